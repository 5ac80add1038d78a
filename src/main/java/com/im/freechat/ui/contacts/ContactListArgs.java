package com.im.freechat.ui.contacts;

import app.annotation.NonNull2;

/**
 * Keys for contact list options; changing a string breaks any reader that still uses the old one.
 */
public final class ContactListArgs {

    @NonNull2
    public static final String KEY_CONTACT_LIST_TYPE = "contactListType";

    @NonNull2
    public static final String KEY_STANDALONE = "standalone";

    @NonNull2
    public static final String KEY_SHOW_SERVICE_CONTACT = "showServiceContact";

    @NonNull2
    public static final String KEY_SMALL_ITEMS = "smallItems";

    @NonNull2
    public static final String KEY_SEARCH_VIEW_ENABLED = "searchViewEnabled";
}
