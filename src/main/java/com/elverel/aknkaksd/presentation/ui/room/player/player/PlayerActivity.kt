/*
 * Runs the live room for one anchor taken from a district list, and lets a vertical fling move to
 * neighbouring anchors. onCreate reads the anchor summary, wires the chat, audience and footer
 * views, subscribes through observeRoom, and then moves PlayerViewModel to the anchor's place in
 * the hot list. Each new liveSummary stops the current stream and reloads the private limit. The
 * privacy state then decides whether to play and whether a free-preview countdown shows. One-off
 * actions arrive in onEvent, which starts or stops playback and puts the private pass or the
 * finished screen in the overlay container. At most one PlayerWrapper exists at a time, tracked by
 * playingUrl.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import analytics.Analytics
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.room.event.RoomPolicy as PrivacyType
import app.ui.binding.LiveRoomBinding
import com.example.live.spring.R
import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.bean.room.PrivateLimitBean
import com.elverel.aknkaksd.data.bean.websocket.message.RoomPublicMsg
import com.elverel.aknkaksd.data.bean.websocket.message.UserPublicMsg
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.entities.MessageType
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType
import com.elverel.aknkaksd.presentation.ui.room.AudienceAdapter
import com.elverel.aknkaksd.presentation.ui.room.StreamInputDialog
import com.elverel.aknkaksd.presentation.ui.room.StreamInputDialog.Companion.show
import com.elverel.aknkaksd.presentation.ui.room.finish.RoomFinishedFragment
import com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog.PrivateRoomFragment
import com.elverel.aknkaksd.presentation.ui.room.player.wrapper.ExoPlayerWrapper
import com.elverel.aknkaksd.presentation.ui.room.player.wrapper.HuaweiPlayerWrapper
import com.elverel.aknkaksd.presentation.ui.room.player.wrapper.PlayerWrapper
import com.elverel.aknkaksd.presentation.ui.room.publicmessage.MsgUtils
import com.elverel.aknkaksd.presentation.ui.room.publicmessage.PublicMsgAdapter
import com.elverel.aknkaksd.util.FanClubDialogs
import com.elverel.aknkaksd.util.collectFlow
import com.elverel.aknkaksd.util.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

/**
 * The live room: plays the anchor opened from a list (or a popup, a notification) and swipes through
 * the other anchors of the same district. The room's state lives in PlayerViewModel, which reads
 * "main_filter" from the intent's extras; the room shows its stream, audience and public chat, hosts
 * the message input (StreamHost), the private room's pass and the finished screen.
 */
@AndroidEntryPoint
class PlayerActivity : Hilt_PlayerActivity<LiveRoomBinding>(), StreamInputDialog.StreamHost {

    /**
     * These fields are set by field injection in the Hilt base class's onCreate, so property
     * initializers must not read them.
     */
    @Inject lateinit var sourceFactory: SourceFactory
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var msgUtils: MsgUtils
    @Inject lateinit var fanClubUtil: FanClubDialogs

    /**
     * This is null when the extra is missing or holds another type. In that case onCreate finishes
     * at once and onDestroy skips logoutRoom.
     */
    private val summary: HotAnchorSummary? by lazy { intent.getSerializableExtra(KEY_SUMMARY) as? HotAnchorSummary }
    val districtType: DistrictType by lazy {
        // A missing or unknown name falls back to DistrictType.Unknown instead of letting valueOf
        // throw.
        intent.getStringExtra(KEY_DISTRICT)?.let { runCatching { DistrictType.valueOf(it) }.getOrNull() } ?: DistrictType.Unknown
    }

