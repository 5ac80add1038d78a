/*
 * Lists a user's top-up history, lets them attach, replace or delete a photo in a row's photo
 * slot, and lets them report a top-up. A photo tap opens an options dialog. Taking a photo first
 * passes a camera permission check and then the camera. Choosing one opens a gallery chooser.
 * Either source goes to a UCrop crop, whose output path is handed to the view model with the
 * chosen row and slot. selectedItem, selectedPosition and photoUri carry that choice across the
 * external screens and are kept in saved instance state.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.TopupHistory
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showListDialog
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.addSpacing
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.setOnClickListenerWithDelay
import com.elverel.aknkaksd.util.toast.ToastUtils
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ToolbarListBinding
import app.permission.PermissionUtils
import app.permission.requestPermissionLauncher

@AndroidEntryPoint
class TopupHistoryFragment : TopupHistoryHiltBase<ToolbarListBinding, TopupHistoryViewModel.Event>() {
    private val historyViewModel by viewModels<TopupHistoryViewModel>()
    private lateinit var adapter: TopupHistoryAdapter
    private var photoUri: Uri? = null

    /**
     * When the permission is granted the camera opens. When it is denied a settings dialog is
     * shown, and its result comes back to settingsLauncher, which checks again. When a rationale
     * is due a dialog is shown before asking again.
     */
    private val permissionLauncher = requestPermissionLauncher(
        onPermissionsGranted = { launchCamera() },
        onPermissionsDenied = { deniedPermissions ->
            if (!isDetached) {
                // The dialog is shown only while the fragment isn't detached, since
                // requireActivity needs a host.
                PermissionUtils.showSettingsDialog(requireActivity(), deniedPermissions, settingsLauncher)
            }
        },
        onPermissionsShowRationale = { permissions -> requestPermissionsWithRationale(permissions) }
    )

    // Re-checks the camera permission after returning from the settings screen
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { checkCameraPermission() }

    /**
     * The camera writes into photoUri, which launchCamera set just before, so a successful shot
     * crops that same URI. A cancel or a failure does nothing.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success -> if (success) photoUri?.let(::cropImage) }

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null)
            // A result that is not OK does nothing. An OK result with no image URI shows the pick
            // error.
            result.data?.data?.let(::cropImage)
                ?: ToastUtils.showToastRes(R.string.error_pick_image)
    }

    /**
     * Index into the row's photos list for the slot being filled. It is set before the camera or
     * gallery opens and is read when the crop returns.
     */
    private var selectedPosition: Int = 0

    /**
     * If this is null when the crop returns, the cropped image is dropped.
     */
    private var selectedItem: TopupHistory? = null

    // Receives the cropped image and attaches it to the selected item
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // Any crop result with no data intent shows the crop error. Data with no output path is
        // ignored without a message.
        if (data != null) {
            val uri = UCrop.getOutput(data)
            // The file path, not the URI, is what goes to the view model.
            uri?.path?.let { path -> selectedItem?.apply { viewModel.setPhoto(this, path, selectedPosition) } }
        } else {
            ToastUtils.showToastRes(R.string.error_crop_image)
        }
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = ToolbarListBinding.inflate(inflater, container, false)

    /**
     * The base class works through viewModel, which here is the Hilt-provided historyViewModel.
     */
    override val viewModel get() = historyViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A screen made again (the device turned) while the camera or cropper was open takes back
        // the photo's URI and slot, and the row from the view model's list.
        savedInstanceState?.run {
            photoUri = getParcelable("photo_uri")
            selectedPosition = getInt("selected_position")
            // The row is found by id in the flow's current list. With no saved id the default -1
            // matches no row unless a row has id -1.
            selectedItem = viewModel.getHistoryFlow().value.firstOrNull { it.id == getInt("selected_item_id", -1) }
        }
        setupViews()
        observeHistory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photo_uri", photoUri)
        outState.putInt("selected_position", selectedPosition)
        // The id is written only when a row was chosen, so the lookup on restore falls back to -1.
        selectedItem?.let { outState.putInt("selected_item_id", it.id) }
    }

    override fun onEvent(event: TopupHistoryViewModel.Event) {
        // Every event other than REPORT_SUCCESS is shown as a failed report.
        showReportResultDialog(childFragmentManager, event == TopupHistoryViewModel.Event.REPORT_SUCCESS)
    }

    private fun setupViews() {
        with(requireBinding()) {
            ImmersiveBarHelper.applyStatusBarPadding(toolbar)

            actionButton.setOnClickListenerWithDelay {
                findNavController().navigateUp()
            }

            // Each adapter callback passes straight to the view model. The list is then redrawn
            // from the history flow.
            adapter = TopupHistoryAdapter(
                onExpandClick = { id -> viewModel.toggleSelection(id) },
                onPhotoClick = { item, position -> showItemOptions(item, position) },
                onConfirmClick = { item, transaction ->
                    viewModel.reportTopup(item, transaction)
                }
            )
            itemList.adapter = adapter
            // Spaces the rows by 4 using the list_divider color.
            itemList.addSpacing(R.color.list_divider, 4f)
        }
    }

    private fun observeHistory() {
        collectFlow(viewModel.getHistoryFlow()) {
            // Each emission of the flow replaces the adapter's whole list.
            adapter.submitList(it)
        }
    }

    private fun showItemOptions(item: TopupHistory, position: Int) {
        val title = getString(R.string.photo_options)

        val options = buildList {
            add(R.string.take_photo)
            add(R.string.choose_from_gallery)
            // Delete is offered only when the slot holds a photo. With two photos, position 2
            // gives getOrNull null, so there is no delete option.
            if (item.photos.getOrNull(position) != null) add(R.string.delete_photo)
            add(R.string.cancel)
        }.map(::getString)

        showListDialog(
            title = title,
            items = options,
            onConfirm = { selected ->
                when (selected) {
                    // The choice is matched by its shown text. Cancel, or any other text, falls
                    // through to the empty else.
                    getString(R.string.take_photo) -> {
                        selectedItem = item
                        selectedPosition = position
                        checkCameraPermission()
                    }

                    getString(R.string.choose_from_gallery) -> {
                        selectedItem = item
                        selectedPosition = position
                        openGallery()
                    }

                    getString(R.string.delete_photo) -> {
                        // Deleting needs no external screen, so the chosen row and slot are left
                        // untouched.
                        viewModel.removePhoto(item, position)
                    }

                    else -> {

                    }
                }
            }
        )

    }

    private fun checkCameraPermission() {
        // With the permission already held, the camera opens without asking.
        if (ActivityUtil.hasPermission(requireContext(), Manifest.permission.CAMERA)) {
            launchCamera()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    private fun launchCamera() {
        // The URI is kept in a field so that the picture result and onSaveInstanceState can read
        // it. A null URI launches nothing.
        photoUri = ActivityUtil.createImageUri(requireActivity())
        photoUri?.let { takePictureLauncher.launch(it) }
    }

    private fun openGallery() {
        // GET_CONTENT limited to openable images, so the result's data carries a content URI for
        // the crop.
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        galleryLauncher.launch(Intent.createChooser(intent, getString(R.string.select_image)))
    }

    private fun cropImage(uri: Uri) {
        // The crop intent is built by ActivityUtil from the picked or taken URI. Its result
        // returns through cropLauncher.
        cropLauncher.launch(ActivityUtil.createCropIntent(requireActivity(), uri))
    }

    private fun requestPermissionsWithRationale(permissions: List<String>) {
        // Once the user accepts the rationale, the same permissions are asked for again through
        // permissionLauncher.
        PermissionUtils.showRationaleDialog(requireActivity(), permissions) {
            permissionLauncher.launch(permissions.toTypedArray())
        }
    }

}
