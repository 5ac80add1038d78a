package com.elverel.aknkaksd.util

import androidx.fragment.app.FragmentActivity
import com.elverel.aknkaksd.data.bean.UrlTarget
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager

/** A URL given without a target (a payment page) opens outside the app, in the browser. */
fun FragmentActivity.openUrl(url: String?, target: UrlTarget? = UrlTarget.Browser) = ActivityUtil.openUrl(this, url, target)
fun FragmentActivity.showTopUp(localDataManager: LocalDataManager) = ActivityUtil.openDeposit(this, localDataManager)
/** The web page where a peerage is bought, for the room's anchor when one is given. */
fun FragmentActivity.openSourcePage(sourceFactory: SourceFactory, anchorId: String?) =
    ActivityUtil.openWebPage(this, sourceFactory.resolveUrl("peerage", SourceFactory.HOST_WEB) + (anchorId?.let { "?anchor_id=$it" } ?: ""))
/** The wallet is the top-up screen. */
fun openWallet(activity: FragmentActivity, localDataManager: LocalDataManager) = ActivityUtil.openDeposit(activity, localDataManager)
