package com.elverel.aknkaksd;

import com.example.live.spring.R;

/**
 * Layout ids read by the bindings in app.ui.binding; values come from the generated R.
 */
public final class LayoutIds {
    private LayoutIds() {}

    public static final int buttonEdit = R.layout.buttonEdit;
    public static final int chatInput = R.layout.chatInput;
    public static final int imageButtons = R.layout.imageButtons;
    public static final int phoneLogin = R.layout.phoneLogin;
    public static final int tabPager = R.layout.tabPager;
    public static final int textPair = R.layout.textPair;
}
