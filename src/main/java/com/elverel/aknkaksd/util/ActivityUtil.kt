package com.elverel.aknkaksd.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.bean.rtc.RtcAnchorSummary
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.bean.websocket.message.RtcUserCreateMsg
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.UiAction
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivity
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity.Companion.restart
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity.Companion.start
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity.Companion.startWithoutLogin
import com.elverel.aknkaksd.presentation.common.SharedViewModel
import com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragment
import com.elverel.aknkaksd.presentation.ui.main.LogoutCaller
import com.elverel.aknkaksd.presentation.ui.rtc.RtcImageTextDialog
import com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment
import com.elverel.aknkaksd.presentation.ui.widget.ConfirmDialog
import com.elverel.aknkaksd.util.toast.ToastUtils
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import timber.log.Timber

/** Screen-level actions shared by activities and fragments: opening pages, chats, calls, the session. */
object ActivityUtil {
    // Screens started by their class name; they are declared in the manifest.
    private const val WEB_VIEW_ACTIVITY = "com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity"
    private const val CHAT_ACTIVITY = "com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity"
    const val EXTRA_USER_ID = "user_id"

    fun openUrl(activity: FragmentActivity, url: String?, target: UrlTarget?) {
        if (url.isNullOrEmpty()) return
        when (target ?: UrlTarget.InApp) {
            UrlTarget.InApp -> openWebPage(activity, url)
            UrlTarget.Browser -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            UrlTarget.Nothing -> {}
        }
    }

    fun openWebPage(activity: FragmentActivity, url: String?) {
        if (url.isNullOrEmpty()) return
        activity.startActivity(Intent().setClassName(activity, WEB_VIEW_ACTIVITY).putExtra("url", url))
    }

    /** A guest signs in first; otherwise the host's own deposit page, or the top-up screen. */
    fun openDeposit(activity: FragmentActivity, localDataManager: LocalDataManager, openInPlace: (() -> Unit)? = null) {
        when {
            localDataManager.getUser() == null -> activity.start(keepSession = true)
            openInPlace != null -> openInPlace()
            else -> activity.start(AppResources.ViewIds.action_to_topup_main, keepSession = true)
        }
    }

    fun openGameRank(activity: FragmentActivity, localDataManager: LocalDataManager) {
        localDataManager.gameCenterUrl()?.let { openUrl(activity, it.url, it.target) }
    }