    private val viewModel by lazy { playerViewModel() }
    /**
     * player and playingUrl change together in play and stopStream. A null playingUrl means
     * nothing is playing.
     */
    private var player: PlayerWrapper<*>? = null
    private var playingUrl: String? = null
    /**
     * Holds the priced policy whose preview countdown is on screen. It lets the end of that
     * preview be told apart from a move to a room with a different policy.
     */
    private var previewPolicy: PrivacyType? = null
    private lateinit var messages: PublicMsgAdapter
    private lateinit var audience: AudienceAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater) = LiveRoomBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the summary and the binding are required. Without either, the screen closes before
        // any view is wired.
        val anchor = summary ?: return finish()
        val binding = binding ?: return finish()
        binding.header.root.contentDescription = anchor.nickname

        messages = PublicMsgAdapter(localDataManager, emptyList()) { viewModel.isAdminOfRoom() }
        // stackFromEnd fills the chat list from the bottom, next to the footer.
        binding.chatList.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.chatList.adapter = messages
        audience = AudienceAdapter(sourceFactory) { showUserCard(UserInfo(it.id, it.nickname, it.avatar)) }
        binding.footer.chatRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.footer.chatRecycler.adapter = audience
        binding.footer.actionButton.setOnClickListener { supportFragmentManager.show() }
        binding.footer.iconImage.setOnClickListener { viewModel.getShareData() }
        binding.footer.badgeImage.setOnClickListener { finish() }
        binding.statusText.setOnClickListener { ViewModelTriggerAction(this).invoke() }
        swipeToNextAnchor(binding.contentLayer)
        setupRoomDialogs(binding, messages)
        setupSidebar(binding)

        observeRoom(binding)
        // An anchor missing from the hot list gives -1, and coerceAtLeast turns that into 0. For
        // example, a list [A, B] opened for anchor C shows A.
        val anchors = viewModel.getHotAnchors()
        viewModel.moveToPosition(anchors.indexOfFirst { it.id == anchor.id }.coerceAtLeast(0))
    }

    private fun observeRoom(binding: LiveRoomBinding) = with(viewModel) {
        liveSummary.observe(this@PlayerActivity) {
            binding.footer.nameText.text = it.nickname
            binding.footer.infoText.text = it.curroomnum
            // A new anchor drops the previous stream before its private limit is asked for again.
            stopStream()
            reloadPrivateLimit()
        }
        privacyType.let { state ->
            collectFlow(this@PlayerActivity, state) {
                // Playback needs both granted access and a stream in the current private limit.
                // Otherwise only the preview line is updated.
                val stream = privateLimit.value?.stream
                if (it?.accessGranted == true && stream != null) playStream(stream)
                showFreePreview(it)
            }
        }
        audienceList.observe(this@PlayerActivity) {
            // Admins are listed before ordinary viewers, in one combined list.
            audience.submitList(it.adminList + it.clientList)
            binding.footer.countText.text = it.totalCount.toString()
        }
        chatMessages.observe(this@PlayerActivity) { binding.roomNotice.text = it.joinToString("  ") }
        errorMessage.observe(this@PlayerActivity) { binding.statusText.text = it.orEmpty() }
        collectFlow(this@PlayerActivity, uiEvents) { ToastUtils.showUiEvent(this@PlayerActivity, it) }
        // actions carries the one-off UiEvents that onEvent handles, while uiEvents only shows
        // toasts.
        collectFlow(this@PlayerActivity, actions) { onEvent(it) }
    }

    private fun onEvent(event: PlayerViewModel.UiEvent) {
        val binding = binding ?: return
        // ValidationPassed logs into the room after playing, while GetPrivateAccessSuccessful only
        // plays. Any event not matched here goes to onDialogEvent.
        when (event) {
            is PlayerViewModel.UiEvent.ChatMessage -> { addMessage(event.message); reloadUsedCoupons(event.message) }
            is PlayerViewModel.UiEvent.DanmuMessage -> binding.footer.scrollingText.text = (event.message as? UserPublicMsg)?.content
            is PlayerViewModel.UiEvent.BadChatContent -> ToastUtils.show(this, event.message.content)
            is PlayerViewModel.UiEvent.Kicked -> { ToastUtils.show(this, event.message.content); finish() }
            is PlayerViewModel.UiEvent.CopyAndShowShareData -> copyShareText(event.data)
            is PlayerViewModel.UiEvent.ShowPrivateDialog -> { stopStream(); showOverlay(PrivateRoomFragment()) }
            is PlayerViewModel.UiEvent.ValidationPassed -> { closeOverlay(); playStream(event.stream); viewModel.loginToRoom() }
            is PlayerViewModel.UiEvent.GetPrivateAccessSuccessful -> { closeOverlay(); playStream(event.stream) }
            is PlayerViewModel.UiEvent.RefreshPrivateUrl -> play(event.newUrl)
            is PlayerViewModel.UiEvent.PrivateUrlErrorEvent -> binding.statusText.text = getString(com.elverel.aknkaksd.AppResources.StringRes.offline_tips)
            is PlayerViewModel.UiEvent.PrivateLimitResetEvent, is PlayerViewModel.UiEvent.RoomReloadEvent -> viewModel.reloadPrivateLimit()
            is PlayerViewModel.UiEvent.DismissDialogEvent -> { stopStream(); showOverlay(RoomFinishedFragment()) }
            is PlayerViewModel.UiEvent.NameCardEvent -> ToastUtils.show(this, event.content)
            is PlayerViewModel.UiEvent.PeerageLoginEvent -> showEntrance(binding, event.message)
            else -> onDialogEvent(event)
        }
    }

    /**
     * A priced room's free preview counts down on the status line (PlayerViewModel's timer); when the
     * same room's preview runs out, its limit is asked again, which then asks for the pass.
     */
    private fun showFreePreview(state: PlayerViewModel.RoomPrivacyState?) {
        val policy = state?.privacyType
        // For example, previewTimeLeft 30 on a PricedPolicy shows the countdown with 30. A value
        // of 0, a null state or any other policy type ends the countdown that is showing.
        if ((state?.previewTimeLeft ?: 0) > 0 && policy is PrivacyType.PaidPolicy.PricedPolicy) {
            previewPolicy = policy
            binding?.statusText?.text = getString(R.string.free_preview_left, state!!.previewTimeLeft)
        } else if (previewPolicy != null) {
            binding?.statusText?.text = ""
            if (policy === previewPolicy) viewModel.reloadPrivateLimit()
            previewPolicy = null
        }
    }

    private fun addMessage(message: RoomPublicMsg) {
        messages.addMessage(message)
        // itemCount - 1 is the message just added, so the list follows new chat.
        binding?.chatList?.scrollToPosition(messages.itemCount - 1)
    }

    private fun copyShareText(text: String) {
        getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("share", text))
        ToastUtils.show(this, text)
    }

    /** The private room's pass and the finished screen cover the room. */
    private fun showOverlay(fragment: Fragment) {
        // The container is shown before the synchronous commit. commitNowAllowingStateLoss does
        // not throw after onSaveInstanceState.
        binding?.overlay?.isVisible = true
        supportFragmentManager.beginTransaction().replace(com.elverel.aknkaksd.AppResources.ViewIds.overlay, fragment).commitNowAllowingStateLoss()
    }

    private fun closeOverlay() {
        // When the container holds no fragment, nothing is removed, but the container is still
        // hidden.
        supportFragmentManager.findFragmentById(com.elverel.aknkaksd.AppResources.ViewIds.overlay)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        binding?.overlay?.isVisible = false
    }

    private fun playStream(stream: PrivateLimitBean.StreamBean) = play(stream.pickPullUrl())

    /** webrtc:// URLs go to the low-latency player, the others to ExoPlayer. */
    private fun play(url: String) {
        val binding = binding ?: return
        // An empty URL, or the one already playing, is ignored, so a repeated privacy update or a
        // refresh to the same URL does not restart playback.
        if (url.isEmpty() || url == playingUrl) return
        stopStream()
        playingUrl = url
        val wrapper: PlayerWrapper<*> = if (url.startsWith("webrtc://")) HuaweiPlayerWrapper(binding.bottomLayer) else ExoPlayerWrapper(binding.playerView)
        // The end of play always stops the room with true. A play error stops it only when the
        // wrapper asks for a new URL; other errors are ignored here.
        player = wrapper
        (wrapper as PlayerWrapper<View>).setCallbacks(
            onPlayBegin = { viewModel.handleRoomPlaying() },
            onPlayEnd = { viewModel.handleRoomStop(true) },
            onPlayError = { _, requestNewUrl -> if (requestNewUrl) viewModel.handleRoomStop(true) },
            onVideoSizeChanged = null
        )
        wrapper.playUrl(url)
    }

    /** The released player leaves the view, so that the next stream gets a new one. */
    private fun stopStream() {
        // With no player, this only resets the view and state. Clearing playingUrl lets the same
        // URL be played again later.
        player?.destroy()
        binding?.playerView?.player = null
        player = null
        playingUrl = null
    }

    /** A vertical fling leaves this room for the previous or next anchor of the list it came from. */
    private fun swipeToNextAnchor(view: View) {
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // onDown must return true, or the detector never goes on to report the fling.
            override fun onDown(e: MotionEvent) = true
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Mostly horizontal flings are ignored. For example, velocityX 800 with velocityY
                // -300 returns false.
                if (abs(velocityY) < abs(velocityX)) return false
                // A negative velocityY (an upward fling) means the next anchor, and a downward
                // fling the previous one. A fling past either end of the list is ignored.
                val next = velocityY < 0
                if (next && !viewModel.hasNext() || !next && !viewModel.hasPreviousItem()) return false
                // The current room is left and its overlay closed before moving, so the next room
                // starts with no pass or finished screen showing.
                viewModel.logoutRoom()
                closeOverlay()
                viewModel.moveToPosition(viewModel.currentPosition + if (next) 1 else -1)
                return true
            }
        })
        // Calling performClick on ACTION_UP keeps click handling for accessibility while the
        // detector takes the touches.
        view.setOnTouchListener { v, event -> detector.onTouchEvent(event).also { if (event.action == MotionEvent.ACTION_UP) v.performClick() } }
    }

    /**
     * Messages typed in the StreamInputDialog go straight to the view model.
     */
    override fun send(text: String, type: MessageType) { viewModel.sendChatMessage(text, type) }

    override fun hasCoupon(type: MessageType?): Boolean = hasRoomCoupon(type)

    override fun messagesLimit(): LiveData<MessagesLimitProps?> = viewModel.commentLimit

    override fun onDestroy() {
        stopStream()
        // Logout runs only when the activity got a summary, the only case in which onCreate went
        // on to set up the room.
        if (summary != null) viewModel.logoutRoom()
        super.onDestroy()
    }

    /**
     * The live summary takes priority over the intent's summary, so after a swipe these return the
     * current anchor. They return empty when neither summary exists.
     */
    fun getAnchorId(): String = viewModel.liveSummary.value?.id ?: summary?.id.orEmpty()
    fun getAnchorName(): String = viewModel.liveSummary.value?.nickname ?: summary?.nickname.orEmpty()

    companion object {
        const val KEY_SUMMARY = "anchor_summary"
        const val KEY_DISTRICT = "district"
        const val KEY_FILTER = "main_filter"

        /** The anchor is added to its district's list when that list does not hold it. */
        fun createIntent(context: Context, summary: HotAnchorSummary, district: DistrictType, filter: Int = 0): Intent {
            // This keeps the swipe list able to find the anchor. One opened from outside the
            // district list, such as from a notification, is saved there so that onCreate finds
            // its position.
            if (AnchorIdEncoder.anchors(district)?.any { it.id == summary.id } != true) {
                AnchorIdEncoder.saveAnchorIds(district, listOf(summary), false)
            }
            return Intent(context, PlayerActivity::class.java)
                .putExtra(KEY_SUMMARY, summary)
                .putExtra(KEY_DISTRICT, district.name)
                .putExtra(KEY_FILTER, filter)
        }

        fun start(activity: FragmentActivity, summary: HotAnchorSummary, district: DistrictType, filter: Int = 0) =
            activity.startActivity(createIntent(activity, summary, district, filter))
    }
}
