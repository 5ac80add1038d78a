/*
 * Shows one history tab as a list built in code and fed by the gallery view model it shares with
 * its parent fragment, which starts the chat's message stream. A tap is routed by attachment type.
 * Files go to HistoryTabViewModel, which downloads them and publishes a bundle that this fragment
 * turns into a view intent. Photos and videos leave their message id as a fragment result on the
 * activity's manager, then pop the back stack.
 */
package com.im.freechat.ui.chat.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.live.spring.R
import com.im.freechat.shared.entities.message.FileAttachment
import com.im.freechat.shared.entities.message.VideoAttachment
import com.im.freechat.ui.chat.message_gallery.MessageGalleryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding.MessageRowBinding

/**
 * One tab of a chat's history (HistoryFragment holds it): a photo or video opens the chat's gallery
 * at its message, a file is downloaded and opened.
 */
class HistoryTabFragment : Fragment() {

    private val viewModel: HistoryTabViewModel by viewModel()
    /**
     * Scoped to the parent fragment, so the start(chatId) call made there feeds this tab's list;
     * nothing in this fragment starts a view model of its own.
     */
    private val gallery: MessageGalleryViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            id = R.id.recyclerView
            layoutManager = LinearLayoutManager(requireContext())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = Adapter()
        (view as RecyclerView).adapter = adapter
        // The stored ordinal maps back to the tab. Each observeItems call gives a new mapped
        // LiveData filtered by that tab's rule.
        gallery.observeItems(HistoryTab.values()[requireArguments().getInt(KEY_TAB)]).observe(viewLifecycleOwner, adapter::submitList)
        viewModel.observeFileToOpen().observe(viewLifecycleOwner) { args ->
            args ?: return@observe
            // Cleared before the activity starts, so a value redelivered to a recreated view does
            // not open the same file a second time.
            viewModel.fileOpened()
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(args.getString(ChatHistoryArgs.KEY_FILE_PATH)), args.getString(ChatHistoryArgs.KEY_MIME_TYPE)))
        }
    }

    private fun open(item: HistoryItem) {
        when (val attachment = item.attachment) {
            // A row without a file does nothing.
            null -> return
            is FileAttachment -> viewModel.open(attachment)
            else -> requireActivity().supportFragmentManager.run {
                // The bundle's entry key is the same as the request key, and its value is the
                // attachment's message id.
                setFragmentResult(HistoryFragment.RESULT_GALLERY_ITEM, bundleOf(HistoryFragment.RESULT_GALLERY_ITEM to attachment.messageId))
                popBackStack()
            }
        }
    }

    private inner class Adapter : ListAdapter<HistoryItem, Holder>(AttachmentDiffCallbacks.diffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MessageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            val label = getString(when (item.attachment) {
                is FileAttachment -> R.string.chat_details_file
                is VideoAttachment -> R.string.chat_details_video
                else -> R.string.chat_details_photo
            })
            // The label, then the file name when there is one, joined by a space; with no name
            // only the label shows.
            holder.binding.messageText.text = listOfNotNull(label, item.attachment?.fileName).joinToString(" ")
            holder.itemView.setOnClickListener { open(item) }
        }
    }

    private class Holder(val binding: MessageRowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val KEY_TAB = "tab"

        fun newInstance(tab: HistoryTab) = HistoryTabFragment().apply { arguments = bundleOf(KEY_TAB to tab.ordinal) }
    }
}
