/*
 * Hilt builds one instance holding a SourceFactory, OverseasDetector and MsgUtils, and
 * overseasManager returns that same detector as the property does.
 */
package com.elverel.aknkaksd.di

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.data.repository.dns.OverseasDetector
import com.elverel.aknkaksd.presentation.ui.room.publicmessage.MsgUtils

@javax.inject.Singleton
class DependencyHolder @javax.inject.Inject constructor(
    val sourceFactory: SourceFactory,
    val overseasDetector: OverseasDetector,
    val msgUtils: MsgUtils
) {
    fun overseasManager() = overseasDetector
}
