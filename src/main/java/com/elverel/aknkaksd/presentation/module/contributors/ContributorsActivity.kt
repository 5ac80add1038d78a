package com.elverel.aknkaksd.presentation.module.contributors

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import app.ui.binding.FragmentContainerBinding

/** Shows the contributors of the user (anchor) whose id it is started with. */
class ContributorsActivity : Hilt_ContributorsActivity<FragmentContainerBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater) = FragmentContainerBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun start(activity: Activity, userId: String) {
            activity.startActivity(Intent(activity, ContributorsActivity::class.java)
                .putExtra(ContributorsArgs.KEY_USER_ID_ARG, userId))
        }
    }
}
