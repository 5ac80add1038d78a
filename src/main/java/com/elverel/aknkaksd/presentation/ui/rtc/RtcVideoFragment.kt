/*
 * Shows a full-screen video call and drives the TRTC SDK from state held in the activity-scoped
 * RtcWsViewModel. The caller flag from the arguments is stored in the view model as billing, and
 * every later role check reads it back through isCaller. LiveData observers react to call state:
 * OngoingRoom enters the SDK room, and Idle tears it down and dismisses the dialog. SDK callbacks
 * in TrtcEventListener bind the remote user, start the remote view and set billing.
 * switchVideoWindows and setVideoView share viewModel.isHandsFree to decide which of
 * videoContainer and trtcViewOther is full-size and which is the small window.
 */
package com.elverel.aknkaksd.presentation.ui.rtc

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.websocket.message.RtcAnchorAgreeRoomParamsMsg
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.presentation.module.contributors.ContributorsActivity
import com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayDialog
import com.elverel.aknkaksd.presentation.ui.base.BaseDialogFragment
import com.elverel.aknkaksd.presentation.ui.room.StreamInputDialog
import com.elverel.aknkaksd.presentation.ui.rtc.sfx.RtcSfxDialog
import com.elverel.aknkaksd.presentation.ui.widget.ConfirmDialog
import com.elverel.aknkaksd.presentation.ui.widget.userinfo.BaseUserInfoDialog
import com.elverel.aknkaksd.presentation.ui.widget.userinfo.showUserInfo
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import com.elverel.aknkaksd.util.extentions.isFragmentReady
import com.elverel.aknkaksd.util.img.ImageLoader
import com.elverel.aknkaksd.util.img.ImageLoader.loadTransformed
import com.elverel.aknkaksd.util.observeInView
import com.elverel.aknkaksd.util.onThrottledClick
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.VideoCallBinding
import java.text.DecimalFormat
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RtcVideoFragment : HiltDialogFragment<VideoCallBinding>() {

    // fields

    companion object {

        private const val ARG_USER_NAME = "user_name"

        private const val ARG_USER_AVATAR = "user_avatar"

        private const val ARG_IS_CALLER = "is_caller"

        private const val ARG_USER_DISCOUNT = "user_discount"

        /**
         * Builds the fragment with its arguments and shows it at once, tagged with the class's
         * simple name. The returned instance lets the caller set onDismissListener afterwards.
         * isCaller decides the role, and discount ends up in viewModel.discountPercent.
         */
        @JvmStatic
        fun createInstance(
            fragmentManager: FragmentManager, userName: String,
            userAvatar: String,
            discount: Int,
            isCaller: Boolean
        ): RtcVideoFragment =
            RtcVideoFragment().apply {
                arguments =
                    bundleOf(
                        ARG_USER_NAME to userName,
                        ARG_USER_AVATAR to userAvatar,
                        ARG_USER_DISCOUNT to discount,
                        ARG_IS_CALLER to isCaller
                    )
                show(fragmentManager, RtcVideoFragment::class.simpleName)
            }

    }

    @Inject
    lateinit var sourceFactory: SourceFactory

    @Inject
    lateinit var rtcEffectsManager: RtcVideoFrameProcessor

    // wrappers and listeners

    lateinit var onDismissListener: () -> Unit
    /**
     * Assigned in setupVideoProcessing during onViewCreated. enterRoom reads it for the
     * non-caller, so it must exist before a room is entered.
     */
    private lateinit var videoProcessListener: TRTCCloudListener.TRTCVideoFrameListener
    /**
     * Non-null only after enterRoom, so camera toggles before that do nothing.
     */
    private var deviceManager: TXDeviceManager? = null
    /**
     * Holds the SDK shared instance between enterRoom and exitRoom and is null otherwise, so every
     * control listener reaches the SDK through a safe call.
     */
    private var trtcCloud: TRTCCloud? = null
    /**
     * Only the caller gets the SDK's effect manager. For other users it stays null, and
     * applySfxLabel's voice change is skipped.
     */
    private var audioEffectManager: TXAudioEffectManager? = null
    /**
     * Kept so exitRoom can close an end-call prompt that is still open.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Scoped to the activity, so call state outlives this dialog and is shared with anything else
     * in that activity using the same view model.
     */
    val viewModel by activityViewModels<RtcWsViewModel>()

    // dialog

    override val position: BaseDialogFragment.Position = BaseDialogFragment.Position.FULL_SCREEN

    override val isCanceledOnTouchOutside: Boolean = false

    override val dimAmount: Float = 0f

    // args

    private val userNameLazy = lazy { requireArguments().getString(ARG_USER_NAME) }
    private val userAvatarLazy = lazy { requireArguments().getString(ARG_USER_AVATAR) }

    private fun getUserAvatar() = userAvatarLazy.value

    private fun getUserName() = userNameLazy.value

    /**
     * The role comes from the view model, so it only holds after onViewCreated has called
     * setBilling.
     */
    private fun isCaller() = viewModel.isBilling()

    // view

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        VideoCallBinding.inflate(inflater, container, false)

    /**
     * Stops the heartbeat that bindRemoteUser started and releases the effects manager. The
     * manager also gets onDestroy when the GL context goes away, so it can receive that call
     * twice.
     */
    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        if (isFragmentReady()) {
            viewModel.stopHeartbeat()
        }
        rtcEffectsManager.onDestroy()
    }

    /**
     * The listener is lateinit and set only by callers that need it, so the isInitialized check
     * keeps an unset listener from throwing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (::onDismissListener.isInitialized) {
            onDismissListener()
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupControls and the observers, because isCaller reads the billing flag
        // set here.
        viewModel.setBilling(requireArguments().getBoolean(ARG_IS_CALLER))
        viewModel.discountPercent = requireArguments().getInt(ARG_USER_DISCOUNT)

        setupControls()
        observeViewModel()
        // The observers registered above receive values only once the view lifecycle is started,
        // which is after this method returns. So videoProcessListener already exists before any
        // OngoingRoom state can reach enterRoom.
        setupVideoProcessing()
    }

    // logic

    /** Applies the selected voice changer and shows its label. */
    private fun applySfxLabel() {
        // The safe call skips evaluating its argument when audioEffectManager is null, so for
        // non-callers voiceType is never read here.
        audioEffectManager?.setVoiceChangerType(viewModel.selectedSfxLive.value?.voiceType!!)
        // Replaces the "SFX " prefix of the selected name with a fixed label. A name without that
        // prefix is shown unchanged, and a null selection clears the text.
        requireBinding().statusText.text =
            viewModel.selectedSfxLive.value?.name?.replace(
                "SFX ",
                "\u6211\u7684\u58f0\u97f3: "
            )
    }

    /**
     * Joins the SDK room described by the server message, with steps that depend on the role.
     */
    private fun enterRoom(params: RtcAnchorAgreeRoomParamsMsg) {
        if (!isFragmentReady()) {
            return
        }

        Timber.d("---- Entering room. Params: $params")

        // Only the non-caller binds the remote user here, using the message's otherId. The caller
        // waits for the SDK's remote-user callbacks instead.
        if (!isCaller()) {
            bindRemoteUser(params.otherId)
        }

        trtcCloud = TRTCCloud.sharedInstance(requireContext())
        audioEffectManager = if (isCaller()) trtcCloud?.audioEffectManager else null
        trtcCloud?.apply {

            // A new TrtcEventListener instance replaces any previous listener on the shared
            // instance.
            setListener(TrtcEventListener())
            // Only the non-caller's outgoing frames pass through rtcEffectsManager via
            // videoProcessListener.
            if (!isCaller()) {
                // pixel format, buffer type
                setLocalVideoProcessListener(
                    2,
                    3,
                    videoProcessListener
                )
            }
            this@RtcVideoFragment.deviceManager = getDeviceManager()

            val trtcParams = TRTCCloudDef.TRTCParams().apply {
                // appId arrives as a string, and toInt throws NumberFormatException if it is not a
                // decimal integer.
                sdkAppId = params.params.appId.toInt()
                userId = params.params.userId
                strRoomId = params.params.roomId
                userSig = params.params.userSig
            }

            startLocalPreview(true, requireBinding().trtcViewOwn)
            startLocalAudio(1)
            // Inside apply, this call resolves to TRTCCloud's two-argument enterRoom, not to this
            // fragment's method.
            enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)

            requireBinding().run {
                // performClick toggles each checkbox, so the listeners from setupControls run.
                // muteButton flips local video mute, the overlay and notBillingLive, and
                // beautyButton flips local audio mute, each relative to the layout's starting
                // state.
                if (isCaller()) {
                    muteButton.performClick()
                    beautyButton.performClick()
                    // The caller also sees the info panel and the voice effect row.
                    videoPanel.root.isVisible = true
                    layoutSfx.isVisible = true
                    applySfxLabel()
                }
            }
        }
    }

    /**
     * Ends the call, whether triggered by the end-call prompt or an Idle call state, then
     * dismisses this dialog through applyCallViewState(false).
     */
    internal fun exitRoom() {
        Timber.d("---- Exiting room.")
        viewModel.hangUp()
        // Inside run, exitRoom() resolves to TRTCCloud's method, so this is not recursive. Once
        // trtcCloud is null, a repeated call skips the whole block.
        trtcCloud?.run {
            stopLocalAudio()
            stopLocalPreview()
            exitRoom()
            setListener(null)
        }
        trtcCloud = null
        // Because the field is nulled before the shared instance is destroyed, every control
        // listener's safe call does nothing from here on.
        TRTCCloud.destroySharedInstance()
        confirmDialog?.dismiss()
        applyCallViewState(false)
    }

    /**
     * Attaches the effects manager to the activity and wraps it in the frame listener the SDK uses
     * for the non-caller's local video. Each frame is processed from srcFrame into dstFrame, and
     * creating or tearing down the GL context starts or destroys the manager.
     */
    private fun setupVideoProcessing() {
        rtcEffectsManager.onAttach(requireActivity())
        videoProcessListener = object : TRTCCloudListener.TRTCVideoFrameListener {
            override fun onProcessVideoFrame(
                srcFrame: TRTCCloudDef.TRTCVideoFrame,
                dstFrame: TRTCCloudDef.TRTCVideoFrame
            ): Int {
                return rtcEffectsManager.processFrame(srcFrame, dstFrame)
            }

            override fun onGLContextCreated() {
                rtcEffectsManager.onStart()
            }

            override fun onGLContextDestory() {
                rtcEffectsManager.onDestroy()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {

            // The billing side shows the cost in the panel's hintText and the other side in
            // tvName. Null or empty text hides the view.
            priceTextLive.observe(viewLifecycleOwner) { price ->
                binding?.apply {
                    Timber.d("Expenses: $price")
                    if (isBilling()) {
                        videoPanel.hintText.apply {
                            visibility =
                                if (price.isNullOrEmpty()) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            text = price
                        }
                    } else {
                        tvName.apply {
                            visibility =
                                if (price.isNullOrEmpty()) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            text = price
                        }
                    }
                }
            }

            // distinctUntilChanged drops repeated equal states, so a re-sent OngoingRoom does not
            // enter the room twice. Other states change nothing here.
            callStateLive.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
                when(state) {
                    is RtcWsViewModel.RtcCallState.OngoingRoom -> enterRoom(state.params)
                    is RtcWsViewModel.RtcCallState.Idle -> exitRoom()
                    else -> {}
                }
            }

            // Resetting base to now before start counts the call from zero. Resetting it before
            // stop leaves the display at zero elapsed time.
            anchorCallLive.observe(viewLifecycleOwner) { isOngoing ->
                binding?.durationTimer?.apply {
                    if (isOngoing) {
                        base = SystemClock.elapsedRealtime()
                        start()
                        updatePriceText()
                    } else {
                        base = SystemClock.elapsedRealtime()
                        stop()
                    }
                }
            }

            userInfoLive.observe(viewLifecycleOwner) { info ->
                info?.let {
                    binding?.videoPanel?.apply {
                        nameText.text = info.nickname
                        avatarImage
                            .loadTransformed(
                                sourceFactory.resolveUri(info.avatar),
                                isCircled = true,
                                placeholder = R.drawable.avatar_placeholder,
                                errorImage = R.drawable.avatar_error
                            )
                        // The pattern "#" prints a whole number with no grouping and rounds
                        // half-even. For example, 1234.6 shows as 1235 and 2.5 shows as 2.
                        countText.text = DecimalFormat("#").format(info.weeklyEarnings)
                    }
                }
            }

            // Online hides the action button and offline shows it. setupControls hides it until
            // the first value arrives.
            onlineStatusLive.observe(viewLifecycleOwner) { isOnline ->
                binding?.videoPanel?.actionButton?.visibility = if (isOnline) View.GONE else View.VISIBLE
            }

            loadUserInfo()
            // The names come from a string array resource, read when the view model invokes the
            // lambda.
            initSfxList {
                requireContext().resources.getStringArray(R.array.sfx_name_array)
            }

            // Re-applies the voice change and label whenever the selection changes, including the
            // current value on first observe.
            selectedSfxLive.observe(viewLifecycleOwner) { applySfxLabel() }

            // The footer shows only for an exact true; null or false hides it. Elevation 7 keeps
            // it above the video views, which switchVideoWindows sets to 1 and 5, and below the
            // panels at 8.
            callReadyLive.observeInView(this@RtcVideoFragment) { isReady ->
                requireBinding().footerPanel.root.run {
                    visibility = if (isReady == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    elevation = 7f
                }
            }
            // A null value leaves the window layout as it is.
            callingLive.observeInView(this@RtcVideoFragment) { isOwnFull ->
                isOwnFull?.let {
                    switchVideoWindows(isOwnFull)
                }
            }
            // Null counts as not in the room.
            inRoomLive.observeInView(this@RtcVideoFragment) { setVideoView(it == true) }
        }
    }

    private fun setupControls() {
        ImmersiveBarHelper.setLightStatusBarIcons(requireActivity(), false)

        requireBinding().apply {
            if (isCaller()) {
                controlContainer.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_room2,
                        null
                    )
            } else {
                controlContainer.setBackgroundColor(requireContext().getColor(R.color.video_overlays_read_on_balance_panel_background))
            }

            // The prompt is stored so exitRoom can close it. Its cancel action, not confirm, ends
            // the call through RtcCallEndListener.
            hangupButton.onThrottledClick {

                confirmDialog = ConfirmDialog(requireContext()).apply {
                    setMessage(getString(R.string.end_call_message))
                    setListener(RtcCallEndListener(this@RtcVideoFragment))
                    show()
                }
            }

            // Checked mutes local audio. Until enterRoom sets trtcCloud, the toggle has no effect
            // on the SDK.
            beautyButton.setOnCheckedChangeListener { _, isChecked ->
                trtcCloud?.muteLocalAudio(isChecked)
            }

            // Checked mutes all remote audio.
            switchCameraButton.setOnCheckedChangeListener { _, isChecked ->
                trtcCloud?.muteAllRemoteAudio(isChecked)
            }

            // Checked mutes the local big stream, shows overlayLayout and sets notBillingLive to
            // false. Unchecked reverses all three.
            muteButton.setOnCheckedChangeListener { _, isChecked ->
                trtcCloud?.muteLocalVideo(TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, isChecked)
                viewModel.notBillingLive.value = !isChecked
                overlayLayout.visibility = if (!isChecked) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            // Unchecked passes true to switchCamera, and checked passes false.
            cameraButton.setOnCheckedChangeListener { _, isChecked ->
                deviceManager?.switchCamera(!isChecked)
            }

            footerPanel.apply {
                ImageLoader.loadWithDefaultPlaceholder(
                    ivAvatarIco,
                    sourceFactory.resolveUri(getUserAvatar().orEmpty())
                )
                tvName.text = getUserName()
            }

            // SFX panel tap
            if (isCaller()) {
                // Only the caller can open the voice effect picker, in line with only the caller
                // holding an audioEffectManager.
                layoutSfx.onThrottledClick {
                    with(RtcSfxDialog) { childFragmentManager.show() }
                }
            }

            videoPanel.apply {

                root.fitsSystemWindows = true

                // Does nothing until userInfoLive holds a value.
                headerLayout.onThrottledClick {
                    showUserInfoDialog(viewModel.userInfoLive.value, BaseUserInfoDialog.UserType.COMMON)
                }

                leftPanel.onThrottledClick {
                    // Needs anchorId, which bindRemoteUser sets once the remote user is known.
                    viewModel.anchorId?.let { anchorId ->
                        ContributorsActivity.start(requireActivity(), anchorId)
                    }
                }

                rightPanel.onThrottledClick {
                    RankTodayDialog.newInstance(null).show(childFragmentManager, null)
                }

                // Stays hidden until onlineStatusLive reports offline.
                actionButton.isVisible = false
                actionButton.onThrottledClick {
                    viewModel.followAnchor()
                }

                coverImage.isVisible = false
                chatRecycler.isVisible = false
                iconImage.isVisible = false
                centerPanel.isVisible = false
                infoText.isVisible = false
            }
        }
    }

    // The small window follows [visible]; the full-size one always stays shown.
    private fun setVideoView(visible: Boolean) {
        val smallView = binding?.let {
            if (viewModel.isHandsFree) it.trtcViewOther else it.videoContainer
        }
        val fullView = binding?.let {
            if (!viewModel.isHandsFree) it.trtcViewOther else it.videoContainer
        }
        // INVISIBLE rather than GONE keeps the small window's space in the layout.
        smallView?.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
        fullView?.visibility = View.VISIBLE
    }

    /**
     * False dismisses the dialog, allowing state loss so the dismiss still goes through after the
     * activity has saved its state. True, sent from onEnterRoom, reveals the own preview and the
     * footer.
     */
    private fun applyCallViewState(isVisible: Boolean) {
        if (!isVisible) {
            dismissAllowingStateLoss()
            return
        }
        requireBinding().apply {
            trtcViewOwn.visibility = View.VISIBLE
            footerLayout.visibility = View.VISIBLE

            if (isCaller()) {
                // setChecked fires the listener only when the state actually changes, and that
                // listener then mutes local audio.
                beautyButton.isChecked = true
            }

            // Tapping the own preview swaps the windows once the call is ready, flipping
            // isHandsFree.
            trtcViewOwn.onThrottledClick {
                if (viewModel.isCallReady()) {
                    switchVideoWindows(!viewModel.isHandsFree)
                }
            }
        }
    }

    private fun showUserInfoDialog(
        userInfo: UserInfo?,
        userType: BaseUserInfoDialog.UserType
    ) {
        // Does nothing while the fragment isn't ready or the user info hasn't loaded.
        if (isFragmentReady() && userInfo != null) {
            // Replying prefills the stream input with "@nickname ", and user clicks inside the
            // dialog are ignored.
            childFragmentManager.showUserInfo(
                userInfo = userInfo,
                userId = viewModel.anchorId.toString(),
                carNumber = "",
                userType = userType,
                isPlatformManager = false,
                isFamilyManager = false,
                isLandlordFamily = false,
                prepareRoomMessage = { nickname ->
                    with(StreamInputDialog) { childFragmentManager.show(
                        text = "@$nickname "
                    ) }
                },
                onUserClick = RtcUserInfoNoOpAction
            )
        }
    }

    /**
     * Reached from enterRoom, onRemoteUserEnterRoom and onUserVideoAvailable, so it can run
     * several times per call. Each run resets anchorId and calls startHeartbeat with the role.
     */
    private fun bindRemoteUser(talkerId: String?) {
        if (isFragmentReady()) {
            viewModel.run {
                anchorId = talkerId
                startHeartbeat(isCaller())
            }
        }
    }

    /**
     * When isOwnFull is true, videoContainer is full-size and trtcViewOther is the small window;
     * false swaps them. The flag is stored in isHandsFree so setVideoView and the preview tap know
     * the current arrangement.
     */
    private fun switchVideoWindows(isOwnFull: Boolean) {
        Timber.d("Switching between RTC windows. Own Full: $isOwnFull")
        viewModel.isHandsFree = isOwnFull
        val horizontalOffset =
            requireContext().resources.getDimensionPixelOffset(R.dimen.small_video_width)
        val verticalOffset =
            requireContext().resources.getDimensionPixelOffset(R.dimen.small_video_height)
        binding?.run {
            val remoteCloudParams = videoContainer.layoutParams
            val localCloudParams = trtcViewOther.layoutParams
            // For example, with isOwnFull true, videoContainer gets MATCH_PARENT by MATCH_PARENT,
            // and trtcViewOther gets small_video_width by small_video_height pixels.
            remoteCloudParams.width = if (isOwnFull) ViewGroup.LayoutParams.MATCH_PARENT
            else horizontalOffset
            remoteCloudParams.height = if (isOwnFull) ViewGroup.LayoutParams.MATCH_PARENT
            else verticalOffset
            localCloudParams.width = if (!isOwnFull) ViewGroup.LayoutParams.MATCH_PARENT
            else horizontalOffset
            localCloudParams.height = if (!isOwnFull) ViewGroup.LayoutParams.MATCH_PARENT
            else verticalOffset

            // Only a small trtcViewOther is pinned to the parent's end, top and bottom using the
            // bias resources. When isOwnFull is false, its constraints are left as they were.
            if (isOwnFull) {
                (trtcViewOther.layoutParams as ConstraintLayout.LayoutParams).run {
                    endToEnd = ConstraintSet.PARENT_ID
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                    horizontalBias = ResourcesCompat.getFloat(
                        requireContext().resources,
                        R.dimen.horizontal_bias
                    )
                    verticalBias = ResourcesCompat.getFloat(
                        requireContext().resources,
                        R.dimen.vertical_bias
                    )
                    trtcViewOther.layoutParams = this
                }
            }

            // The small window gets elevation 5 over the full window's 1, and the panels at 8 stay
            // above both.
            videoContainer.elevation = if (isOwnFull) 1f else 5f
            trtcViewOther.elevation = if (isOwnFull) 5f else 1f
            videoPanel.root.elevation = 8f
            // Reassigning layoutParams makes each view request a new layout; changing the fields
            // alone would not.
            videoContainer.layoutParams = remoteCloudParams
            trtcViewOther.layoutParams = localCloudParams
            // The voice effect row and tvName are anchored to whichever wrap view matches the
            // full-size window.
            layoutSfx.apply {
                elevation = 8f
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    startToStart =
                        if (isOwnFull) R.id.video_own_wrap else R.id.video_other_wrap
                    endToEnd =
                        if (isOwnFull) R.id.video_own_wrap else R.id.video_other_wrap
                    bottomToTop =
                        if (isOwnFull) R.id.video_own_wrap else R.id.video_other_wrap
                    layoutParams = this
                }
            }
            tvName.apply {
                elevation = 8f
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    bottomToTop =
                        if (isOwnFull) R.id.video_own_wrap else R.id.video_other_wrap
                    layoutParams = this
                }
            }
        }
    }

    /**
     * Handles the SDK callbacks for this fragment's room. They call requireBinding, so they need
     * the view to still exist.
     */
    private inner class TrtcEventListener : TRTCCloudListener() {

        override fun onError(errCode: Int, errMsg: String, bundle: Bundle?) {
            Timber.e("Code: $errCode, Msg: $errMsg")
            // Shows the SDK error message and code to the user through the view model.
            viewModel.showText("onError: $errMsg[$errCode]")
        }

        override fun onRemoteUserEnterRoom(id: String?) {
            Timber.d("onRemoteUserEnterRoom id=$id")
            // A null id is ignored. Otherwise the remote user is bound, and the non-caller also
            // marks the anchor call visible.
            id?.let {
                bindRemoteUser(id)
                if (!isCaller()) {
                    viewModel.setAnchorCallVisible()
                }
            }
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            Timber.d("onRemoteUserVideoAvailable id=$userId")
            bindRemoteUser(userId)
            trtcCloud?.apply {
                // The remote view starts on every callback, whether video became available or not.
                startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, requireBinding().trtcViewOther)
            }
            // Only an exact false triggers this, so a null anchorCallLive is left alone.
            if (isCaller() && viewModel.anchorCallLive.value == false) {
                viewModel.setAnchorCallVisible()
            }
            // Billing follows the remote video's availability.
            viewModel.billingLive.value = available
        }


        /**
         * Reveals the call views once the SDK reports entering the room, whatever value elapsed
         * holds.
         */
        override fun onEnterRoom(elapsed: Long) = applyCallViewState(true)
    }

}
