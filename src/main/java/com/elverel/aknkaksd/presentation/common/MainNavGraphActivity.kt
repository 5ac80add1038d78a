/*
 * Hosts one navigation graph chosen by the launching intent. onCreate finds the NavHostFragment
 * and inflates the graph id from the extras. It may also navigate to a start destination and start
 * a login listener. The companion's Context extensions build these intents, each writing a graph
 * id under the key onCreate reads plus the listen_login flag. start and restart also clear the
 * task, so this activity becomes the new root.
 */
package com.elverel.aknkaksd.presentation.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.navigation.fragment.NavHostFragment
import databinding.MainNavGraphBinding
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.ActivityUtil
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Main activity for hosting NavGraphs.
 */

@AndroidEntryPoint
class MainNavGraphActivity : Hilt_MainNavGraphActivity<MainNavGraphBinding>() {


    @Inject lateinit var localDataManager: LocalDataManager

    override fun inflateBinding(layoutInflater: LayoutInflater): MainNavGraphBinding {
        return MainNavGraphBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersiveBarHelper.setupSystemBars(this, true, null)

        // The layout must contain a NavHostFragment under this id, or the cast throws.
        val navHostFragment = supportFragmentManager
            .findFragmentById(AppResources.ViewIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // Inflate the navigation graph
        intent?.extras?.let { params ->
            val graphId = params.getInt("graph_id")
            navController.graph = navHostFragment.navController.navInflater.inflate(graphId)
            val startFragmentId = params.getInt("fragment_id")
            // 0 means no extra destination, because getInt returns 0 when the extra is missing,
            // for example when start is called with fragmentId null. The savedInstanceState check
            // stops a recreated activity from pushing the destination a second time on top of the
            // restored back stack.
            if (startFragmentId != 0 && savedInstanceState == null) {
                navController.navigate(startFragmentId)
            }
            if (params.getBoolean("listen_login")) {
                ActivityUtil.listenLogin(this, localDataManager)
            }
        }
    }

    companion object {
        /**
         * Must equal the literal "graph_id" that onCreate reads.
         */
        private const val GRAPH_ID_KEY = "graph_id"

        fun Context.start(
            @IdRes fragmentId: Int? = null,
            keepSession: Boolean = false
        ) {
            val intent = Intent(this, MainNavGraphActivity::class.java)
            // Unless the session is kept, the current task is cleared so this activity starts
            // alone in a new task.
            if (!keepSession) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(GRAPH_ID_KEY, AppResources.NavGraphIds.startGraph)
            intent.putExtra("listen_login", false)
            intent.putExtra("fragment_id", fragmentId)
            intent.putExtra("keep_session", keepSession)
            startActivity(intent)
        }

        /**
         * Non-extension form using all defaults: start graph, no extra destination, task cleared.
         */
        fun start(context: Context) = context.start()

        /**
         * The task is not cleared, so this graph opens on top of the current stack, and onCreate
         * attaches the login listener.
         */
        fun Context.startLoginListener() {
            val intent = Intent(this, MainNavGraphActivity::class.java)
            intent.putExtra(GRAPH_ID_KEY, AppResources.NavGraphIds.loginListenerGraph)
            intent.putExtra("listen_login", true)
            startActivity(intent)
        }

        fun Context.startWithoutLogin() {
            val intent = Intent(this, MainNavGraphActivity::class.java)
            intent.putExtra(GRAPH_ID_KEY, AppResources.NavGraphIds.withoutLoginGraph)
            intent.putExtra("listen_login", false)
            startActivity(intent)
        }

        /**
         * Clears the task like the default start, but opens the restart graph with the login
         * listener turned on.
         */
        fun Context.restart() {
            val intent = Intent(this, MainNavGraphActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(GRAPH_ID_KEY, AppResources.NavGraphIds.restartGraph)
            intent.putExtra("listen_login", true)
            startActivity(intent)
        }

        fun Context.startWithListener() {
            val intent = Intent(this, MainNavGraphActivity::class.java)
            intent.putExtra(GRAPH_ID_KEY, AppResources.NavGraphIds.listenerGraph)
            intent.putExtra("listen_login", true)
            startActivity(intent)
        }
    }

}
