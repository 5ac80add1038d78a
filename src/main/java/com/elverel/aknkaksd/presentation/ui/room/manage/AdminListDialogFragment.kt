/*
 * Dialog that lists room admins from a RoomManageViewModel scoped to the activity, so it shares
 * that state with the activity's other fragments. setupViews wires the close button and an
 * adapter: a tap opens the user's profile, and a long press asks whether to remove that admin.
 * observeAdmins then pushes filtered lists into the adapter. setupViews must run first, because
 * the observer uses the lateinit adapter it assigns.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentAdminListBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showConfirmInFragment
import com.elverel.aknkaksd.util.clicks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdminListDialogFragment : HiltMvvmDialogFragment<FragmentAdminListBinding, RoomManageViewModel.RoomManageEvent>() {

    override val uiState: RoomManageViewModel by activityViewModels()
    
    private lateinit var adapter: AdminListAdapter
    
    override fun getTheme() = AppResources.DialogThemeRes.dialogTheme
    
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdminListBinding {
        return FragmentAdminListBinding.inflate(inflater, container, false)
    }
    
    @SuppressLint("CheckResult")
    private fun setupViews() {
        requireBinding().apply {
            // 关闭按钮
            imgbtnToolbarBack.clicks {
                dismiss()
            }
            
            // 管理员列表
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            val listAdapter = AdminListAdapter()
            listAdapter.textCallback = { id ->
                UserProfileFragment.show(requireActivity(), id)
            }
            // A long press opens a confirm dialog. removeAdmin runs only when the user confirms,
            // and it gets the item's id and nickname.
            listAdapter.itemCallback = { item ->
                this@AdminListDialogFragment.showConfirmInFragment(
                    body = getString(AppResources.StringRes2.confirmRemoveAdmin),
                    onConfirm = { ok ->
                        if (ok) {
                            uiState.removeAdmin(item.id, item.nickname)
                        }
                    }
                )
            }
            adapter = listAdapter
            recyclerView.adapter = listAdapter
        }
    }
    
    private fun observeAdmins() {
        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed. A null
        // list leaves the current rows and the empty view unchanged.
        uiState.adminList.observe(viewLifecycleOwner) { adminList ->
            adminList?.let {
                // 只显示 showAdmin 为 false 的人员
                val filteredList = it.filter { admin ->
                    !admin.showAdmin
                }
                // Entries with showAdmin true are dropped. For example, three admins with one
                // flagged give two rows. An empty or fully flagged list shows emptyView.
                adapter.submitList(filteredList)
                
                // 显示/隐藏空状态
                binding?.emptyView?.isVisible = filteredList.isEmpty()
            }
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeAdmins()
    }
    
    /**
     * No RoomManageEvent is handled here.
     */
    override fun onEvent(e: RoomManageViewModel.RoomManageEvent) {
    }
}
