package com.im.freechat.ui.chat.chatdetails

/** The keys of the bundle that [ChatDetailsViewModel.Directions.OPEN_FILE] carries (ChatDetailsArgs holds them). */
internal object Args {
    val pathKey: String get() = ChatDetailsArgs.getPathKey()
    val mimeTypeKey: String get() = ChatDetailsArgs.getMimeTypeKey()
}
