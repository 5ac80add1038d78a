/*
 * Shows a bottom dialog where a stream viewer types a message, picks a normal, barrage or hidden
 * type, and passes it to a host. The host is the activity when it is a PlayerActivity and
 * otherwise the parent fragment. The host receives the text and supplies message limits. The
 * selected type is held in a LiveData whose observer keeps the switch, the checkbox and the input
 * hint in step. A second observer on the host's limit data can replace the hint for normal
 * messages. An embedded emoji fragment edits the input through the two listener callbacks, and its
 * container height follows the keyboard height from the shared view model.
 */
package com.elverel.aknkaksd.presentation.ui.room

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.binding.ChatInputBinding
import com.elverel.aknkaksd.domain.entities.MessageType
import com.elverel.aknkaksd.presentation.common.SharedViewModel
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.presentation.ui.room.player.player.MessagesLimitProps
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.util.setThrottledClickListener
import com.elverel.aknkaksd.AppResources
import dagger.hilt.android.AndroidEntryPoint
import io.github.rockerhieu.emojicon.EmojiconGridFragment
import io.github.rockerhieu.emojicon.EmojiconsFragment
import io.github.rockerhieu.emojicon.emoji.Emojicon
import keyboard.hideKeyboard
import keyboard.showKeyboard
import timber.log.Timber

/**
 * 直播间消息输入对话框
 *
 * 统一管理直播间内的消息发送（普通、弹幕、悄悄话）
 */
