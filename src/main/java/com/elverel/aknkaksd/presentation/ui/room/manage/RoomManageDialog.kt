/*
 * A bottom-sheet dialog of moderation actions on one user in a room, backed by a view model scoped
 * to the hosting activity. The companion `show` packs the user, room id and anchor id into
 * arguments, and `onViewCreated` copies them into the view model before buttons are wired and
 * observers are attached. Button visibility is set once from view model flags, while admin-related
 * buttons are updated live from `canManage`, `adminStatus` and `adminList`. Actions that open a
 * follow-up dialog hide this dialog's root view and restore it from that dialog's trailing
 * callback.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.ui.binding.ManageDialogBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.websocket.message.RoomRole
import com.elverel.aknkaksd.presentation.module.privilege.FragmentPrivilegeList
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showInputDialog
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showListDialog
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showNumberPickerDialog
import com.elverel.aknkaksd.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import livedata.LiveDataCombiner
import timber.log.Timber

@AndroidEntryPoint
class RoomManageDialog : HiltDialogFragment<ManageDialogBinding>() {
    override val position: BaseDialogFragment.Position = BaseDialogFragment.Position.BOTTOM_WIDE
    override val isCanceledOnTouchOutside: Boolean
        get() = true
    override val dimAmount: Float = 0.6f
    override fun getTheme(): Int = R.style.BottomDialogTheme

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ManageDialogBinding.inflate(inflater, container, false).apply {
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }

    companion object {
        /**
         * The argument keys here must match the ones read in `onViewCreated`, which throws if any
         * of them is absent.
         */
        fun FragmentManager.show(user: UserInfo, roomId: String, anchorId: String) {
            RoomManageDialog().apply {
                arguments = bundleOf(
                    "key_user" to user,
                    "room_id" to roomId,
                    "anchor_id" to anchorId
                )
            }.show(this, null)
        }
    }

    private val viewModel: RoomManageViewModel by activityViewModels()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The view model outlives this dialog because it is scoped to the activity, so the admin
        // list is cleared to keep the next dialog from starting with the previous user's list.
        viewModel.adminList.value = null
    }

    /**
     * Evaluated on first read, which happens in `setupButtons` while the fragment is attached.
     */
    private val isPlayerActivity: Boolean by lazy { requireActivity() is PlayerActivity }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These assignments must come before `setupButtons` and `bindViewModel`, since both read
        // the selected user and room state from the view model.
        viewModel.selectedUser = requireArguments().getParcelable("key_user")!!
        viewModel.roomId = requireArguments().getString("room_id")!!
        viewModel.anchorId = requireArguments().getString("anchor_id")!!
        setupButtons()
        bindViewModel()
    }

    private fun bindViewModel() {
        with(viewModel) {
            // 加载管理员状态
            loadAdminList()
            observeAdminList()

            // 管理员权限按钮显示逻辑
            canManage.observe(viewLifecycleOwner) { isAdmin ->
                binding?.apply {
                    btnMuteUser.visibility = if (isAdmin) View.VISIBLE else View.GONE
                    btnKickUser.visibility = if (isAdmin) View.VISIBLE else View.GONE
                }
            }
            // 监听管理员状态变化
            LiveDataCombiner.combine(adminStatus, adminList) { isSelectedUserAdmin, adminList ->
                Timber.d("isSelectedUserAdmin: $isSelectedUserAdmin")
                binding?.run {
                    // A null list counts as no hidden admins; a list with one entry whose
                    // `showAdmin` is false gives true.
                    val hasHiddenAdmin: Boolean = adminList?.any { !it.showAdmin } ?: false
                    // An unknown (null) admin status counts as not admin here, so the button is
                    // enabled only by a hidden admin.
                    this.btnManagerList.isEnabled = hasHiddenAdmin || isSelectedUserAdmin == true
                    this.btnManagerList.setTextColor(
                        this.btnManagerList.context.getColor(
                            if (this.btnManagerList.isEnabled)
                                R.color.text_enabled
                            else
                                R.color.text_disabled
                        )
                    )
                    val adminTextRes = when (isSelectedUserAdmin) {
                        null -> R.string.admin_status_unknown
                        true -> R.string.remove_admin
                        else -> R.string.add_admin
                    }
                    // The button stays disabled while the admin status is not known yet
                    this.btnAddManager.isEnabled = adminTextRes != R.string.admin_status_unknown
                    this.btnAddManager.setText(adminTextRes)
                }
            }.observe(viewLifecycleOwner) { }
        }
    }

    private fun setupButtons() {
        Timber.i("Privilege init for: ${viewModel.selectedUser}")
        requireBinding().run {
            // Unlike mute and kick, toggling admin keeps the dialog open, so the observed status
            // can relabel this button.
            ViewUtils.debounceClick(btnAddManager) { viewModel.toggleAdmin() }
            ViewUtils.debounceClick(btnManagerList) {
                AdminListDialogFragment().show(parentFragmentManager, null)
            }
            btnMuteUser.setDebouncedClick { viewModel.muteUser() }
            btnKickUser.setDebouncedClick { viewModel.kickUser() }
            ViewUtils.debounceClick(btnWarnAnchor) {
                // The two parts of the entered value are passed to `warnUser` in order, and the
                // dialog closes after the call.
                showTimeInputDialog {
                    viewModel.warnUser(it.first, it.second)
                    dismiss()
                }
            }
            ViewUtils.debounceClick(btnReportUser) { showReportDialog() }
            ViewUtils.debounceClick(btnCancel) { dismiss() }
            ViewUtils.debounceClick(btnPrivilegeUserAdd) {
                // Offers durations 1 through 31; the trailing callback shows this dialog's root
                // again when the picker finishes.
                showNumberPickerDialog(
                    getString(R.string.privilege_duration_title),
                    (1..31).toList().toIntArray(), -1f,
                    { viewModel.setPrivilege(it) }) {
                    binding?.root?.visibility = View.VISIBLE
                }
                // The root is hidden right after the picker is shown, so the picker is the only
                // visible layer.
                binding?.root?.visibility = View.INVISIBLE
            }
            btnPrivilegeUserList.setDebouncedClick {
                FragmentPrivilegeList().show(parentFragmentManager, null)
            }

            // Privilege buttons only outside the player and when the current user has privileges enabled
            val showPrivilege = !isPlayerActivity &&
                viewModel.localDataManager.currentUser?.isPrivilegeEnabled == true
            btnPrivilegeUserAdd.visibility = if (showPrivilege) View.VISIBLE else View.GONE
            btnPrivilegeUserList.visibility = if (showPrivilege) View.VISIBLE else View.GONE
            btnAddManager.visibility = if (viewModel.canManageAdmins) View.VISIBLE else View.GONE
            btnManagerList.visibility = if (viewModel.canManageAdmins) View.VISIBLE else View.GONE

            // Shown only when `isSelf` is true and the role is at least `SuperAdmin`; for example,
            // a self view with a lower role hides it.
            btnWarnAnchor.visibility =
                if (viewModel.isSelf.not() || viewModel.role < RoomRole.SuperAdmin) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
    }

    /**
     * Runs the action and then closes this dialog; mute, kick and the privilege list use this
     * instead of plain debounce.
     */
    private fun View.setDebouncedClick(action: () -> Unit) = ViewUtils.debounceClick(this) {
        action()
        dismiss()
    }

    private fun showReportDialog() {
        // A pick is matched back to a report type by title, so picking the appended cancel entry
        // matches no type and does nothing, and a duplicate title resolves to the first type.
        showListDialog(
            items = viewModel.reportTypes.map { it.title } + getString(R.string.cancel),
            dim = -1f,
            onConfirm = { title ->
                viewModel.reportTypes.find { type -> type.title == title }?.let { type ->
                    if (type.textArea) {
                        // Types with `textArea` ask for a written reason and send it through
                        // `reportUser`; the other types go straight to `submitReport` without a
                        // reason.
                        showInputDialog(
                            title = "请输入投诉原因",
                            message = "请仔细描述投诉原因",
                            inputHint = "请注意，恶意发送投诉封号处理",
                            confirmText = "投诉"
                        ) { reason ->
                            viewModel.reportUser(type.type, reason)
                        }
                    } else {
                        viewModel.submitReport(type.type)
                    }
                }
            }
        ) { binding?.root?.visibility = View.VISIBLE }
        // Hidden while the list is open; the trailing callback above restores it.
        binding?.root?.visibility = View.INVISIBLE
    }
}
