/*
 * Hosts the data-usage screen by putting a DataUsageFragment into fragment_container, with the
 * view binding supplied through inflate. The action bar background is set again on each start.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import app.ui.binding.DataUsageBinding
import com.im.freechat.ui.settings.data_usage.DataUsageFragment
import com.elverel.aknkaksd.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataUsageActivity : ImpeCoreActivity<DataUsageBinding>() {

    override fun inflate(layoutInflater: LayoutInflater): DataUsageBinding {
        return DataUsageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing one, and a replace here would swap it for a fresh instance.
        if (savedInstanceState == null) {
            val frag: Fragment = DataUsageFragment()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, frag)
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // The action bar can be null, and then nothing is set.
        val actionBar = supportActionBar
        actionBar?.setBackgroundDrawable(
            AppCompatResources.getDrawable(this, R.drawable.action_bar_background)
        )
    }
}