    /** Shares the user's invite text (with the user's id as invite code) through the system chooser. */
    fun openInviteShare(activity: FragmentActivity, localDataManager: LocalDataManager) {
        val user = localDataManager.getUser() ?: return openDeposit(activity, localDataManager) {}
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_share_text, user.uid.ifEmpty { user.id }))
        activity.startActivity(Intent.createChooser(send, null))
    }

    /** A ranked user's profile; a hidden (mystery) user opens nothing. */
    fun openRankUser(activity: FragmentActivity, item: RankItem, mysteryUtil: MysteryUtil) {
        if (mysteryUtil.isHidden(item)) return
        UserProfileFragment.openProfile(activity, item.userId)
    }

    fun openChat(activity: BaseMvvmActivity<*>, userId: String) {
        userId.toIntOrNull()?.let { startChat(activity, it) }
    }

    fun openChat(activity: BaseMvvmActivity<*>, userId: Int) = startChat(activity, userId)

    fun startChat(activity: BaseMvvmActivity<*>, userId: Int) = activity.startActivity(chatIntent(activity, userId))

    /** A one-to-one chat has the other user's id as its id. */
    private fun chatIntent(context: Context, userId: Int) =
        Intent().setClassName(context, CHAT_ACTIVITY).putExtra(EXTRA_USER_ID, userId).putExtra("chatId", userId)

    /** Calls the anchor: the socket asks for the call and the call screen opens as caller. */
    fun startRtc(activity: BaseMvvmActivity<*>, anchor: RtcAnchorSummary, source: SourceFactory) {
        activity.rtcViewModel.connectToAnchor(anchor.id)
        activity.rtcVideoFragment = RtcVideoFragment.createInstance(
            activity.supportFragmentManager, anchor.nickname, source.avatarUri(anchor.avatar), anchor.rtcDiscount ?: 0, true
        )
    }

    /** An anchor's incoming call: accept or decline, the dialog closes either way. */
    fun showRtcCallDialog(
        activity: BaseMvvmActivity<*>, msg: RtcUserCreateMsg, user: UserBean?, onResult: (Boolean) -> Unit
    ): RtcImageTextDialog = RtcImageTextDialog(activity).apply {
        imageUri = msg.avatar.takeIf { it.isNotEmpty() }?.let(Uri::parse)
        title2 = msg.nickname
        subtitle = msg.rtcDiscount?.takeIf { it > 0 }?.let { activity.getString(R.string.rtc_call_discount, it) }
        setMessage(activity.getString(R.string.rtc_call_message, user?.nickname.orEmpty()))
        setCancelable(false)
        // ConfirmDialog reports its cancel button as onConfirm and its confirm button as onCancel
        // (RtcCallEndListener ends a call on onCancel likewise): confirm answers, cancel refuses.
        setListener(object : ConfirmDialog.Listener {
            override fun onConfirm(dialog: ConfirmDialog) { dialog.dismiss(); onResult(false) }
            override fun onCancel(dialog: ConfirmDialog) { dialog.dismiss(); onResult(true) }
        })
        show()
    }

    fun handleAction(activity: BaseMvvmActivity<*>, action: UiAction) {
        when (action) {
            is UiAction.OpenUrl -> openUrl(activity, action.url, UrlTarget.InApp)
            is UiAction.Warning -> AlertDialog.Builder(activity).setMessage(action.message)
                .setPositiveButton(android.R.string.ok, null).show()
            is UiAction.FrequentWarning -> ToastUtils.showToast(activity, action.message)
        }
    }

    /** Ends the session: local user and tokens are dropped and the app starts over on the login screen. */
    fun logout(activity: BaseMvvmActivity<*>, caller: LogoutCaller) {
        Timber.w("logout by $caller")
        activity.authenticator.signOut()
        activity.startWithoutLogin()
        activity.finishAffinity()
    }

    /** While the activity lives, signing in or out elsewhere restarts it on the matching graph. */
    fun listenLogin(activity: MainNavGraphActivity, localDataManager: LocalDataManager) {
        activity.lifecycleScope.launch {
            localDataManager.loginState.drop(1).distinctUntilChanged().collect { loggedIn ->
                if (loggedIn) activity.restart() else activity.start()
            }
        }
    }

    /** The game screen keeps the display on for a signed-in player. */
    fun applyActivitySettings(activity: FragmentActivity, localDataManager: LocalDataManager) {
        if (localDataManager.getUser() != null) activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun hasPermission(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** A new entry in the shared pictures for the camera to write into; null when none can be made. */
    fun createImageUri(activity: FragmentActivity): Uri? = activity.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
    )

    /** uCrop's screen for the picked image (UCrop.of(source, output)); the cropped copy goes to a new file in the app's cache. */
    fun createCropIntent(activity: FragmentActivity, uri: Uri): Intent =
        UCrop.of(uri, Uri.fromFile(File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg"))).getIntent(activity)

    /** Reports the soft keyboard's visibility and height (a covered bottom over 15 % of the root). */
    fun addKeyboardListener(activity: BaseMvvmActivity<*>, sharedViewModel: SharedViewModel): ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val covered = root.height - frame.bottom
            val shown = covered > root.height * 0.15
            if (sharedViewModel.keyboardShown().value != shown) sharedViewModel.keyboardShown().value = shown
            val height = if (shown) covered else 0
            if (sharedViewModel.keyboardHeight().value != height) sharedViewModel.keyboardHeight().value = height
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        return listener
    }

    fun removeKeyboardListener(activity: BaseMvvmActivity<*>, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
