/*
 * Opens a web page screen by passing the launch extras on to a fragment. launch puts url,
 * hide_nav_bar and spa into an Intent. onCreate copies them under the same keys into the arguments
 * of a SimpleWebViewFragment and adds that fragment to fragment_container.
 */
package com.elverel.aknkaksd.presentation.module.main.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.ImmersiveBarHelper
import app.ui.binding.FragmentContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SimpleWebViewActivity : BaseActivity<FragmentContainerBinding>() {

    @Inject
    lateinit var localDataManager: LocalDataManager

    override fun createBinding(layoutInflater: LayoutInflater): FragmentContainerBinding {
        return FragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the saved-state check, so the status bar icons are set again each time
        // the activity is recreated.
        ImmersiveBarHelper.setLightStatusBarIcons(this, true)
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) return
        val fragment: Fragment = SimpleWebViewFragment().apply {
            arguments = Bundle().apply {
                // A missing url extra comes back as null and is stored as null, while the two
                // flags fall back to false.
                putString("url", intent.getStringExtra("url"))
                putBoolean("hide_nav_bar", intent.getBooleanExtra("hide_nav_bar", false))
                putBoolean("spa", intent.getBooleanExtra("spa", false))
            }
        }
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun launch(activity: Activity, url: String, hideNavBar: Boolean = false, spa: Boolean = false) = with(activity) {
            startActivity(Intent(activity, SimpleWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("hide_nav_bar", hideNavBar)
                putExtra("spa", spa)
            })
            // This is called right after startActivity so that the custom enter and exit
            // animations apply to this transition.
            overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
        }
    }
}
