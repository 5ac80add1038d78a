/*
 * Holds integer view ids that name the widgets inside the layouts listed in LayoutIds. Each field
 * copies the matching id from com.example.live.spring.R when the class is initialised. Each id
 * carries its layout's name as a prefix: buttonEdit, chatInput, imageButtons, phoneLogin, tabPager
 * or textPair.
 */
package com.elverel.aknkaksd;

import com.example.live.spring.R;

/**
 * View ids read by the bindings in app.ui.binding; values come from the generated R.
 */
public final class ViewIds {
    /**
     * The private constructor keeps the class as a constant holder only.
     */
    private ViewIds() {}

    /**
     * These five ids belong to the buttonEdit layout, covering its cancel and confirm buttons,
     * hint, input and message views.
     */
    public static final int buttonEditCancel = R.id.buttonEditCancel;
    public static final int buttonEditConfirm = R.id.buttonEditConfirm;
    public static final int buttonEditHint = R.id.buttonEditHint;
    public static final int buttonEditInput = R.id.buttonEditInput;
    public static final int buttonEditMessage = R.id.buttonEditMessage;
    /**
     * These six chatInput ids cover the checkbox, frame, two images, message field and switch.
     */
    public static final int chatInputCheckBox = R.id.chatInputCheckBox;
    public static final int chatInputFrame = R.id.chatInputFrame;
    public static final int chatInputImageOne = R.id.chatInputImageOne;
    public static final int chatInputImageTwo = R.id.chatInputImageTwo;
    public static final int chatInputMessage = R.id.chatInputMessage;
    public static final int chatInputSwitch = R.id.chatInputSwitch;
    /**
     * The imageButtons group has five ids: back, footer, icon, label and next.
     */
    public static final int imageButtonsBack = R.id.imageButtonsBack;
    public static final int imageButtonsFooter = R.id.imageButtonsFooter;
    public static final int imageButtonsIcon = R.id.imageButtonsIcon;
    public static final int imageButtonsLabel = R.id.imageButtonsLabel;
    public static final int imageButtonsNext = R.id.imageButtonsNext;
    /**
     * The seventeen phoneLogin ids span two sub-layouts, first and second, plus the shared title,
     * logo and close views. Renaming any id in that layout's XML breaks compilation here until
     * this copy matches.
     */
    public static final int phoneLoginAction = R.id.phoneLoginAction;
    public static final int phoneLoginBack = R.id.phoneLoginBack;
    public static final int phoneLoginClose = R.id.phoneLoginClose;
    public static final int phoneLoginCode = R.id.phoneLoginCode;
    public static final int phoneLoginCountryPicker = R.id.phoneLoginCountryPicker;
    public static final int phoneLoginFirstLayout = R.id.phoneLoginFirstLayout;
    public static final int phoneLoginLabelOne = R.id.phoneLoginLabelOne;
    public static final int phoneLoginLabelThree = R.id.phoneLoginLabelThree;
    public static final int phoneLoginLabelTwo = R.id.phoneLoginLabelTwo;
    public static final int phoneLoginLogo = R.id.phoneLoginLogo;
    public static final int phoneLoginPassword = R.id.phoneLoginPassword;
    public static final int phoneLoginPhone = R.id.phoneLoginPhone;
    public static final int phoneLoginSecondButton = R.id.phoneLoginSecondButton;
    public static final int phoneLoginSecondLayout = R.id.phoneLoginSecondLayout;
    public static final int phoneLoginSubmit = R.id.phoneLoginSubmit;
    public static final int phoneLoginSubtitle = R.id.phoneLoginSubtitle;
    public static final int phoneLoginTitle = R.id.phoneLoginTitle;
    /**
     * The ten tabPager ids pair a tab strip with its pager and toolbar widgets.
     */
    public static final int tabPagerAvatar = R.id.tabPagerAvatar;
    public static final int tabPagerLabelOne = R.id.tabPagerLabelOne;
    public static final int tabPagerLabelTwo = R.id.tabPagerLabelTwo;
    public static final int tabPagerLogo = R.id.tabPagerLogo;
    public static final int tabPagerMenu = R.id.tabPagerMenu;
    public static final int tabPagerPager = R.id.tabPagerPager;
    public static final int tabPagerSubtitle = R.id.tabPagerSubtitle;
    public static final int tabPagerTabs = R.id.tabPagerTabs;
    public static final int tabPagerTitle = R.id.tabPagerTitle;
    public static final int tabPagerToolbar = R.id.tabPagerToolbar;
    /**
     * The fields are sorted alphabetically, so Fifth precedes First; the suffix, not the position,
     * gives the field's place among the five textPair views.
     */
    public static final int textPairFifth = R.id.textPairFifth;
    public static final int textPairFirst = R.id.textPairFirst;
    public static final int textPairFourth = R.id.textPairFourth;
    public static final int textPairSecond = R.id.textPairSecond;
    public static final int textPairThird = R.id.textPairThird;
}
