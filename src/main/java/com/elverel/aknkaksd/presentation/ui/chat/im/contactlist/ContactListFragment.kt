/*
 * Lists the view model's users except the current user, sorted by display name, with a progress
 * indicator driven by the loading flow and an empty-state image and text when nothing remains.
 * onViewCreated first builds the adapter and RecyclerView, then subscribes to loading and users,
 * so every user update goes through submitContacts. Tapping a contact opens a chat by its userId,
 * and long-pressing shows a dialog whose chosen label picks a view-model or adapter action.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.contactlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.resources.ResourceIds
import app.ui.binding.FragmentChatListBinding
import com.im.freechat.shared.entities.contact.UserModel
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.collectInView
import com.elverel.aknkaksd.util.extentions.setAnimateParentHierarchy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactListFragment : HiltContactListFragment<FragmentChatListBinding,ContactListPlaceholder>() {

    override val viewModel by viewModels<ContactListViewModel>()
    /**
     * Assigned in setupViews and read by submitContacts and the dialog, so setupViews must run
     * before any users update arrives.
     */
    private lateinit var adapter: ContactListAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatListBinding = FragmentChatListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the subscriptions below so the adapter exists when the first list is
        // delivered.
        setupViews()

        collectInView(viewModel.loading){ isLoading ->
            requireBinding().progress.isGone = !isLoading
        }

        viewModel.users.observe(viewLifecycleOwner) {
            submitContacts(it.filter{ it.isCurrentUser.not() })
        }
    }

    override fun onEvent(value: ContactListPlaceholder) {

    }

    private fun submitContacts(list: List<UserModel>){
        val binding = requireBinding()
        // Only jump back to the top if the list was already scrolled to the top
        val lastState = binding.recyclerView.canScrollVertically(-1)
        // The callback runs once the diffed list is committed, so the scroll targets the new first
        // item.
        adapter.submitList(list.sortedBy { it.displayName }){
            // canScrollVertically(-1) is false only at the top; a list resting at the top stays
            // pinned there, while one scrolled to row 20 keeps its place.
            if (!lastState){
                binding.recyclerView.scrollToPosition(0)
            }
        }
        binding.searchView.isGone = true
        // Computed on the filtered list, so users holding only the current user shows the empty
        // state.
        binding.ivEmpty.isGone = list.isNotEmpty()
        binding.tvEmpty.isGone = list.isNotEmpty()

    }

    private fun setupViews(){
        setAnimateParentHierarchy(false)
        val binding = requireBinding()
        binding.tvEmpty.text = "还没有联系方式，找个朋友聊天吧！"
        adapter = ContactListAdapter().apply {
            itemClickListener = {
                ActivityUtil.openChat(requireActivity() as BaseMvvmActivity<*>, it.userId)
            }
            longClickListener = {
                showContactOperationsDialog(it)
            }
        }
        binding.recyclerView.apply {
            adapter = this@ContactListFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(binding .recyclerView.context)
        }
        binding.searchView.isGone = true
    }

    private fun showContactOperationsDialog(contact: UserModel) {
        val ops = ArrayList<String>()
        ops += getString(ResourceIds.StringIds.loadContact)

        val builder = AlertDialog.Builder(requireContext())
            .setItems(ops.toTypedArray()) { dialog, which ->
                val selected = ops[which]
                // Options are matched by their label text, so each label must be distinct.
                when (selected) {
                    getString(ResourceIds.StringIds.loadContact) -> viewModel.loadContact(contact.userId)
                    getString(ResourceIds.StringIds.openChat) ->{
                        adapter.itemClickListener?.invoke(contact)
                    }
                }
            }
        builder.show()
    }

}
