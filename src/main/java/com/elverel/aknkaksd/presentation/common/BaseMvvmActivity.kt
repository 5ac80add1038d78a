/*
 * Provides a shared base for view-binding activities that wires them to a SharedViewModel and an
 * RtcWsViewModel on creation and tears that wiring down on destroy. Toast and global events from
 * the shared model arrive through collected flows and are routed to dialogs, room launches, logout
 * or generic actions. Call-state changes from the RTC model drive a ringing incoming-call dialog,
 * the ringtone player and, once a call is accepted, a video fragment. Permission requests go
 * through a launcher whose denial and rationale callbacks can re-request or open the settings
 * screen, and subclasses may override those hooks.
 */
package com.elverel.aknkaksd.presentation.common

import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.http.interceptor.Authenticator
import app.ui.binding.DialogCoinsBinding
import app.ui.binding.DialogPopupBinding
import com.im.freechat.sdk.ChatSdk
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean
import com.elverel.aknkaksd.data.bean.websocket.message.PopupType
import com.elverel.aknkaksd.data.bean.websocket.message.PopupWindowMsg
import com.elverel.aknkaksd.data.bean.websocket.message.RtcUserCreateMsg
import com.elverel.aknkaksd.presentation.ui.main.LogoutCaller
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.presentation.ui.rtc.RtcImageTextDialog
import com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment
import com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.onSingleClick
import com.elverel.aknkaksd.util.toast.ToastUtils
import javax.inject.Inject
import app.permission.PermissionLaunchers
import app.permission.PermissionUtils
import timber.log.Timber

/**
 * Subclasses supply only the binding through inflateBinding; onCreate must run before binding or
 * keyboardListener is used, and both are released again in onDestroy.
 */
