/*
 * Shows one conversation. It reads the chat to open from the host activity's navigator, starts the
 * view model with it, and mirrors the view model's live data (title, typing, messages, the text
 * being edited, toasts and navigation) into the binding. Text, picked files and GIFs are sent
 * through the view model. A picked photo first goes through the image editor: it is copied to the
 * cache, and the editor's output file is kept in pendingEdit for the result callback. A gallery
 * result either forwards messages to another chat or scrolls to a message.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.live.spring.R
import com.giphy.glide.ui.fragment.GiphyFragment
import com.im.freechat.shared.entities.message.ImageAttachment
import com.im.freechat.shared.entities.message.VideoAttachment
import com.im.freechat.ui.chat.chat_selector.ChatSelectorViewModel
import com.im.freechat.ui.chat.chatdetails.Args
import com.im.freechat.ui.chat.chatdetails.ChatDetailsViewModel
import com.im.freechat.ui.chat.chatdetails.EditPermissionCheck
import com.im.freechat.ui.chat.chatdetails.messagelist.MessageListAdapter
import com.im.freechat.ui.chat.chatdetails.messagelist.MessageWrapper
import com.im.freechat.ui.chat.history.HistoryFragment
import com.im.freechat.ui.chatlist.title
import com.im.freechat.ui.chat.message_gallery.MessageGalleryContract
import com.solbeto.telegramgallery.ImageEditContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.GiphyItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import ui.binding.ChatDetailsBinding
import utils.AudioMessageUtils
import java.io.File

/**
 * The conversation ChatDetailsActivity shows (ChatNavigator puts it in): the messages, the input
 * with its send button, the photo (through the image editor), video and GIF buttons, the gallery
 * button (the chat's history tabs, whose media rows open the gallery), and a long press on a
 * message to edit, delete or forward it.
 */
class ChatDetailsFragment : Fragment() {

    /**
     * Koin view models: chatSelector supplies the chat list used as forward targets.
     */
    private val viewModel: ChatDetailsViewModel by viewModel()
    private val chatSelector: ChatSelectorViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that outlive the view reach
     * it through binding?.
     */
    private var binding: ChatDetailsBinding? = null
    /**
     * Taken from the global Koin container when the fragment is constructed, before any view
     * exists.
     */
    private val adapter: MessageListAdapter = GlobalContext.get().get()
    /**
     * The file the last editor launch was told to write. editPhoto sets it before launching, and
     * the editImage callback reads it.
     */
    private var pendingEdit: File? = null

