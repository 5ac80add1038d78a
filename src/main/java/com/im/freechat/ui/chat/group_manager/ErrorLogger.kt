/*
 * Logs a possibly null throwable at error priority through Timber.
 */
package com.im.freechat.ui.chat.group_manager

import timber.log.Timber

class ErrorLogger {

    suspend operator fun invoke(e: Throwable?) {
        Timber.e(e)
    }

}
