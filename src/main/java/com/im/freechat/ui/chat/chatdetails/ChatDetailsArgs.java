/*
 * Holds string keys for mime type, path and media id, each returned by a static getter, plus a
 * public tag constant.
 */
package com.im.freechat.ui.chat.chatdetails;

import androidx.annotation.NonNull;

public final class ChatDetailsArgs {
    /**
     * The tag text names a view model rather than this class.
     */
    @NonNull
    public static final String TAG = "ChatDetailsViewModel";

    @NonNull
    private static final String KEY_MIME_TYPE = "mimetype";
    @NonNull
    private static final String KEY_PATH = "path";
    @NonNull
    private static final String KEY_MEDIA_ID = "mediaID";

    @NonNull
    public static final String getMediaIdKey() {
        return KEY_MEDIA_ID;
    }

    @NonNull
    public static final String getMimeTypeKey() {
        return KEY_MIME_TYPE;
    }
    @NonNull
    public static final String getPathKey() {
        return KEY_PATH;
    }
}