@AndroidEntryPoint
class StreamInputDialog : HiltDialogFragment<ChatInputBinding>(),
    EmojiconsFragment.OnEmojiconBackspaceClickedListener, EmojiconGridFragment.OnEmojiconClickedListener {

    companion object {
        const val KEY_TEXT = "key_text"

        /**
         * Passes the prefilled text in the arguments bundle, so the text can be read again when
         * the fragment is recreated.
         */
        fun FragmentManager.show(text: String = "") {
            StreamInputDialog().apply {
                arguments = bundleOf(KEY_TEXT to text)
            }.show(this, null)
        }
    }

    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * A missing argument falls back to an empty string, so the input starts blank.
     */
    private val initialText by lazy { requireArguments().getString(KEY_TEXT) ?: "" }
    /**
     * Gates both type controls and chooses where the host is looked up.
     */
    private val isPlayerActivity by lazy { requireActivity() is PlayerActivity }
    private val config by lazy { sharedViewModel.configProvider().currentConfig() }
    /**
     * Starts at NORMAL and is only ever set to a non-null type here, which submit relies on when
     * it unwraps the value.
     */
    private val messageType = MutableLiveData(MessageType.NORMAL)
    private val barragePrice by lazy { config?.barrageMessage?.price }
    private val hiddenPrice by lazy { config?.hiddenMessage?.price }

    /** 获取直播间接口 */
    private val streamInterface: StreamHost?
        get() = if (isPlayerActivity) requireActivity() as? StreamHost
        else parentFragment as? StreamHost

    /**
     * 直播间回调接口
     */
    interface StreamHost {
        fun send(text: String, type: MessageType)
        fun hasCoupon(type: MessageType?): Boolean
        fun messagesLimit(): LiveData<MessagesLimitProps?>
    }

    // 基础配置
    override val position = BaseDialogFragment.Position.BOTTOM_WIDE
    override val dimAmount = 0f
    override val isCanceledOnTouchOutside = true

    override fun getTheme(): Int = AppResources.DialogThemeRes.streamInput

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ChatInputBinding.inflate(inflater, container, false).also {
            dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // 添加表情容器
        childFragmentManager.beginTransaction()
            .replace(AppResources.ViewIds.emojiContainerId, EmojiconsFragment.newInstance(true))
            .commitNow()

        with(requireBinding()) {
            messageInput.apply {
                // The cursor is placed after the prefilled text so typing continues from its end.
                setText(initialText)
                setSelection(initialText.length)
                setOnBackPressed { dismiss(); true }
            }
            // Keyboard setup is delayed by 50 ms, and setupInputWindow returns quietly if the
            // dialog has no window by then.
            root.postDelayed({ setupInputWindow(this) }, 50)

            // 发送按钮
            imageTwo.setThrottledClickListener { submit() }

            // 消息类型切换
            toggleSwitch.apply {
                // Shown only inside PlayerActivity and unless the config explicitly disables
                // barrage; a null config or section counts as enabled.
                isVisible = config?.barrageMessage?.enable != false && isPlayerActivity
                setThrottledClickListener {
                    // Flips between NORMAL and BARRAGE; in any other state the click does nothing.
                    messageType.value = when (messageType.value) {
                        MessageType.NORMAL -> MessageType.BARRAGE
                        MessageType.BARRAGE -> MessageType.NORMAL
                        else -> return@setThrottledClickListener
                    }
                }
            }

            checkBox.apply {
                isVisible = config?.hiddenMessage?.enable != false && isPlayerActivity
                setThrottledClickListener {
                    // Checking from either NORMAL or BARRAGE selects HIDDEN, and unchecking always
                    // returns to NORMAL.
                    messageType.value = if (messageType.value == MessageType.HIDDEN) MessageType.NORMAL
                    else MessageType.HIDDEN
                }
            }

            // 观察键盘高度
            sharedViewModel.keyboardHeight().observe(viewLifecycleOwner) { keyboard ->
                if (keyboard != 0) {
                    // A zero height keeps the emoji panel at its previous size, so the panel does
                    // not collapse when the keyboard hides.
                    frameContainer.updateLayoutParams { height = keyboard!! }
                }
            }

            // 观察消息类型变化
            messageType.observe(viewLifecycleOwner) { type ->
                Timber.d("Selected Message Type: $type")
                toggleSwitch.isChecked = type == MessageType.BARRAGE
                // While HIDDEN is selected, the barrage switch is disabled, which makes the
                // checkbox the only way out of that state.
                toggleSwitch.isEnabled = type != MessageType.HIDDEN
                checkBox.isChecked = type == MessageType.HIDDEN

                // When the host has a current limit and the type is NORMAL, the hint is left to
                // the limit observer below.
                streamInterface?.messagesLimit()?.value?.let {
                    if (type == MessageType.NORMAL) return@observe
                }

                // The coupon check always asks the activity, not the parent-fragment host, and
                // counts as no coupon when the activity is not a StreamHost.
                val hasCoupon = (requireActivity() as? StreamHost)?.hasCoupon(type) ?: false
                messageInput.apply {
                    hint = when (type) {
                        MessageType.NORMAL -> "说点什么吧..."
                        MessageType.BARRAGE -> if (hasCoupon) "使用优惠卷免费发送私" else "弹幕收费${barragePrice}金币/条"
                        MessageType.HIDDEN -> if (hasCoupon) "使用优惠卷免费发送私" else "${hiddenPrice}/条-发送私密消息(观众看不到)"
                        // A null type leaves the hint and the text size unchanged.
                        null -> return@observe
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }

            // 观察消息限制
            streamInterface?.messagesLimit()?.observe(viewLifecycleOwner) { limit ->
                if (messageType.value == MessageType.NORMAL && limit != null) {
                    // Applies only while NORMAL is selected. It uses a smaller 10sp size than the
                    // 14sp used for type hints.
                    messageInput.apply {
                        hint = limit.describeChatLimit()
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    }
                }
            }
        }
    }

    private fun setupInputWindow(binding: ChatInputBinding) {
        val window = dialog?.window ?: return
        binding.messageInput.showKeyboard(window)
        // The shared keyboardShown flag is set 500 ms after the keyboard is requested, not when
        // the keyboard actually appears.
        binding.messageInput.postDelayed({
            sharedViewModel.keyboardShown().value = true
        }, 500)
        binding.imageOne.setThrottledClickListener { binding.messageInput.hideKeyboard(window) }
    }

    private fun submit() {
        val content = requireBinding().messageInput.text.toString()
        // Empty input keeps the dialog open. Whitespace-only text is still sent.
        if (content.isEmpty()) return
        // Without a host, the message is dropped, but the dialog is still dismissed.
        streamInterface?.send(content, messageType.value!!)
        dismiss()
    }

    override fun onEmojiconClicked(p0: Emojicon?) {
        // Inserts the chosen emoji into the message input through the emoji library.
        EmojiconsFragment.input(requireBinding().messageInput, p0)
    }

    override fun onEmojiconBackspaceClicked(p0: View?) {
        // Deletes from the message input through the emoji library's backspace helper.
        EmojiconsFragment.backspace(requireBinding().messageInput)
    }
}
