/*
 * Holds string keys for contact list options: the list type, standalone mode, showing the service
 * contact, small items and whether the search view is enabled.
 */
package com.im.freechat.ui.contacts;

import androidx.annotation.NonNull;

public final class ContactListArgs {

    @NonNull
    public static final String KEY_CONTACT_LIST_TYPE = "contactListType";

    @NonNull
    public static final String KEY_STANDALONE = "standalone";

    @NonNull
    public static final String KEY_SHOW_SERVICE_CONTACT = "showServiceContact";

    @NonNull
    public static final String KEY_SMALL_ITEMS = "smallItems";

    @NonNull
    public static final String KEY_SEARCH_VIEW_ENABLED = "searchViewEnabled";
}
