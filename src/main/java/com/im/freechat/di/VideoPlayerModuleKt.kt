/*
 * Registers the message gallery view model and helper with Koin, without creating this module
 * eagerly at startup.
 */
package com.im.freechat.di

import com.im.freechat.ui.chat.message_gallery.MessageGalleryHelper
import com.im.freechat.ui.chat.message_gallery.MessageGalleryViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val videoPlayerModule = module(createdAtStart = false) {
    viewModelOf(::MessageGalleryViewModel)
    // factoryOf builds a new helper for every injection rather than sharing one instance.
    factoryOf(::MessageGalleryHelper)
}