    /**
     * The launchers are fields because result registration must happen before the fragment is
     * created. A cancelled pick delivers a null uri, and nothing happens.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::editPhoto) }
    /**
     * Videos are sent as their content URI string, with no editing or copying.
     */
    private val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.sendFiles(listOf(it.toString())) }
    }
    /**
     * If no edit was started from this fragment, pendingEdit is null and the result is ignored.
     */
    private val editImage = registerForActivityResult(ImageEditContract()) { result ->
        val edited = pendingEdit ?: return@registerForActivityResult
        // The edited file is sent only when there is a result, the editor did not flag
        // cancel_edit, and the output file holds at least one byte.
        if (result != null && !result.getBooleanExtra("cancel_edit", false) && edited.length() > 0) {
            viewModel.sendFiles(listOf(Uri.fromFile(edited).toString()))
        }
    }
    /**
     * Forwarded ids that do not parse are dropped, so ["12", "x"] forwards [12]. An empty result
     * falls through to the highlight handling.
     */
    private val gallery = registerForActivityResult(MessageGalleryContract()) { result ->
        result.getStringArray("forwardedMessageIds")?.mapNotNull { it.toLongOrNull() }?.takeIf { it.isNotEmpty() }
            ?.let { chooseForwardTarget(it); return@registerForActivityResult }
        // A missing or non-numeric highlighted id leaves the list where it is.
        val messageId = result.getString("KEY_HIGHLIGHTED_MESSAGE_ID")?.toLongOrNull() ?: return@registerForActivityResult
        scrollTo(messageId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChatDetailsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is non-null here because onCreateView has just set it.
        val binding = binding ?: return
        // Without a start (no chatId in the activity extras) there is no chat to show, so the
        // activity closes.
        val start = (requireActivity() as ChatDetailsActivity).navigator.start ?: run { requireActivity().finish(); return }
        // The forwarded ids are passed only on first creation. A recreated fragment passes null,
        // so start does not receive them a second time.
        viewModel.start(start.chatId, start.forwardedMessageIds.takeIf { savedInstanceState == null })

        // reverseLayout is true: position 0 sits at the bottom and later positions stack upward.
        binding.messageList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.messageList.adapter = adapter
        adapter.onClick = ::openMessage
        adapter.onLongClick = ::showActions
        binding.toolbarSection.imageFirst.setImageResource(R.drawable.ic_chat_gallery)
        binding.toolbarSection.imageFirst.setOnClickListener {
            (requireActivity() as ChatDetailsActivity).navigator.show(HistoryFragment.newInstance(viewModel.chatId), backStack = true)
        }
        // The history screen reports a tapped media row under this key. getLong gives 0 when the
        // key is missing, and openGallery passes 0 on.
        parentFragmentManager.setFragmentResultListener(HistoryFragment.RESULT_GALLERY_ITEM, viewLifecycleOwner) { key, result -> openGallery(result.getLong(key)) }
        // The empty observer keeps the chats LiveData observed for the view's lifetime, which
        // chooseForwardTarget relies on when it reads its current value.
        chatSelector.observeChats().observe(viewLifecycleOwner) {}
        binding.rightIcon.setOnClickListener {
            // The text is handed over as typed. The field is cleared only when it was not blank,
            // so input made of spaces alone stays in place.
            viewModel.sendText(binding.inputText.text.toString())
            if (binding.inputText.text.isNotBlank()) binding.inputText.text = ""
        }
        binding.leftIcon.setOnClickListener { pickPhoto.launch("image/*") }
        binding.iconGroundVideo.setOnClickListener { pickVideo.launch("video/*") }
        binding.badgeImage.setOnClickListener { showGifPicker() }

        // The title prefers the opponent's display name and falls back to the chat name. It is
        // empty while there is no chat.
        viewModel.chatData.observe(viewLifecycleOwner) { chat ->
            binding.toolbarSection.titleText.text = chat?.let { it.opponent?.displayName ?: it.name } ?: ""
        }
        viewModel.observeTyping().observe(viewLifecycleOwner) { typing ->
            binding.toolbarSection.subtitleText.text = if (typing) getString(R.string.chat_details_typing) else ""
        }
        // The message to highlight is captured once per view. It is cleared after a successful
        // scroll so later list updates do not jump back to it.
        var pendingHighlight = start.highlightedMessageId
        viewModel.messageListState.observe(viewLifecycleOwner) { messages ->
            adapter.submitList(messages.map { MessageWrapper(it, it.sender.userId == viewModel.myUserId) }) {
                // The submitList callback runs after the diff is applied, so currentList already
                // holds the new messages.
                val id = pendingHighlight ?: return@submitList
                // If the message has not loaded yet, the highlight waits for a later list.
                if (adapter.currentList.any { it.message.messageId == id }) { scrollTo(id); pendingHighlight = null }
            }
        }
        viewModel.observeEditing().observe(viewLifecycleOwner) { message ->
            if (message != null) binding.inputText.text = message.content
        }
        viewModel.observeMessageEvents().observe(viewLifecycleOwner) { text ->
            if (text != null) Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        }
        viewModel.observeNavigation().observe(viewLifecycleOwner) { event ->
            val (direction, args) = event ?: return@observe
            // The event is marked handled before acting on it, so a value redelivered to a new
            // observer is not carried out twice.
            viewModel.navigationHandled()
            when (direction) {
                // BACK closes the whole activity, not just this fragment.
                ChatDetailsViewModel.Directions.BACK -> requireActivity().finish()
                // Another app reads the file through the app's file provider (a file: URI may not leave the app).
                ChatDetailsViewModel.Directions.OPEN_FILE -> startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(
                        FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.files", File(args!!.getString(Args.pathKey)!!)),
                        args.getString(Args.mimeTypeKey)
                    ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        binding = null
    }

    private fun scrollTo(messageId: Long) {
        // indexOfFirst gives -1 when the message is not in the current list, and then nothing
        // scrolls.
        val index = adapter.currentList.indexOfFirst { it.message.messageId == messageId }
        if (index >= 0) binding?.messageList?.scrollToPosition(index)
    }

    /** A photo or video opens the chat's media in the gallery at that message. */
    private fun openMessage(item: MessageWrapper) {
        // Taps on messages without image or video attachments do nothing.
        if (item.message.attachments.any { it is ImageAttachment || it is VideoAttachment }) openGallery(item.message.messageId)
    }

    private fun openGallery(messageId: Long?) {
        // A null id becomes 0, the same value a missing id from the history result gives.
        gallery.launch(MessageGalleryContract.newIntent(requireContext(), viewModel.chatId, messageId ?: 0L))
    }

    /** Copies the picked photo to a file the editor opens, then sends what it saves. */
    private fun editPhoto(uri: Uri) {
        // The launch runs in the fragment's lifecycleScope rather than the view's.
        lifecycleScope.launch {
            // Work files go in an edit folder under the cache directory. mkdirs creates it when
            // missing and does nothing when it exists.
            val dir = File(requireContext().cacheDir, "edit").apply { mkdirs() }
            // nanoTime keeps successive picks from overwriting each other's files.
            val source = File(dir, "source-${System.nanoTime()}.jpg")
            // The copy runs on the IO dispatcher. copied is false when the resolver returns no
            // stream for the uri.
            val copied = withContext(Dispatchers.IO) {
                requireContext().contentResolver.openInputStream(uri)?.use { input -> source.outputStream().use { input.copyTo(it) } } != null
            }
            // If the copy was not made, the editor is not opened and pendingEdit keeps its
            // previous value.
            if (!copied) return@launch
            val output = File(dir, "edited-${System.nanoTime()}.jpg")
            // pendingEdit must be set before launch, because the result callback reads it.
            pendingEdit = output
            editImage.launch(ImageEditContract.buildIntent(requireContext(), source.path, output.path))
        }
    }

    private fun showGifPicker() {
        val picker = GiphyFragment()
        picker.listener = object : GiphyFragment.Listener {
            override fun onItemSelected(giphyItem: GiphyItem) {
                // Giphy sizes arrive as strings, and a value that does not parse is sent as 0.
                viewModel.sendGif(giphyItem.id, giphyItem.width.toIntOrNull() ?: 0, giphyItem.height.toIntOrNull() ?: 0)
                // The picker closes only after a GIF is chosen. Closing it without a choice sends
                // nothing.
                picker.dismiss()
            }

            override fun onDismissed() {}
        }
        // The picker is shown on the child fragment manager under the tag giphy.
        picker.show(childFragmentManager, "giphy")
    }

    /** Edit and delete for the user's own messages (as the chat's rules allow), forward for any. */
    private fun showActions(item: MessageWrapper) {
        // The current user's membership in this chat, or null while the members have not loaded.
        val member = viewModel.observeMembers().value?.firstOrNull { it.user.isCurrentUser }
        // EditPermissionCheck decides from the chat and that membership. Edit and delete are
        // offered only when it agrees and the message is outgoing.
        val own = item.isOutgoing && EditPermissionCheck(viewModel.chat, member)
        val actions = buildList {
            // Only messages without attachments can be edited, because editing puts the message
            // content into the input field.
            if (own && item.message.attachments.isEmpty()) add(R.string.chat_details_edit)
            if (own) add(R.string.chat_details_delete)
            add(R.string.chat_details_forward)
        }
        // The dialog title is a description of the message built from its content.
        AlertDialog.Builder(requireContext())
            .setTitle(AudioMessageUtils.describe(item.message, requireContext()))
            .setItems(actions.map { getString(it) }.toTypedArray()) { _, which ->
                when (actions[which]) {
                    R.string.chat_details_edit -> viewModel.startEditing(item.message)
                    R.string.chat_details_delete -> viewModel.delete(listOf(item.message))
                    R.string.chat_details_forward -> chooseForwardTarget(listOf(item.message.messageId))
                }
            }
            .show()
    }

    /** The chats the messages can go to; the chosen one opens with the messages forwarded into it. */
    private fun chooseForwardTarget(messageIds: List<Long>) {
        // The current chat is left out. If the chats have not loaded, the dialog opens with no
        // targets.
        val chats = chatSelector.observeChats().value.orEmpty().filter { it.chatId != viewModel.chatId }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.chat_details_forward_to)
            .setItems(chats.map { it.title(requireContext()) }.toTypedArray()) { _, which ->
                requireActivity().openChatDetails(
                    chats[which].chatId,
                    forwardedMessageIds = messageIds,
                    forwardedFromChatId = viewModel.chatId,
                )
            }
            .show()
    }
}
