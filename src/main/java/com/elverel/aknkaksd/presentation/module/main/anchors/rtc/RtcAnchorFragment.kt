/*
 * Lists RTC anchors and opens an RTC session when the user taps an anchor that is not busy. When
 * the view is created it asks for the default permissions. If the user denies them, a rationale is
 * shown and only the denied ones are asked for again. If they are denied permanently, a settings
 * dialog opens, and coming back from settings asks for the defaults again. The view model comes
 * from the activity scope, so sibling fragments share it.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.rtc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AbstractAnchorViewModel
import com.elverel.aknkaksd.presentation.module.main.anchors.common.AnchorItem
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import app.permission.PermissionLaunchers
import app.permission.PermissionUtils

@AndroidEntryPoint
class RtcAnchorFragment : HiltRtcAnchorFragment<RtcAnchorViewModel.Event>() {

    override val viewModel: RtcAnchorViewModel by activityViewModels()

    override val viewModel2: AbstractAnchorViewModel<RtcAnchorViewModel.Event>
        get() = viewModel

    override val isGridMode = false

    override fun onEvent(e: RtcAnchorViewModel.Event) {
        when (e) {
            else -> Unit
        }
    }

    override fun onRtcClick(contentItem: AnchorItem.RtcContentItem) {
        // Only the value 1 counts as busy and shows a toast; any other value goes on to start the
        // session.
        if (contentItem.anchor.busy == 1) {
            ToastUtils.showToast("主播正在连麦中,请稍后再试")
            return
        }
        // The host activity must be a `BaseMvvmActivity`, or this cast throws.
        ActivityUtil.startRtc(
            activity = requireActivity() as BaseMvvmActivity<*>,
            anchor = contentItem.anchor,
            source = sourceFactory,
        )
    }

    /**
     * Both launchers are registered in property initializers, so they exist before the fragment is
     * created. The `settingsLauncher` referenced in the callback is only read when that callback
     * runs, after both fields are set.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        PermissionLaunchers.requestPermissions(
            fragment = this,
            callback = {},
            onPermanentDenied = { permissions: List<String> ->
                if (!isDetached) {
                    PermissionUtils.showSettingsDialog(requireActivity(), permissions, settingsLauncher)
                }
            },
            onDenied = ::requestPermissions
        )

    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSettingsResult)

    /**
     * The result itself is ignored. If permissions are still permanently denied, asking again
     * leads back to the settings dialog.
     */
    private fun onSettingsResult(result: ActivityResult) {
        if (!isDetached) {
            requestDefaultPermissions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestDefaultPermissions()
    }

    private fun requestDefaultPermissions() {
        permissionLauncher.launch(PermissionUtils.defaultPermissions)
    }

    /**
     * Runs from the denied callback and asks again only for the listed permissions, and only once
     * the rationale is confirmed.
     */
    private fun requestPermissions(permissions: List<String>) {
        PermissionUtils.showRationale(requireActivity(), permissions) {
            permissionLauncher.launch(permissions.toTypedArray())
        }
    }

}
