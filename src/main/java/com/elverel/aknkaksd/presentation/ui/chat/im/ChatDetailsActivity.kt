/*
 * Hosts the chat details screen in a Hilt-injected activity. onCreate checks for a current user,
 * initializes the navigator with the intent's extras, and sets up edge-to-edge drawing with an
 * insets callback on the root view. Back and up presses pop the fragment back stack while it holds
 * more than one entry.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import databinding.ActivityChatDetailsBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.presentation.common.MainNavGraphActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import insets.InsetsAnimationCallback

@AndroidEntryPoint
class ChatDetailsActivity : Hilt_ChatDetailsActivity<ActivityChatDetailsBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityChatDetailsBinding.inflate(layoutInflater)

    @Inject
    lateinit var navigator: ChatNavigator

    @Inject
    lateinit var localDataManager: LocalDataManager

    override fun onBackPressed() {
        // With two entries the top one is popped; with one or none the default back handling runs
        // instead, so the first fragment is never popped here.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a current user, go to the main screen and close this one
        lifecycleScope.launch {
            if (localDataManager.getCurrentUser() == null) {
                MainNavGraphActivity.start(this@ChatDetailsActivity)
                finish()
            }
        }

        // Runs whether or not the user check above has finished, since that check is launched as a
        // coroutine.
        navigator.initialize(intent.extras, false, false)

        // Lets content draw behind the system bars, leaving inset handling to the callback
        // registered below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val callBack = InsetsAnimationCallback(
            WindowInsetsCompat.Type.systemBars(),
            WindowInsetsCompat.Type.ime()
        )

        val rootLayout = (findViewById<ViewGroup>(AppResources.ViewIds.chatDetailsRoot))

        ViewCompat.setWindowInsetsAnimationCallback(rootLayout, callBack)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, callBack)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
