/*
 * Holds the state behind a room management dialog for one selected user and runs its moderation
 * actions. The room's admin list is loaded once, then kept current by socket events; the selected
 * user's admin status and whether the current user may manage them are derived from it. Mute,
 * kick, admin, warn, report and privilege actions each go through a use case inside
 * launchCatching. The selectedUser, roomId and anchorId fields must be assigned before any getter
 * or action runs.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.data.bean.ReportType
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.room.RoomAdminInfo
import com.elverel.aknkaksd.data.bean.websocket.message.RoomRole
import com.elverel.aknkaksd.data.bean.websocket.request.RoomManageAction
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.usecase.privilege.AddPrivilegeUseCase
import com.elverel.aknkaksd.domain.usecase.room.AdminUseCase
import com.elverel.aknkaksd.domain.usecase.room.ReportUserUseCase
import com.elverel.aknkaksd.domain.usecase.room.RoomWarnUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ManageRoomUseCase
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveMessagesUseCase
import com.elverel.aknkaksd.presentation.common.BaseViewModel
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import mapper.toRoomAdminInfo
import timber.log.Timber

@HiltViewModel
class RoomManageViewModel @Inject constructor(
    val localDataManager: LocalDataManager,
    private val getRoomAdminsUseCase: AdminUseCase,
    private val reportUserUseCase: ReportUserUseCase,
    private val roomWarnUseCase: RoomWarnUseCase,
    private val addPrivilegeUseCase: AddPrivilegeUseCase,
    private val roomManageRequestUseCase: ManageRoomUseCase,
    private val listenAdminListEventsUseCase: ObserveMessagesUseCase
) : BaseViewModel<RoomManageViewModel.RoomManageEvent>() {
    /**
     * Reading any of these three before it is assigned throws
     * UninitializedPropertyAccessException, and many getters below read them.
     */
    lateinit var selectedUser: UserInfo
    lateinit var roomId: String
    lateinit var anchorId: String

    val adminList get() = adminListLiveData
    /**
     * It stays null until loadAdminList succeeds, and every derived value treats null as "not
     * loaded yet".
     */
    private val adminListLiveData: MutableLiveData<MutableList<RoomAdminInfo>?> = MutableLiveData(null)

    /**
     * This is true when the selected user is the room's anchor.
     */
    val isSelf: Boolean get() = selectedUser.id == anchorId

    /**
     * 选中用户的房管状态：列表未加载或 showAdmin 为 true 时为 null，
     * 不在列表中为 false，否则为 true
     */
    private val adminCheckLiveData: LiveData<Boolean?> = adminListLiveData.map { list ->
        if (list == null) return@map null
        // Users are matched by id only, and the first match wins.
        list.find {
            it.id == selectedUser.id
        }?.let {
            /**
             * 查找的对象，需要根据 [RoomAdminInfo.showAdmin]
             */
            return@map if (it.showAdmin) null else true
        }
        // 查找不到，返回false
        false
    }

    val adminStatus: LiveData<Boolean?> get() = adminCheckLiveData

    /**
     * The role is computed once, on first read, from the roomId at that moment; a later login to a
     * different room is not reflected. If the stored login is for another room, or there is none,
     * the role is Viewer.
     */
    private val roleLazy: Lazy<RoomRole> = lazy {
        localDataManager.loginRoomMsg?.takeIf {
            roomId == it.roomId
        }?.role ?: RoomRole.Viewer
    }

    val role: RoomRole get() = roleLazy.value
    val isCurrentUserAnchor: Boolean get() = localDataManager.currentUser?.id == anchorId
    /**
     * This re-runs on each admin check emission. Example: a RoomAdmin looking at a listed admin
     * whose showAdmin is false gets check true, so the result is false. An unlisted user gives
     * false, so the result is true.
     */
    private val canManageLiveData = adminCheckLiveData.map {
        if (isSelf) {
            false
        } else when {
            isCurrentUserAnchor -> true
            // The comparison relies on RoomRole's ordering, so any role ordered at or above
            // SuperAdmin passes.
            role >= RoomRole.SuperAdmin -> true
            role == RoomRole.RoomAdmin -> when (it) {
                /**
                 * 当前查找对象是管理员时
                 */
                true -> false
                false -> true
                /**
                 * 列表未加载，或对象的 showAdmin 为 true
                 */
                null -> true
            }

            role == RoomRole.Viewer -> false
            else -> false
        }
    }
    val canManage: LiveData<Boolean> get() = canManageLiveData

    val reportTypes: List<ReportType>
        get() = reportTypesLazy.value

    /**
     * The report types are read from config once; a null config gives an empty list for the view
     * model's lifetime.
     */
    private val reportTypesLazy: Lazy<List<ReportType>> = lazy {
        localDataManager.config?.reportTypes ?: emptyList()
    }


    fun muteUser() = launchCatching {
        // The use case's result is not inspected here, so no toast follows a mute.
        roomManageRequestUseCase.execute(
            ManageRoomUseCase.RoomManageActionParams(
                RoomManageAction.MUTE,
                selectedUser.id,
                selectedUser.nickname
            )
        )
    }

    fun kickUser() = launchCatching {
        roomManageRequestUseCase.execute(
            ManageRoomUseCase.RoomManageActionParams(
                RoomManageAction.KICK,
                selectedUser.id,
                selectedUser.nickname
            )
        )
    }

    fun removeAdmin(id: String, nickname: String) = launchCatching {
        roomManageRequestUseCase.execute(
            ManageRoomUseCase.RoomManageActionParams(
                RoomManageAction.REMOVE_ADMIN,
                id,
                nickname
            )
        )
    }

    fun setPrivilege(days: Int) = launchCatching {
        // Note that toInt() on a non-numeric id throws NumberFormatException inside the launched
        // block.
        Timber.Forest.i("Setting privilege for: $selectedUser for period $days days")
        // The toast shows whatever value the use case returns on success.
        val result =
            addPrivilegeUseCase.execute(
                AddPrivilegeUseCase.Params(
                    selectedUser.id.toInt(),
                    selectedUser.nickname,
                    days
                )
            )
        result.onSuccess {
            ToastUtils.showText(it)
        }
    }


    fun warnUser(level: Int, reason: String) = launchCatching {
        val result =
            roomWarnUseCase.execute(
                RoomWarnUseCase.RoomWarnParams(
                    anchorId,
                    roomId,
                    level,
                    reason
                )
            )
        result.onSuccess {
            ToastUtils.showRes(AppResources.StringRes2.warn_success)
        }
    }

    /**
     * The reason the reporter typed is the report's remark (the user's own words when none); the
     * report names the current room.
     */
    fun reportUser(type: String, remark: String? = null) = launchCatching {
        val result =
            reportUserUseCase.execute(
                ReportUserUseCase.ReportUserParams(
                    selectedUser.id,
                    roomId,
                    remark ?: selectedUser.say,
                    type
                )
            )
        result.onSuccess {
            ToastUtils.showRes(AppResources.StringRes2.report_success)
        }
    }

    fun loadAdminList() = launchCatching {
        val result = getRoomAdminsUseCase.execute(anchorId)
        result.onSuccess {
            // A mutable copy is stored so the event handler below can append to it in place.
            adminListLiveData.value = it.toMutableList()
        }
    }

    fun observeAdminList() = launchCatching {
        listenAdminListEventsUseCase(Unit) { result ->
            result.onSuccess { event ->
                if (event.remove) {
                    adminListLiveData.value =
                        adminListLiveData.value?.filter {
                            it.id != event.userId
                        }?.toMutableList()
                } else if (event.userId == selectedUser.id) {
                    // The list is changed in place and assigned back, so the LiveData emits again
                    // and the admin check re-runs.
                    adminListLiveData.value = adminListLiveData.value?.apply {
                        add(selectedUser.toRoomAdminInfo())
                    }
                }
            }
        }
    }.also {
        // The view model outlives each dialog that opens it; the last opening's listener is the
        // only one kept.
        adminEventsJob?.cancel()
        adminEventsJob = it
    }

    /**
     * This is initialised at construction, before any call to observeAdminList can read it.
     */
    private var adminEventsJob: Job? = null

    fun toggleAdmin() = launchCatching {
        roomManageRequestUseCase.execute(
            ManageRoomUseCase.RoomManageActionParams(
                when (adminStatus.value) {
                    true -> RoomManageAction.REMOVE_ADMIN
                    else -> RoomManageAction.MAKE_ADMIN
                },
                selectedUser.id,
                selectedUser.nickname
            )
        )
    }

    /** Whether the current user may add and remove the room's admins: its anchor, or a super admin or above. */
    val canManageAdmins: Boolean get() = isCurrentUserAnchor || role >= RoomRole.SuperAdmin

    /** A report of a type that asks for no words. */
    fun submitReport(type: String) = reportUser(type)

    /**
     * Events carry no data; the class only types the base view model.
     */
    class RoomManageEvent
}
