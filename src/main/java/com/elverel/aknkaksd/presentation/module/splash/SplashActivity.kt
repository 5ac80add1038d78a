package com.elverel.aknkaksd.presentation.module.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.bumptech.glide.Glide
import com.elverel.aknkaksd.data.bean.LaunchAdBean
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity.Companion.start
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity.Companion.startLoginListener
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity.Companion.startWithoutLogin
import com.elverel.aknkaksd.util.JwtUtil
import com.elverel.aknkaksd.util.NetworkUtility
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.UpdateUtil
import com.example.live.spring.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The launcher: shows the splash (and the launch ad) while SplashViewModel prepares the start, then opens the graph it picks. */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    @Inject lateinit var localDataManager: LocalDataManager
    @Inject lateinit var networkUtility: NetworkUtility
    @Inject lateinit var updateUtil: UpdateUtil
    @Inject lateinit var jwtUtil: JwtUtil

    // Hilt's view-model factory reads the saved-state owner from the creation extras, which
    // ComponentActivity 1.3.1 does not supply; they are given here as activity 1.5 would.
    init { enableSavedStateHandles() }
    private val viewModel: SplashViewModel by lazy {
        val extras = MutableCreationExtras().apply {
            set(SAVED_STATE_REGISTRY_OWNER_KEY, this@SplashActivity)
            set(VIEW_MODEL_STORE_OWNER_KEY, this@SplashActivity)
            intent?.extras?.let { set(DEFAULT_ARGS_KEY, it) }
        }
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)[SplashViewModel::class.java]
    }
    private var adTimer: CountDownTimer? = null
    private var adDone = true
    private var adOpened = false
    private var route: SplashViewModel.Route? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel.launchAd.observe(this) { it?.let(::showAd) }
        viewModel.route.observe(this) { route = it; proceed() }
    }

    private fun showAd(ad: LaunchAdBean) {
        if (ad.showTime <= 0 || ad.picPath.isNullOrEmpty()) return
        adDone = false
        val image = findViewById<ImageView>(R.id.splashAd)
        val skip = findViewById<TextView>(R.id.splashSkip)
        image.visibility = View.VISIBLE
        Glide.with(this).load(ad.picPath).into(image)
        // A tap that opens the ad's page stops the countdown; the splash goes on when the user comes back (onRestart).
        image.setOnClickListener {
            if (ad.targetUrl.isNullOrEmpty() || ad.target == UrlTarget.Nothing) return@setOnClickListener
            adTimer?.cancel(); adOpened = true
            ActivityUtil.openUrl(this, ad.targetUrl, ad.target)
        }
        adTimer = object : CountDownTimer(ad.showTime * 1000L, 1000L) {
            override fun onTick(left: Long) {
                val seconds = (left / 1000).toInt() + 1
                // The skip button appears once skip_time seconds of the ad have been shown.
                if (ad.showTime - seconds >= ad.skipTime) skip.visibility = View.VISIBLE
                skip.text = getString(R.string.splash_skip, seconds)
            }
            override fun onFinish() { adDone = true; proceed() }
        }.start()
        skip.setOnClickListener { adTimer?.cancel(); adDone = true; proceed() }
    }

    /** Goes on once both the ad has ended and the view model has chosen the route; a forced update stops here. */
    private fun proceed() {
        val next = route ?: return
        if (!adDone || isFinishing) return
        val update = updateUtil.pendingUpdate()
        if (update != null && update.force) {
            AlertDialog.Builder(this).setTitle(getString(R.string.splash_update_title, update.version))
                .setMessage(update.content).setCancelable(false)
                .setPositiveButton(R.string.splash_update_now, null)
                .show().getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { updateUtil.openDownload(this, update) }
            return
        }
        when (next) {
            SplashViewModel.Route.MAIN -> start()
            SplashViewModel.Route.LOGIN_LISTENER -> startLoginListener()
            SplashViewModel.Route.WITHOUT_LOGIN -> startWithoutLogin()
        }
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        if (adOpened) { adOpened = false; adDone = true; proceed() }
    }

    override fun onDestroy() {
        adTimer?.cancel()
        super.onDestroy()
    }
}