abstract class BaseMvvmActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Null before onCreate and after onDestroy, so subclasses must null-check it outside that
     * window.
     */
    protected var binding: VB? = null

    val sharedViewModel: SharedViewModel by viewModels()
    val rtcViewModel: RtcWsViewModel by viewModels()
    val chatSdk = ChatSdk()

    @Inject
    lateinit var authenticator: Authenticator
    /**
     * Assigned in onCreate and read in onDestroy, so removal depends on onCreate having reached
     * setKeyboardListener(true).
     */
    private lateinit var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener

    lateinit var navController: NavController

    private var rtcDialog: RtcImageTextDialog? = null
    var rtcVideoFragment: RtcVideoFragment? = null

    /**
     * At most one player is held at a time because playRingtone always stops the current one
     * first.
     */
    private var ringtonePlayer: MediaPlayer? = null

    // Permission launcher
    protected open val permissionLauncher = PermissionLaunchers.requestPermissions(
        this,
        { onPermissionDialogDismissed() },
        { onPermissionsRationale(it) },
        { onPermissionsDenied(it) }
    )

    // Activity launcher for rationale
    protected val startActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onActivityResultReceived() }

    // Override hooks
    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB
    protected open fun onPermissionDialogDismissed() {}
    /**
     * Skipped while the activity is finishing, so no settings screen is launched on top of an
     * activity that is going away.
     */
    protected open fun onPermissionsRationale(permissions: List<String>) {
        if (!isFinishing) {
            PermissionUtils.openPermissionSettings(this, permissions, startActivityLauncher)
        }
    }

    protected open fun onPermissionsDenied(permissions: List<String>) {
        // After the rationale is acknowledged, the same permission list is requested again, so
        // each denial can lead to another rationale round.
        PermissionUtils.showPermissionRationale(this, permissions) {
            permissionLauncher.launch(permissions.toTypedArray())
        }
    }

    protected open fun onActivityResultReceived() {}

    // Event Handlers
    private fun handleSharedEvent(event: SharedViewModel.Event) {
        // The when covers each event type handled here; a failed socket auth logs the user out
        // with the SocketAuth caller.
        when (event) {
            is SharedViewModel.Event.ShowPopup -> showPopup(event.msg)
            SharedViewModel.Event.SocketAuthFailed -> ActivityUtil.logout(this, LogoutCaller.SocketAuth)
            is SharedViewModel.Event.OpenAnchorRoom -> openAnchorRoom(event.limitBean)
            is SharedViewModel.Event.ShowCoins -> showCoinsDialog(event.coins)
            is SharedViewModel.Event.Action -> ActivityUtil.handleAction(this, event.action)
        }
    }

    /**
     * Only an incoming call starts the ringtone; an ongoing room silences it, and Idle both
     * silences it and closes the call dialog.
     */
    private fun handleRtcState(state: RtcWsViewModel.RtcCallState) {
        when (state) {
            is RtcWsViewModel.RtcCallState.IncomingRtcCall -> showRtcCall(state.rtcUserCreateMsg)
            is RtcWsViewModel.RtcCallState.OngoingRoom -> stopRingtone()
            RtcWsViewModel.RtcCallState.Idle -> dismissRtcDialog()
            // Connecting has no UI effect here, so the dialog stays as it is until another state
            // arrives.
            RtcWsViewModel.RtcCallState.Connecting -> {}
        }
    }

    // Rtc Call Fragment
    private fun showRtcCall(b: RtcUserCreateMsg) {
        // Passing true selects the im_call sound rather than ka_ongo.
        playRingtone(isAnchorCaller = true)

        // The dialog callback silences the ringtone and sends the answer before any fragment is
        // created; a null rtcDiscount is passed as 0.
        rtcDialog = ActivityUtil.showRtcCallDialog(this, b, sharedViewModel.currentUser()) { accepted ->
            stopRingtone()
            rtcViewModel.respondToCall(accepted)
            if (accepted) {
                rtcVideoFragment = RtcVideoFragment.Companion.createInstance(
                    supportFragmentManager,
                    b.nickname,
                    b.avatar,
                    b.rtcDiscount ?: 0,
                    false
                )
            }
        }
    }




    // Dialogs
    private fun showCoinsDialog(coins: Int) {
        val bi = DialogCoinsBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(bi.root)

        bi.message.text = getString(R.string.coins_dialog_message, coins)

        // Buttons are bound in the show listener, so clicks are wired only once the dialog is on
        // screen.
        dialog.setOnShowListener { bindCoinsButtons(bi, dialog) }
        dialog.show()
    }

    private fun bindCoinsButtons(bi: DialogCoinsBinding, dialog: Dialog) {
        bi.btnConfirm.onSingleClick {
            dialog.dismiss()
        }
    }


    private fun showPopup(msg: PopupWindowMsg) {
        val bi = DialogPopupBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(bi.root)
        // The dialog cannot be dismissed by back or an outside tap; only its buttons close it.
        dialog.setCancelable(false)

        bi.title.text = msg.title
        bi.message.text = msg.content
        // A Message popup shows only the confirm button, while every other type also offers
        // cancel.
        bi.btnCancel.isVisible = msg.popupType != PopupType.Message
        dialog.setOnShowListener { bindPopupButtons(bi, msg, this,  dialog) }
        dialog.show()
    }

    private fun bindPopupButtons(
        bi: DialogPopupBinding,
        msg: PopupWindowMsg,
        activity: BaseMvvmActivity<*>,
        dialog: Dialog
    ) {
        bi.btnConfirm.onSingleClick {
            // Url opens the link, Room enters the anchor's room, and any other type only closes
            // the dialog.
            when (msg.popupType) {
                PopupType.Url -> ActivityUtil.openUrl(activity, msg.url, msg.target)
                PopupType.Room -> activity.sharedViewModel.enterRoom(msg.anchorId)
                else -> {}
            }
            dialog.dismiss()
        }
        bi.btnCancel.onSingleClick {
            dialog.dismiss()
        }
    }


    // Anchor room
    private fun openAnchorRoom(limitBean: PrivateLimitBean) {
        // A limit bean without an anchor opens nothing.
        limitBean.anchor?.let { anchor ->
            HotAnchorSummary().apply {
                avatar = anchor.avatar
                snap = anchor.snap
                currentRoomNum = anchor.curroomnum
                id = anchor.idX
                nickname = anchor.nickname
            }.also { hotAnchor ->
                PlayerActivity.start(this@BaseMvvmActivity, hotAnchor, AnchorIdEncoder.encode(hotAnchor.id))
            }
        }
    }




    private fun dismissRtcDialog() {
        stopRingtone()
        // The dialog is dismissed only if it is showing, so repeated Idle states are harmless.
        rtcDialog?.takeIf { it.isShowing }?.dismiss()
    }

    // Permission Requesters
    fun requestPermissions() {
        // Base permissions are always requested, and the extra set is appended when the config
        // either requires or allows it.
        var permissions = PermissionUtils.basePermissions()
        if (sharedViewModel.permissionConfig().requiresExtra() || sharedViewModel.permissionConfig().allowsExtra()) {
            permissions += PermissionUtils.extraPermissions()
        }
        permissionLauncher.launch(permissions)
    }

    // Ringtone Handlers
    fun playRingtone(isAnchorCaller: Boolean) {
        // Stopping first keeps a second call from layering a new looping player over the old one.
        stopRingtone()
        if (isAnchorCaller) {
            ringtonePlayer = MediaPlayer.create(this, R.raw.im_call).apply {
                isLooping = true
                start()
            }
        } else {
            ringtonePlayer = MediaPlayer.create(this, R.raw.ka_ongo).apply {
                isLooping = true
                start()
            }
        }
    }

    fun stopRingtone() {
        // Stop and release happen only when the player is still playing, but the field is cleared
        // in every case, so later calls find nothing to stop.
        ringtonePlayer?.let {
            if (it.isPlaying) {
                it.stop()
                it.release()
            }
        }
        ringtonePlayer = null
    }

    // LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation is delegated to the subclass, and the root is set as content before binding is
        // stored.
        val bi = inflateBinding(layoutInflater)
        setContentView(bi.root)
        binding = bi

        // Registering the view model as an observer lets it follow this activity's lifecycle, and
        // onDestroy removes it again.
        lifecycle.addObserver(sharedViewModel)

        sharedViewModel.bindActivity(this)

        /** Toast message */
        collectFlow(this, sharedViewModel.toastEvents()) { msg -> ToastUtils.showToast(this, msg) }

        /** Global Events */
        collectFlow(this, sharedViewModel.events()) { event -> handleSharedEvent(event) }

        /** RTC Call State */
        val rtcDistinct = rtcViewModel.callStateLive.distinctUntilChanged()
        // distinctUntilChanged keeps a repeated state from re-showing the dialog or restarting the
        // ringtone, and null states are ignored.
        rtcDistinct.observe(this) { state -> state?.let { handleRtcState(it) } }

        setKeyboardListener(true)
    }

    override fun onDestroy() {
        Timber.w("----- onDestroy ${this::class.java.simpleName} -----")
        // The listener is removed and the ringtone stopped before binding is cleared and the
        // superclass is destroyed.
        setKeyboardListener(false)
        stopRingtone()
        lifecycle.removeObserver(sharedViewModel)
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        Timber.w("----- onPause ${this::class.java.simpleName} -----")
        super.onPause()
    }

    override fun onResume() {
        Timber.w("----- onResume ${this::class.java.simpleName} -----")
        super.onResume()
        // Shared data is refreshed on every resume, including the first one after onCreate.
        sharedViewModel.refresh()
    }


    /** Keyboard listener */
    private fun setKeyboardListener(onNeeded:Boolean){
        // true installs a new listener and keeps it for removal, while false removes the one
        // stored earlier.
        if (onNeeded){
            keyboardListener = ActivityUtil.addKeyboardListener(this, sharedViewModel)
        }else{
            ActivityUtil.removeKeyboardListener(this, keyboardListener)
        }
    }

}
