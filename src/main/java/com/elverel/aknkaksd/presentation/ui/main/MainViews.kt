/*
 * Extension on MainFragment that shows the mall area and removes the push area from layout.
 */
package com.elverel.aknkaksd.presentation.ui.main

import android.view.View

// MainFragment UI visibility helpers
fun MainFragment.showMallHidePush() {
    requireBinding().mainRlMall.visibility = View.VISIBLE
    requireBinding().mainRlPush.visibility = View.GONE
}
