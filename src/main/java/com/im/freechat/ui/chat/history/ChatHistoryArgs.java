/*
 * Holds string keys for file path, mime type and page type, plus a default page type of 3.
 */
package com.im.freechat.ui.chat.history;

import androidx.annotation.NonNull;

public final class ChatHistoryArgs {

    @NonNull
    public static final String KEY_FILE_PATH = "file_path";
    @NonNull
    public static final String KEY_MIME_TYPE = "mime_type";
    @NonNull
    private static final String KEY_PAGE_TYPE = "page_type";
    private static final int DEFAULT_PAGE_TYPE = 3;
}
