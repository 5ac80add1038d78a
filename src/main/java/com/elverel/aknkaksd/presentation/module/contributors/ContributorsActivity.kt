/*
 * Hosts one ContributorsFragment and passes it the user id from the start intent.
 */
package com.elverel.aknkaksd.presentation.module.contributors

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import app.ui.binding.FragmentContainerBinding
import com.example.live.spring.R

/** Shows the contributors of the user (anchor) whose id it is started with. */
class ContributorsActivity : Hilt_ContributorsActivity<FragmentContainerBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) = FragmentContainerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.contributors_title)
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, so a second one is not stacked on top.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container, ContributorsFragment().apply {
            // Copies the id under the same key ContributorsViewModel reads from its saved state; a
            // missing extra is passed on as null.
            arguments = bundleOf(ContributorsArgs.KEY_USER_ID_ARG to intent.getStringExtra(ContributorsArgs.KEY_USER_ID_ARG))
        }).commit()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, userId: String) {
            activity.startActivity(Intent(activity, ContributorsActivity::class.java)
                .putExtra(ContributorsArgs.KEY_USER_ID_ARG, userId))
        }
    }
}
