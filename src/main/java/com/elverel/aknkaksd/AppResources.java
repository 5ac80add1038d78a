/*
 * Groups the app's resource ids into nested holder classes, one per kind of use: animations,
 * colours, dialog themes, drawables, layouts, navigation graphs, strings, styleable attributes,
 * styles and ids. Each field is assigned straight from one entry of the generated R, so a field
 * always equals that R entry. Renaming or deleting the resource breaks the build at the matching
 * line here. Callers such as FragmentGiphyBinding read LayoutIds and ViewIds instead of R. Several
 * names appear in more than one table, and some fields are named differently from the resource
 * they hold; the comments below mark those cases.
 */
package com.elverel.aknkaksd;

import com.example.live.spring.R;

/**
 * Resource ids of the app grouped by the tables the screens read them from; each field takes the value aapt gave the resource of the same name in the generated R.
 */
public final class AppResources {
    /**
     * The outer class and every nested class have only a private constructor, so they act purely
     * as static namespaces.
     */
    private AppResources() {}

    /**
     * Ids from R.anim, suited to APIs that take an animation resource, such as an enter and exit
     * pair for an activity transition.
     */
    public static final class AnimIds {
        private AnimIds() {}

        /**
         * Field names differ from the resources: enterAnim holds activity_enter and exitAnim holds
         * activity_exit. Search for the R name when tracing where the XML lives.
         */
        public static final int enterAnim = R.anim.activity_enter;
        public static final int exitAnim = R.anim.activity_exit;
    }

    /**
     * R.drawable.badge lives in a different resource type from ViewIds.badge (R.id.badge). The two
     * share a name but are unrelated ids and must not be swapped.
     */
    public static final class BadgeIcons {
        private BadgeIcons() {}

        public static final int badge = R.drawable.badge;
    }

    /**
     * These are colour resource ids, not ARGB values. Resolve them first, for example with
     * ContextCompat.getColor, before passing them to a setter that expects a colour int. Passing
     * the raw id paints an arbitrary colour, because nothing type-checks the int.
     */
    public static final class ColorRes {
        private ColorRes() {}

        /**
         * DIVIDER_COLOR and dividerColor hold the same R.color.dividerColor value. Either can be
         * used, and changing the colour in XML changes both.
         */
        public static final int DIVIDER_COLOR = R.color.dividerColor;
        public static final int dividerColor = R.color.dividerColor;
    }

    /**
     * A second colour table, kept apart from ColorRes and Colors. All of its entries are separate
     * R.color resources, so a given name exists in only one of the tables.
     */
    public static final class ColorRes2 {
        private ColorRes2() {}

        public static final int buttonDisabledTint = R.color.buttonDisabledTint;
        public static final int coupon_divider = R.color.coupon_divider;
        public static final int depositCoinsText = R.color.depositCoinsText;
        public static final int depositTextSelected = R.color.depositTextSelected;
        public static final int depositYuanText = R.color.depositYuanText;
        public static final int list_background = R.color.list_background;
        public static final int navigationIconTint = R.color.navigationIconTint;
        public static final int tabIconFallback = R.color.tabIconFallback;
        public static final int text_normal = R.color.text_normal;
        public static final int text_selected = R.color.text_selected;
        public static final int tooltipBackground = R.color.tooltipBackground;
        public static final int tooltipForeground = R.color.tooltipForeground;
        public static final int Z1 = R.color.Z1;
    }

    /**
     * Colors.divider is R.color.divider, a different resource from R.color.dividerColor in
     * ColorRes. Editing one colour does not affect the other.
     */
    public static final class Colors {
        private Colors() {}

        public static final int divider = R.color.divider;
        public static final int highlight = R.color.highlight;
    }

    /**
     * Style ids meant to be used as dialog themes, for example through the Dialog(Context, int)
     * constructor. Each entry is a distinct R.style resource; case matters, so centerDialogTheme
     * and CenteredDialog are not the same style.
     */
    public static final class DialogThemeRes {
        private DialogThemeRes() {}

        public static final int bottomDialogTheme = R.style.bottomDialogTheme;
        public static final int bottomSheetDialogTheme = R.style.bottomSheetDialogTheme;
        public static final int bottomWideDialogTheme = R.style.bottomWideDialogTheme;
        public static final int centerDialogTheme = R.style.centerDialogTheme;
        public static final int CenteredDialog = R.style.CenteredDialog;
        public static final int ConfirmDialogTheme = R.style.ConfirmDialogTheme;
        public static final int CouponsDialogTheme = R.style.CouponsDialogTheme;
        public static final int dialog = R.style.dialog;
        /**
         * dialogTheme is also exposed as Styles.dialogTheme. Both read R.style.dialogTheme and so
         * always hold the same value.
         */
        public static final int dialogTheme = R.style.dialogTheme;
        public static final int fullScreenDialogTheme = R.style.fullScreenDialogTheme;
        public static final int privilegeListTheme = R.style.privilegeListTheme;
        public static final int streamInput = R.style.streamInput;
    }

    /**
     * The name Drawable is also used by android.graphics.drawable.Drawable. A file that imports
     * both by their simple name does not compile, so write AppResources.Drawable there. The field
     * holds an id, not a Drawable object.
     */
    public static final class Drawable {
        private Drawable() {}

        public static final int placeholder = R.drawable.placeholder;
    }

    /**
     * Drawable resource ids for setImageResource or ContextCompat.getDrawable. Names that look
     * alike, such as defaultAvatar, ic_default_avatar and avatarPlaceholder, are three separate
     * resources.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        public static final int agentIcon = R.drawable.agentIcon;
        /**
         * The field name differs from the resource it holds, which is
         * R.drawable.avatar_placeholder.
         */
        public static final int avatarPlaceholder = R.drawable.avatar_placeholder;
        public static final int bg_coupon_activated = R.drawable.bg_coupon_activated;
        public static final int bg_coupon_claim = R.drawable.bg_coupon_claim;
        public static final int bg_item_normal = R.drawable.bg_item_normal;
        public static final int bg_item_selected = R.drawable.bg_item_selected;
        public static final int defaultAvatar = R.drawable.defaultAvatar;
        public static final int fanGiftTabIcon = R.drawable.fanGiftTabIcon;
        public static final int giftTabIcon = R.drawable.giftTabIcon;
        public static final int ic_coupon_placeholder = R.drawable.ic_coupon_placeholder;
        public static final int ic_default_avatar = R.drawable.ic_default_avatar;
        public static final int ic_in_stream_chat = R.drawable.ic_in_stream_chat;
        public static final int ic_placeholder_item = R.drawable.ic_placeholder_item;
        public static final int peerageTabIcon = R.drawable.peerageTabIcon;
        public static final int r3 = R.drawable.r3;
        public static final int rtcDialogContentIcon = R.drawable.rtcDialogContentIcon;
        public static final int tabIconFirst = R.drawable.tabIconFirst;
        public static final int tabIconLast = R.drawable.tabIconLast;
        public static final int tabIconThird = R.drawable.tabIconThird;
        public static final int walletIcon = R.drawable.walletIcon;
    }

    /**
     * Layout ids for LayoutInflater.inflate; FragmentGiphyBinding.inflate reads fragment_giphy
     * from here. Member order inside the class, including where the private constructor sits, has
     * no effect in Java, because every field is an independent static initialiser.
     */
    public static final class LayoutIds {
        public static final int fragment_chat = R.layout.fragment_chat;
        public static final int fragment_chat_tab = R.layout.fragment_chat_tab;
        public static final int activity_friend_request = R.layout.activity_friend_request;
        public static final int item_friend_request = R.layout.item_friend_request;
        private LayoutIds() {}
        public static final int view_peerage_login = R.layout.view_peerage_login;
        public static final int fragment_index = R.layout.fragment_index;
        public static final int anchor_item = R.layout.anchor_item;
        /**
         * The field name differs from the resource it holds, which is
         * R.layout.fragment_casino_trampoline.
         */
        public static final int fragmentCasinoTrampoline = R.layout.fragment_casino_trampoline;
        public static final int fragment_main = R.layout.fragment_main;
        public static final int fragmentGuestRedirect = R.layout.fragmentGuestRedirect;
        public static final int fragment_search_user = R.layout.fragment_search_user;
        public static final int search_user_item = R.layout.search_user_item;

        public static final int action_item = R.layout.action_item;
        public static final int confirm_dialog = R.layout.confirm_dialog;
        public static final int dialogRtcImageText = R.layout.dialogRtcImageText;
        public static final int dialogRtcPriceConfirm = R.layout.dialogRtcPriceConfirm;
        public static final int activity_chat_details = R.layout.activity_chat_details;
        public static final int agent_dialog = R.layout.agent_dialog;
        public static final int audience_item = R.layout.audience_item;
        public static final int badge_item = R.layout.badge_item;
        public static final int banner = R.layout.banner;
        public static final int banner_carousel = R.layout.banner_carousel;
        public static final int banner_item = R.layout.banner_item;
        public static final int betting_history_vendor_item = R.layout.betting_history_vendor_item;
        public static final int carousel = R.layout.carousel;
        public static final int category = R.layout.category;
        public static final int chatInputBar = R.layout.chatInputBar;
        public static final int countryPhoneInput = R.layout.countryPhoneInput;
        public static final int coupon_item = R.layout.coupon_item;
        public static final int coupons_list = R.layout.coupons_list;
        public static final int data_usage = R.layout.data_usage;
        public static final int dialog_coins = R.layout.dialog_coins;
        public static final int dialog_popup = R.layout.dialog_popup;
        public static final int dialog_referrals_withdraw = R.layout.dialog_referrals_withdraw;
        public static final int dialog_time_input = R.layout.dialog_time_input;
        public static final int dialog_topup_result = R.layout.dialog_topup_result;
        public static final int dual_icon = R.layout.dual_icon;
        public static final int editForm = R.layout.editForm;
        public static final int editor = R.layout.editor;
        public static final int followed_anchor = R.layout.followed_anchor;
        public static final int footer_item = R.layout.footer_item;
        public static final int formInput = R.layout.formInput;
        public static final int fragment_admin_list = R.layout.fragment_admin_list;
        /**
         * The field name differs from the resource it holds, which is R.layout.item_admin.
         */
        public static final int itemAdmin = R.layout.item_admin;
        public static final int fragment_betting_category = R.layout.fragment_betting_category;
        public static final int fragment_betting_history_vendor = R.layout.fragment_betting_history_vendor;
        public static final int fragment_chat_list = R.layout.fragment_chat_list;
        public static final int fragment_container = R.layout.fragment_container;
        /**
         * Inflated by FragmentGiphyBinding.inflate. That binding expects this layout's root to be
         * a CoordinatorLayout and its children to carry the eight ids it looks up.
         */
        public static final int fragment_giphy = R.layout.fragment_giphy;
        public static final int fragment_main_rank = R.layout.fragment_main_rank;
        public static final int fragment_rank_list = R.layout.fragment_rank_list;
        public static final int fragment_stories = R.layout.fragment_stories;
        public static final int fragment_topup_invoice = R.layout.fragment_topup_invoice;
        public static final int game_list = R.layout.game_list;
        public static final int gif_item = R.layout.gif_item;
        public static final int gift_item = R.layout.gift_item;
        public static final int guideline_form = R.layout.guideline_form;
        public static final int header = R.layout.header;
        public static final int header2 = R.layout.header2;
        public static final int header_home = R.layout.header_home;
        public static final int header_item = R.layout.header_item;
        /**
         * icon_label and iconLabel (two entries below) are two different layouts; so are iconText
         * and iconTextRow. Picking the wrong one inflates a different view tree.
         */
        public static final int icon_label = R.layout.icon_label;
        public static final int iconGrid = R.layout.iconGrid;
        public static final int iconLabel = R.layout.iconLabel;
        public static final int iconText = R.layout.iconText;
        public static final int iconTextRow = R.layout.iconTextRow;
        public static final int image_text_pair = R.layout.image_text_pair;
        public static final int imagePrompt = R.layout.imagePrompt;
        public static final int included_panel = R.layout.included_panel;
        public static final int input_bar = R.layout.input_bar;
        public static final int input_dialog = R.layout.input_dialog;
        public static final int item = R.layout.item;
        public static final int item_betting_history = R.layout.item_betting_history;
        public static final int item_category = R.layout.item_category;
        public static final int item_deposit_option = R.layout.item_deposit_option;
        public static final int item_header = R.layout.item_header;
        public static final int item_referral = R.layout.item_referral;
        public static final int item_topup_history = R.layout.item_topup_history;
        public static final int item_withdraw_history = R.layout.item_withdraw_history;
        public static final int itemCard = R.layout.itemCard;
        public static final int itemOverview = R.layout.itemOverview;
        public static final int layout_payment_method = R.layout.layout_payment_method;
        public static final int list_header = R.layout.list_header;
        public static final int liveRoom = R.layout.liveRoom;
        /**
         * loading, loading_indicator, loading_overlay and loadingProfile are separate layouts.
         * ViewIds.loading_indicator has the same name but is an R.id value, a different resource
         * type.
         */
        public static final int loading = R.layout.loading;
        public static final int loading_indicator = R.layout.loading_indicator;
        public static final int loading_overlay = R.layout.loading_overlay;
        public static final int loadingProfile = R.layout.loadingProfile;
        public static final int login_form = R.layout.login_form;
        public static final int loginInput = R.layout.loginInput;
        public static final int main = R.layout.main;
        public static final int main_history_vendor = R.layout.main_history_vendor;
        /**
         * main_nav_graph is read from R.layout, so it is a layout id. The R.navigation graphs are
         * in NavGraphIds.
         */
        public static final int main_nav_graph = R.layout.main_nav_graph;
        public static final int manage_dialog = R.layout.manage_dialog;
        public static final int message_bar = R.layout.message_bar;
        public static final int multi_panel = R.layout.multi_panel;
        public static final int number_picker_dialog = R.layout.number_picker_dialog;
        public static final int pager = R.layout.pager;
        public static final int phoneHeader = R.layout.phoneHeader;
        public static final int phoneLogin = R.layout.phoneLogin;
        /**
         * The field name differs from the resource it holds, which is R.layout.signup_phone.
         */
        public static final int signUpPhone = R.layout.signup_phone;
        public static final int player_controls = R.layout.player_controls;
        public static final int player_sidebar_item = R.layout.player_sidebar_item;
        public static final int privilege_item = R.layout.privilege_item;
        public static final int privilege_list = R.layout.privilege_list;
        public static final int random_color_gif_item = R.layout.random_color_gif_item;
        public static final int rank = R.layout.rank;
        public static final int recycler = R.layout.recycler;
        public static final int recycler_toolbar = R.layout.recycler_toolbar;
        public static final int recyclerList = R.layout.recyclerList;
        /**
         * The field name differs from the resource it holds, which is R.layout.recyclerlist_grid;
         * recyclerList and recycler are further separate layouts.
         */
        public static final int recyclerListGrid = R.layout.recyclerlist_grid;
        public static final int referrals = R.layout.referrals;
        public static final int referrals_root = R.layout.referrals_root;
        public static final int room_login = R.layout.room_login;
        public static final int rounded_image = R.layout.rounded_image;
        public static final int rtc_avatar = R.layout.rtc_avatar;
        public static final int send_gift = R.layout.send_gift;
        public static final int settingsScreen = R.layout.settingsScreen;
        public static final int sfx_dialog = R.layout.sfx_dialog;
        public static final int story_fragment = R.layout.story_fragment;
        public static final int sub_story_item = R.layout.sub_story_item;
        public static final int switchRow = R.layout.switchRow;
        public static final int tab_item = R.layout.tab_item;
        /**
         * tab_pager is also exposed as AppResources.layout.tab_pager, with the same R.layout
         * value.
         */
        public static final int tab_pager = R.layout.tab_pager;
        public static final int test_config = R.layout.test_config;
        public static final int three_image = R.layout.three_image;
        public static final int toolbarList = R.layout.toolbarList;
        public static final int topup_methods = R.layout.topup_methods;
        public static final int userCard = R.layout.userCard;
        public static final int videoCall = R.layout.videoCall;
        public static final int web_loading = R.layout.web_loading;
        public static final int webPage = R.layout.webPage;
        public static final int withdraw = R.layout.withdraw;
    }

    /**
     * Navigation graph ids from R.navigation, for APIs that take a navigation resource. They are a
     * different resource type from the R.id entries in ViewIds.
     */
    public static final class NavGraphIds {
        private NavGraphIds() {}

        public static final int listenerGraph = R.navigation.listenerGraph;
        public static final int loginListenerGraph = R.navigation.loginListenerGraph;
        public static final int mainNavGraph = R.navigation.mainNavGraph;
        public static final int restartGraph = R.navigation.restartGraph;
        public static final int startGraph = R.navigation.startGraph;
        public static final int withoutLoginGraph = R.navigation.withoutLoginGraph;
    }

    /**
     * String resource ids. Resolve them with getString, or pass them to a setter that takes a
     * string resource id. Joining the int into text directly yields digits, not the string.
     */
    public static final class StringRes {
        private StringRes() {}
        public static final int main_tab_me = R.string.main_tab_me;
        public static final int main_tab_chat = R.string.main_tab_chat;
        public static final int main_tab_rank = R.string.main_tab_rank;
        public static final int main_tab_home = R.string.main_tab_home;
        public static final int search_user_id = R.string.search_user_id;
        public static final int search_user_follow = R.string.search_user_follow;
        public static final int search_user_following = R.string.search_user_following;

        /**
         * follow_anchor_success and follow_anchor_failed are separate resources from the follow
         * entries in StringRes2, so editing one message leaves the others as they are.
         */
        public static final int follow_anchor_failed = R.string.follow_anchor_failed;
        public static final int follow_anchor_success = R.string.follow_anchor_success;
        public static final int gift_unavailable = R.string.gift_unavailable;
        public static final int offline_tips = R.string.offline_tips;
    }

    /**
     * A second string table. Several names here differ only in style yet point to different
     * resources, for example errorPasswordMismatch and passwordsMismatch, or errorNickEmpty and
     * nicknameRequired.
     */
    public static final class StringRes2 {
        public static final int chat_tab_chats = R.string.chat_tab_chats;
        public static final int chat_tab_contacts = R.string.chat_tab_contacts;
        public static final int chat_tab_settings = R.string.chat_tab_settings;
        public static final int chat_friend_requests = R.string.chat_friend_requests;
        private StringRes2() {}

        public static final int blacklist_success = R.string.blacklist_success;
        public static final int coinsToNextLevel = R.string.coinsToNextLevel;
        public static final int confirmRemoveAdmin = R.string.confirmRemoveAdmin;
        public static final int coupon_expires_in = R.string.coupon_expires_in;
        public static final int depositCoins = R.string.depositCoins;
        public static final int depositCoinsUnlimited = R.string.depositCoinsUnlimited;
        public static final int depositYuan = R.string.depositYuan;
        public static final int errorNickEmpty = R.string.errorNickEmpty;
        public static final int errorPasswordEmpty = R.string.errorPasswordEmpty;
        public static final int errorPasswordMismatch = R.string.errorPasswordMismatch;
        public static final int fanGiftTabTitle = R.string.fanGiftTabTitle;
        /**
         * follow_success and followSucceeded are two different string resources.
         */
        public static final int follow_success = R.string.follow_success;
        /**
         * The field name differs from the resource it holds, which is R.string.follow_failed.
         */
        public static final int followFailed = R.string.follow_failed;
        public static final int followSucceeded = R.string.followSucceeded;
        public static final int friend_requests_incoming = R.string.friend_requests_incoming;
        public static final int friend_requests_outgoing = R.string.friend_requests_outgoing;
        public static final int giftTabTitle = R.string.giftTabTitle;
        public static final int input_empty = R.string.input_empty;
        public static final int networkError = R.string.networkError;
        public static final int nicknameRequired = R.string.nicknameRequired;
        public static final int nicknameTooLong = R.string.nicknameTooLong;
        public static final int open_chat_failed = R.string.open_chat_failed;
        public static final int operation_failed = R.string.operation_failed;
        public static final int passwordRequired = R.string.passwordRequired;
        public static final int passwordsMismatch = R.string.passwordsMismatch;
        public static final int peerageTabTitle = R.string.peerageTabTitle;
        public static final int phoneRequired = R.string.phoneRequired;
        public static final int phoneRequiredForSms = R.string.phoneRequiredForSms;
        public static final int report_success = R.string.report_success;
        public static final int resend_in_seconds = R.string.resend_in_seconds;
        public static final int rtcPriceHint = R.string.rtcPriceHint;
        public static final int send_code = R.string.send_code;
        public static final int sms_code_sent = R.string.sms_code_sent;
        public static final int smsCodeRequired = R.string.smsCodeRequired;
        public static final int unblacklist_success = R.string.unblacklist_success;
        public static final int unfollow_success = R.string.unfollow_success;
        /**
         * unfollowFailed and unfollowSucceeded sit beside unfollow_success, each a separate
         * R.string entry.
         */
        public static final int unfollowFailed = R.string.unfollowFailed;
        public static final int unfollowSucceeded = R.string.unfollowSucceeded;
        public static final int unknownError = R.string.unknownError;
        public static final int walletTitle = R.string.walletTitle;
        public static final int warn_success = R.string.warn_success;
    }

    public static final class Strings {
        private Strings() {}

        public static final int R8 = R.string.R8;
    }

    /**
     * Holds two kinds of value. The int[] fields are attribute arrays for obtainStyledAttributes.
     * The int fields are indexes into those arrays, for use with TypedArray getters, and are not
     * resource ids. Each index must be used with the array it belongs to.
     */
    public static final class Styleable {
        private Styleable() {}

        /**
         * checked, checkedDrawable and uncheckedDrawable are indexes into ToggleImageButton, even
         * though their names drop that prefix.
         */
        public static final int checked = R.styleable.ToggleImageButton_checked;
        public static final int checkedDrawable = R.styleable.ToggleImageButton_checkedDrawable;
        /**
         * The field holds the same array object as R.styleable.StrokeTextView; assigning an array
         * reference does not copy it. StrokeTextView_strokeColor and StrokeTextView_textColor
         * index into this array.
         */
        public static final int[] StrokeTextView = R.styleable.StrokeTextView;
        public static final int StrokeTextView_strokeColor = R.styleable.StrokeTextView_strokeColor;
        public static final int StrokeTextView_textColor = R.styleable.StrokeTextView_textColor;
        /**
         * The array that checked, checkedDrawable and uncheckedDrawable index into.
         */
        public static final int[] ToggleImageButton = R.styleable.ToggleImageButton;
        public static final int uncheckedDrawable = R.styleable.ToggleImageButton_uncheckedDrawable;
    }

    public static final class Styles {
        private Styles() {}

        /**
         * Same value as DialogThemeRes.dialogTheme, because both read R.style.dialogTheme.
         */
        public static final int dialogTheme = R.style.dialogTheme;
    }

    /**
     * R.id values for findViewById and ViewBindings lookups. An id name is shared by every layout
     * that declares it, so a lookup returns whichever matching view the search reaches first in
     * the tree it scans. R.id also collects ids declared outside layouts, such as the action_ and
     * graph entries here, and not every entry names a view. Resource id numbers can change between
     * builds, so saved state or stored data should not keep them.
     */
    public static final class ViewIds {
        public static final int chatFriendRequests = R.id.chatFriendRequests;
        public static final int chatTabLayout = R.id.chatTabLayout;
        public static final int chatViewPager = R.id.chatViewPager;
        public static final int friend_request_list = R.id.friend_request_list;
        public static final int photo1 = R.id.photo1;
        public static final int photo2 = R.id.photo2;
        public static final int photo3 = R.id.photo3;
        private ViewIds() {}
        public static final int indexFilterGroup = R.id.indexFilterGroup;
        public static final int indexTabLayout = R.id.indexTabLayout;
        public static final int indexViewPager = R.id.indexViewPager;
        public static final int indexSearch = R.id.indexSearch;
        public static final int actionToSearch = R.id.actionToSearch;
        public static final int searchUserInput = R.id.searchUserInput;
        public static final int searchUserSubmit = R.id.searchUserSubmit;
        public static final int searchUserList = R.id.searchUserList;
        public static final int searchItemAvatar = R.id.searchItemAvatar;
        public static final int searchItemName = R.id.searchItemName;
        public static final int searchItemId = R.id.searchItemId;
        public static final int searchItemFollow = R.id.searchItemFollow;
        /**
         * homeFragment and signUpGraph are R.id values like the others; the table itself does not
         * record which XML file declares each id.
         */
        public static final int homeFragment = R.id.homeFragment;
        public static final int mainRlPush = R.id.mainRlPush;
        public static final int mainRlMall = R.id.mainRlMall;
        public static final int mainTabLayout = R.id.mainTabLayout;
        public static final int mainViewPager = R.id.mainViewPager;

        public static final int aboutText = R.id.aboutText;
        /**
         * The action ids below are R.id entries, distinct from the R.navigation graph ids in
         * NavGraphIds.
         */
        public static final int action_loginFragment_to_homeFragment = R.id.action_loginFragment_to_homeFragment;
        public static final int action_loginFragment_to_findPassFragment = R.id.action_loginFragment_to_findPassFragment;
        public static final int action_loginFragment_to_signUpFragment = R.id.action_loginFragment_to_signUpFragment;
        public static final int action_signUpFragment_to_finishSignUpFragment = R.id.action_signUpFragment_to_finishSignUpFragment;
        public static final int action_to_blacklist = R.id.action_to_blacklist;
        public static final int action_to_login = R.id.action_to_login;
        public static final int action_to_topup_main = R.id.action_to_topup_main;
        public static final int actionButton = R.id.actionButton;
        public static final int actionGroup = R.id.actionGroup;
        public static final int actionItem = R.id.actionItem;
        public static final int actionToAuth = R.id.actionToAuth;
        public static final int adSlotBanner2 = R.id.adSlotBanner2;
        public static final int adSlotInterstitial = R.id.adSlotInterstitial;
        public static final int adSlotNative = R.id.adSlotNative;
        public static final int adSlotReward = R.id.adSlotReward;
        public static final int adSlotSplash = R.id.adSlotSplash;
        public static final int agreement_text = R.id.agreement_text;
        public static final int amount = R.id.amount;
        public static final int anchorContainer = R.id.anchorContainer;
        public static final int animation_view = R.id.animation_view;
        public static final int animationView = R.id.animationView;
        public static final int atButton = R.id.atButton;
        public static final int attachIcon = R.id.attachIcon;
        public static final int avatar = R.id.avatar;
        public static final int avatarImage = R.id.avatarImage;
        public static final int back_button = R.id.back_button;
        public static final int background = R.id.background;
        public static final int backgroundImage = R.id.backgroundImage;
        public static final int badge = R.id.badge;
        public static final int badgeIcon = R.id.badgeIcon;
        public static final int badgeImage = R.id.badgeImage;
        public static final int badgeItem = R.id.badgeItem;
        public static final int banner = R.id.banner;
        public static final int barrier = R.id.barrier;
        public static final int beautyButton = R.id.beautyButton;
        public static final int bgGameRank = R.id.bgGameRank;
        public static final int bottomContainer = R.id.bottomContainer;
        public static final int bottomGuideline = R.id.bottomGuideline;
        public static final int bottomLayer = R.id.bottomLayer;
        public static final int bottomPanel = R.id.bottomPanel;
        /**
         * Looked up by FragmentGiphyBinding.bind, which requires the view with this id to be a
         * ConstraintLayout.
         */
        public static final int bottomSheet = R.id.bottomSheet;
        public static final int btn_accept = R.id.btn_accept;
        public static final int btn_decline = R.id.btn_decline;
        public static final int btnAddManager = R.id.btnAddManager;
        public static final int btnCancel = R.id.btnCancel;
        public static final int btnClose = R.id.btnClose;
        public static final int btnCommit = R.id.btnCommit;
        public static final int btnConfigClose = R.id.btnConfigClose;
        public static final int btnConfigSave = R.id.btnConfigSave;
        public static final int btnConfirm = R.id.btnConfirm;
        public static final int btnCta = R.id.btnCta;
        public static final int btnDelete = R.id.btnDelete;
        public static final int btnGoToAuth = R.id.btnGoToAuth;
        public static final int btnKickUser = R.id.btnKickUser;
        public static final int btnManagerList = R.id.btnManagerList;
        public static final int btnMuteUser = R.id.btnMuteUser;
        public static final int btnOk = R.id.btnOk;
        public static final int btnPrivilegeUserAdd = R.id.btnPrivilegeUserAdd;
        public static final int btnPrivilegeUserList = R.id.btnPrivilegeUserList;
        public static final int btnWarnAnchor = R.id.btnWarnAnchor;
        public static final int cameraButton = R.id.cameraButton;
        public static final int cameraIcon = R.id.cameraIcon;
        /**
         * cancel, cancel_button and cancelButton are three different ids. A layout that uses one
         * will not be found by a lookup for another, and the lookup returns null.
         */
        public static final int cancel = R.id.cancel;
        public static final int cancel_button = R.id.cancel_button;
        public static final int cancelButton = R.id.cancelButton;
        public static final int caption = R.id.caption;
        public static final int captionText = R.id.captionText;
        public static final int carousel = R.id.carousel;
        public static final int chatContainer = R.id.chatContainer;
        public static final int chatDetailsRoot = R.id.chatDetailsRoot;
        public static final int chatList = R.id.chatList;
        public static final int chatListView = R.id.chatListView;
        public static final int clearIcon = R.id.clearIcon;
        public static final int close_button = R.id.close_button;
        public static final int code_input = R.id.code_input;
        public static final int code_layout = R.id.code_layout;
        public static final int code_row = R.id.code_row;
        public static final int codeInput = R.id.codeInput;
        public static final int codeLabel = R.id.codeLabel;
        public static final int codeText = R.id.codeText;
        public static final int coinsText = R.id.coinsText;
        public static final int confirm_button = R.id.confirm_button;
        /**
         * confirm_button and confirmButton are likewise separate ids; so are the ok and btnOk
         * pairs further down.
         */
        public static final int confirmButton = R.id.confirmButton;
        public static final int constraint = R.id.constraint;
        public static final int container = R.id.container;
        public static final int containerLayout = R.id.containerLayout;
        public static final int contentFrame = R.id.contentFrame;
        public static final int contentGroup = R.id.contentGroup;
        public static final int contentLayout = R.id.contentLayout;
        public static final int controls = R.id.controls;
        public static final int countryCodePicker = R.id.countryCodePicker;
        public static final int countryPicker = R.id.countryPicker;
        public static final int countText = R.id.countText;
        public static final int couponsAbout = R.id.couponsAbout;
        public static final int couponsList = R.id.couponsList;
        public static final int couponsTitle = R.id.couponsTitle;
        public static final int coverImage = R.id.coverImage;
        public static final int descriptionText = R.id.descriptionText;
        public static final int detailText = R.id.detailText;
        public static final int dialog_cancel = R.id.dialog_cancel;
        public static final int dialog_confirm = R.id.dialog_confirm;
        public static final int dialog_message = R.id.dialog_message;
        public static final int dialog_title = R.id.dialog_title;
        public static final int divider = R.id.divider;
        public static final int dividerView = R.id.dividerView;
        public static final int draftText = R.id.draftText;
        public static final int durationTimer = R.id.durationTimer;
        public static final int editorCaptionFour = R.id.editorCaptionFour;
        public static final int editorCaptionOne = R.id.editorCaptionOne;
        public static final int editorCaptionSeven = R.id.editorCaptionSeven;
        public static final int editorCaptionSix = R.id.editorCaptionSix;
        public static final int editorCaptionThree = R.id.editorCaptionThree;
        public static final int editorCaptionTwo = R.id.editorCaptionTwo;
        // The fifth input is the SMS code field, which PaymentFieldWatcher knows as ev_code.
        public static final int editorFifthInput = R.id.ev_code;
        /**
         * The other editor input fields hold ids named exactly as the fields, unlike the fifth.
         */
        public static final int editorFirstInput = R.id.editorFirstInput;
        public static final int editorFourthInput = R.id.editorFourthInput;
        public static final int editorSecondInput = R.id.editorSecondInput;
        public static final int editorThirdInput = R.id.editorThirdInput;
        public static final int emojiButton = R.id.emojiButton;
        public static final int emojiContainerId = R.id.emojiContainerId;
        public static final int emojiImage = R.id.emojiImage;
        public static final int empty = R.id.empty;
        public static final int empty_text = R.id.empty_text;
        public static final int emptyPlaceholder = R.id.emptyPlaceholder;
        public static final int emptyText = R.id.emptyText;
        public static final int emptyView = R.id.emptyView;
        public static final int errorView = R.id.errorView;
        public static final int anchorItemImage = R.id.anchorItemImage;
        public static final int anchorItemTitle = R.id.anchorItemTitle;
        public static final int followedAnchorTvViewHot = R.id.followedAnchorTvViewHot;
        public static final int errorText = R.id.errorText;
        public static final int etTestServerDomain = R.id.etTestServerDomain;
        public static final int etTime = R.id.etTime;
        public static final int etWarn = R.id.etWarn;
        public static final int evWithdrawAmount = R.id.evWithdrawAmount;
        public static final int expiryText = R.id.expiryText;
        public static final int extraText = R.id.extraText;
        public static final int eyeIcon = R.id.eyeIcon;
        public static final int favoriteText = R.id.favoriteText;
        public static final int fileButton = R.id.fileButton;
        public static final int first_image = R.id.first_image;
        public static final int first_pair = R.id.first_pair;
        public static final int first_payment_method = R.id.first_payment_method;
        public static final int first_text = R.id.first_text;
        public static final int firstButton = R.id.firstButton;
        public static final int firstRechargeSurprise = R.id.firstRechargeSurprise;
        public static final int flagImage = R.id.flagImage;
        public static final int flipper = R.id.flipper;
        public static final int followersAction = R.id.followersAction;
        public static final int footer = R.id.footer;
        public static final int footerItem = R.id.footerItem;
        public static final int footerLayout = R.id.footerLayout;
        public static final int footerText = R.id.footerText;
        public static final int form_button = R.id.form_button;
        public static final int form_container = R.id.form_container;
        public static final int form_primary_text = R.id.form_primary_text;
        public static final int form_secondary_text = R.id.form_secondary_text;
        public static final int formFirstInput = R.id.formFirstInput;
        public static final int formFirstLayout = R.id.formFirstLayout;
        public static final int formLabelFour = R.id.formLabelFour;
        public static final int formLabelOne = R.id.formLabelOne;
        public static final int formLabelThree = R.id.formLabelThree;
        public static final int formLabelTwo = R.id.formLabelTwo;
        public static final int formSecondInput = R.id.formSecondInput;
        public static final int formSecondLayout = R.id.formSecondLayout;
        public static final int fourth_pair = R.id.fourth_pair;
        public static final int frame_container = R.id.frame_container;
        public static final int galleryIcon = R.id.galleryIcon;
        public static final int gameIncome = R.id.gameIncome;
        public static final int gamesList = R.id.gamesList;
        public static final int gifImage = R.id.gifImage;
        public static final int giftPanel = R.id.giftPanel;
        public static final int groupExpandedFail = R.id.groupExpandedFail;
        public static final int guideline = R.id.guideline;
        public static final int hangupButton = R.id.hangupButton;
        public static final int header = R.id.header;
        public static final int headerItem = R.id.headerItem;
        public static final int headerText = R.id.headerText;
        public static final int help_text = R.id.help_text;
        public static final int hintText = R.id.hintText;
        /**
         * icBack, icClose, icEmoji and icGif are looked up by FragmentGiphyBinding.bind, which
         * requires each to be an ImageView in fragment_giphy.
         */
        public static final int icBack = R.id.icBack;
        public static final int icClose = R.id.icClose;
        public static final int icEmoji = R.id.icEmoji;
        public static final int icGif = R.id.icGif;
        public static final int icon = R.id.icon;
        public static final int icon1 = R.id.icon1;
        public static final int icon2 = R.id.icon2;
        public static final int icon3 = R.id.icon3;
        public static final int icon4 = R.id.icon4;
        /**
         * iconBack, iconSearch and icSearch are different ids from icBack and icClose above. The
         * binding uses only the ic-prefixed ones.
         */
        public static final int iconBack = R.id.iconBack;
        public static final int iconFive = R.id.iconFive;
        public static final int iconFour = R.id.iconFour;
        public static final int iconImage = R.id.iconImage;
        public static final int iconLabelOne = R.id.iconLabelOne;
        public static final int iconLabelTwo = R.id.iconLabelTwo;
        public static final int iconMore = R.id.iconMore;
        public static final int iconOne = R.id.iconOne;
        public static final int iconSearch = R.id.iconSearch;
        public static final int iconThree = R.id.iconThree;
        public static final int iconTwo = R.id.iconTwo;
        /**
         * icSearch sits after the icon entries but belongs to the same group that
         * FragmentGiphyBinding reads; it too must be an ImageView.
         */
        public static final int icSearch = R.id.icSearch;
        public static final int id = R.id.id;
        public static final int image = R.id.image;
        public static final int image_button = R.id.image_button;
        public static final int imageButton = R.id.imageButton;
        public static final int imageFirst = R.id.imageFirst;
        public static final int imageLogo = R.id.imageLogo;
        public static final int imageSecond = R.id.imageSecond;
        public static final int imageThird = R.id.imageThird;
        public static final int imgbtnToolbarBack = R.id.imgbtnToolbarBack;
        public static final int indicator = R.id.indicator;
        public static final int infoRow = R.id.infoRow;
        public static final int infoText = R.id.infoText;
        public static final int input = R.id.input;
        public static final int inputCountText = R.id.inputCountText;
        public static final int inputField = R.id.inputField;
        public static final int inputLayout = R.id.inputLayout;
        public static final int inputOne = R.id.inputOne;
        public static final int inputThree = R.id.inputThree;
        public static final int inputThreeLayout = R.id.inputThreeLayout;
        public static final int inputTwo = R.id.inputTwo;
        public static final int itemList = R.id.itemList;
        public static final int iv_avatar = R.id.iv_avatar;
        /**
         * iv_avatar and ivAvatar are two separate ids; avatar and avatarImage are further ones.
         */
        public static final int ivAvatar = R.id.ivAvatar;
        public static final int ivAvatarIco = R.id.ivAvatarIco;
        public static final int ivClose = R.id.ivClose;
        public static final int ivCopyId = R.id.ivCopyId;
        public static final int ivDecor = R.id.ivDecor;
        public static final int ivEmpty = R.id.ivEmpty;
        public static final int ivExpand = R.id.ivExpand;
        public static final int ivFrame = R.id.ivFrame;
        public static final int ivFreeByCoupon = R.id.ivFreeByCoupon;
        public static final int ivGameRankDecor = R.id.ivGameRankDecor;
        public static final int ivGift = R.id.ivGift;
        public static final int ivIcon = R.id.ivIcon;
        public static final int ivLevel = R.id.ivLevel;
        public static final int ivRefresh = R.id.ivRefresh;
        public static final int ivResult = R.id.ivResult;
        public static final int ivSelect = R.id.ivSelect;
        public static final int ivSex = R.id.ivSex;
        public static final int ivToolbarBack = R.id.ivToolbarBack;
        public static final int ivToy = R.id.ivToy;
        public static final int jc = R.id.jc;
        public static final int label = R.id.label;
        public static final int label1 = R.id.label1;
        public static final int label10 = R.id.label10;
        public static final int label11 = R.id.label11;
        public static final int label2 = R.id.label2;
        public static final int label3 = R.id.label3;
        public static final int label4 = R.id.label4;
        public static final int label5 = R.id.label5;
        public static final int label6 = R.id.label6;
        public static final int label7 = R.id.label7;
        public static final int label8 = R.id.label8;
        public static final int label9 = R.id.label9;
        public static final int labelIcon = R.id.labelIcon;
        public static final int labelOne = R.id.labelOne;
        public static final int labelText = R.id.labelText;
        public static final int labelThree = R.id.labelThree;
        public static final int labelTwo = R.id.labelTwo;
        public static final int layAbout = R.id.layAbout;
        public static final int layoutForcedDns = R.id.layoutForcedDns;
        public static final int layPaymentMethod = R.id.layPaymentMethod;
        public static final int left_icon = R.id.left_icon;
        public static final int leftContainer = R.id.leftContainer;
        public static final int leftGuideline = R.id.leftGuideline;
        public static final int levelImage = R.id.levelImage;
        public static final int linear_container = R.id.linear_container;
        public static final int list = R.id.list;
        public static final int loading_indicator = R.id.loading_indicator;
        /**
         * loading_indicator and loadingIndicator are separate ids. Neither is the same resource as
         * the layout LayoutIds.loading_indicator.
         */
        public static final int loadingIndicator = R.id.loadingIndicator;
        public static final int loadingView = R.id.loadingView;
        public static final int localVideoView = R.id.localVideoView;
        public static final int login_view = R.id.login_view;
        public static final int logo = R.id.logo;
        public static final int message = R.id.message;
        public static final int message_text = R.id.message_text;
        public static final int messageBar = R.id.messageBar;
        public static final int messageInput = R.id.messageInput;
        public static final int messageText = R.id.messageText;
        public static final int micIcon = R.id.micIcon;
        public static final int moreButton = R.id.moreButton;
        public static final int muteButton = R.id.muteButton;
        public static final int nameInput = R.id.nameInput;
        public static final int nameText = R.id.nameText;
        public static final int navButton = R.id.navButton;
        public static final int navHostFragment = R.id.navHostFragment;
        public static final int nextButton = R.id.nextButton;
        public static final int nickname = R.id.nickname;
        public static final int numberPicker = R.id.numberPicker;
        public static final int ok = R.id.ok;
        public static final int optionGroup = R.id.optionGroup;
        public static final int optionOne = R.id.optionOne;
        public static final int optionTwo = R.id.optionTwo;
        public static final int overlay = R.id.overlay;
        public static final int overlayFrame = R.id.overlayFrame;
        public static final int overlayLayout = R.id.overlayLayout;
        public static final int pager = R.id.pager;
        public static final int pair_image = R.id.pair_image;
        public static final int pair_primary_text = R.id.pair_primary_text;
        public static final int pair_secondary_text = R.id.pair_secondary_text;
        public static final int panel_button = R.id.panel_button;
        public static final int panel_text = R.id.panel_text;
        public static final int password_input = R.id.password_input;
        public static final int password_layout = R.id.password_layout;
        public static final int passwordInput = R.id.passwordInput;
        public static final int peerage_login_avatar = R.id.peerage_login_avatar;
        public static final int peerage_login_icon = R.id.peerage_login_icon;
        public static final int peerage_login_mount = R.id.peerage_login_mount;
        public static final int peerage_login_name = R.id.peerage_login_name;
        public static final int peerage_login_nickname = R.id.peerage_login_nickname;
        public static final int phone_input = R.id.phone_input;
        public static final int phone_layout = R.id.phone_layout;
        public static final int phone_row = R.id.phone_row;
        public static final int phoneInput = R.id.phoneInput;
        public static final int playerView = R.id.playerView;
        public static final int primaryButton = R.id.primaryButton;
        public static final int profileCard = R.id.profileCard;
        public static final int profileTitle = R.id.profileTitle;
        public static final int progress = R.id.progress;
        public static final int progressHeader = R.id.progressHeader;
        public static final int promptTitleText = R.id.promptTitleText;
        public static final int rankContainer = R.id.rankContainer;
        public static final int rankOne = R.id.rankOne;
        public static final int rankThree = R.id.rankThree;
        public static final int rankTwo = R.id.rankTwo;
        public static final int rbCaptchaGraph = R.id.rbCaptchaGraph;
        public static final int rbCaptchaH = R.id.rbCaptchaH;
        public static final int rbCaptchaNone = R.id.rbCaptchaNone;
        public static final int rbCaptchaRe = R.id.rbCaptchaRe;
        public static final int rbServerInChina = R.id.rbServerInChina;
        public static final int rbServerNone = R.id.rbServerNone;
        public static final int rbServerOutOfChina = R.id.rbServerOutOfChina;
        public static final int rbServerTest = R.id.rbServerTest;
        public static final int rcvReferrals = R.id.rcvReferrals;
        public static final int recommendAnchorRecycler = R.id.recommendAnchorRecycler;
        /**
         * recycler, recycler_view and recyclerView are three separate ids. FragmentGiphyBinding
         * looks up recyclerView and fails with a missing-view error if the layout uses one of the
         * others.
         */
        public static final int recycler = R.id.recycler;
        public static final int recycler_primary_text = R.id.recycler_primary_text;
        public static final int recycler_secondary_text = R.id.recycler_secondary_text;
        public static final int recycler_view = R.id.recycler_view;
        public static final int recyclerView = R.id.recyclerView;
        public static final int remoteVideoView = R.id.remoteVideoView;
        public static final int replyText = R.id.replyText;
        public static final int rgCaptchaType = R.id.rgCaptchaType;
        public static final int rgServerType = R.id.rgServerType;
        public static final int right_icon = R.id.right_icon;
        public static final int rightContainer = R.id.rightContainer;
        public static final int room_back_button = R.id.room_back_button;
        public static final int room_title_text = R.id.room_title_text;
        public static final int room_toolbar = R.id.room_toolbar;
        public static final int roomNotice = R.id.roomNotice;
        public static final int rounded_image = R.id.rounded_image;
        public static final int rounded_image_button = R.id.rounded_image_button;
        public static final int rounded_image_text = R.id.rounded_image_text;
        public static final int row1 = R.id.row1;
        public static final int row2 = R.id.row2;
        public static final int row3 = R.id.row3;
        public static final int row4 = R.id.row4;
        public static final int row5 = R.id.row5;
        public static final int rowIcon = R.id.rowIcon;
        public static final int rowTitleText = R.id.rowTitleText;
        public static final int rtcDialogImage = R.id.rtcDialogImage;
        public static final int rtcDialogSubtitle = R.id.rtcDialogSubtitle;
        public static final int rtcDialogTitle = R.id.rtcDialogTitle;
        public static final int rtcPriceInput = R.id.rtcPriceInput;
        public static final int rvChannels = R.id.rvChannels;
        public static final int rvOptions = R.id.rvOptions;
        public static final int sc = R.id.sc;
        public static final int scroll_view = R.id.scroll_view;
        /**
         * Looked up by FragmentGiphyBinding.bind as an android.widget.SearchView. svQuery is an
         * unrelated id.
         */
        public static final int searchView = R.id.searchView;
        public static final int second_image = R.id.second_image;
        public static final int second_pair = R.id.second_pair;
        public static final int second_payment_method = R.id.second_payment_method;
        public static final int second_text = R.id.second_text;
        public static final int secondaryButton = R.id.secondaryButton;
        public static final int secondButton = R.id.secondButton;
        public static final int sectionOne = R.id.sectionOne;
        public static final int sectionThree = R.id.sectionThree;
        public static final int sectionTwo = R.id.sectionTwo;
        public static final int selectedIndicator = R.id.selectedIndicator;
        public static final int sendButton = R.id.sendButton;
        public static final int settingRow1 = R.id.settingRow1;
        public static final int settingRow2 = R.id.settingRow2;
        public static final int settingRow3 = R.id.settingRow3;
        public static final int settingRow4 = R.id.settingRow4;
        public static final int settingRow5 = R.id.settingRow5;
        public static final int settingRow6 = R.id.settingRow6;
        public static final int settingRow7 = R.id.settingRow7;
        public static final int settingRow8 = R.id.settingRow8;
        public static final int settingsOptionExtra2 = R.id.settingsOptionExtra2;
        public static final int signUpGraph = R.id.signUpGraph;
        public static final int skipButton = R.id.skipButton;
        public static final int speakerButton = R.id.speakerButton;
        public static final int spinner = R.id.spinner;
        public static final int starIcon = R.id.starIcon;
        public static final int status = R.id.status;
        public static final int status_text = R.id.status_text;
        public static final int statusText = R.id.statusText;
        public static final int stickerIcon = R.id.stickerIcon;
        public static final int storiesViewPager = R.id.storiesViewPager;
        public static final int streamIncome = R.id.streamIncome;
        public static final int submit_button = R.id.submit_button;
        public static final int submitButton = R.id.submitButton;
        public static final int substoryLink = R.id.substoryLink;
        public static final int subtitle = R.id.subtitle;
        public static final int subtitleText = R.id.subtitleText;
        public static final int summaryText = R.id.summaryText;
        public static final int svQuery = R.id.svQuery;
        public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
        public static final int switchCameraButton = R.id.switchCameraButton;
        public static final int syncIndicator = R.id.syncIndicator;
        /**
         * tab_layout also appears as AppResources.id.tab_layout with the same value, while
         * tabLayout is a different id.
         */
        public static final int tab_layout = R.id.tab_layout;
        public static final int tabLayout = R.id.tabLayout;
        public static final int table_layout = R.id.table_layout;
        public static final int tabRecycler = R.id.tabRecycler;
        public static final int textFifth = R.id.textFifth;
        public static final int textFirst = R.id.textFirst;
        public static final int textFourth = R.id.textFourth;
        public static final int textSecond = R.id.textSecond;
        public static final int textThird = R.id.textThird;
        public static final int third_image = R.id.third_image;
        public static final int third_pair = R.id.third_pair;
        public static final int third_text = R.id.third_text;
        public static final int time = R.id.time;
        public static final int timeText = R.id.timeText;
        public static final int title = R.id.title;
        public static final int title_text = R.id.title_text;
        public static final int titleText = R.id.titleText;
        public static final int to_topup_invoice = R.id.to_topup_invoice;
        public static final int toggleSwitch = R.id.toggleSwitch;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbarBack = R.id.toolbarBack;
        public static final int toolbarDetail = R.id.toolbarDetail;
        public static final int toolbarFooter = R.id.toolbarFooter;
        public static final int toolbarMain = R.id.toolbarMain;
        public static final int toolbarSubtitle = R.id.toolbarSubtitle;
        public static final int toolbarTitle = R.id.toolbarTitle;
        public static final int topBar = R.id.topBar;
        public static final int topGuideline = R.id.topGuideline;
        public static final int topupHistory = R.id.topupHistory;
        public static final int toUserProfile = R.id.toUserProfile;
        public static final int tv_initial = R.id.tv_initial;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_reason = R.id.tv_reason;
        public static final int tvAgentId = R.id.tvAgentId;
        public static final int tvAmount = R.id.tvAmount;
        public static final int tvAmountRange = R.id.tvAmountRange;
        public static final int tvBalance = R.id.tvBalance;
        public static final int tvBetAmount = R.id.tvBetAmount;
        public static final int tvBetCount = R.id.tvBetCount;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvCoin = R.id.tvCoin;
        public static final int tvCoinBalance = R.id.tvCoinBalance;
        public static final int tvCoins = R.id.tvCoins;
        public static final int tvCommit = R.id.tvCommit;
        public static final int tvConfirm = R.id.tvConfirm;
        public static final int tvCountdown = R.id.tvCountdown;
        public static final int tvDate = R.id.tvDate;
        public static final int tvDeposit = R.id.tvDeposit;
        public static final int tvDescription = R.id.tvDescription;
        public static final int tvEditAlipay = R.id.tvEditAlipay;
        public static final int tvEditCard = R.id.tvEditCard;
        public static final int tvEmpty = R.id.tvEmpty;
        public static final int tvEmptyRefresh = R.id.tvEmptyRefresh;
        public static final int tvExpandedInfo = R.id.tvExpandedInfo;
        public static final int tvFee = R.id.tvFee;
        public static final int tvFeeAboveLabel = R.id.tvFeeAboveLabel;
        public static final int tvFeeBelowLabel = R.id.tvFeeBelowLabel;
        public static final int tvFiat = R.id.tvFiat;
        public static final int tvGameName = R.id.tvGameName;
        public static final int tvHint = R.id.tvHint;
        public static final int tvHistory = R.id.tvHistory;
        public static final int tvIndicator = R.id.tvIndicator;
        public static final int tvIntro = R.id.tvIntro;
        public static final int tvMaxFee = R.id.tvMaxFee;
        public static final int tvMethod = R.id.tvMethod;
        public static final int tvMinFee = R.id.tvMinFee;
        public static final int tvName = R.id.tvName;
        public static final int tvNetAmount = R.id.tvNetAmount;
        public static final int tvNickname = R.id.tvNickname;
        public static final int tvNotice = R.id.tvNotice;
        public static final int tvPaymentAlipay = R.id.tvPaymentAlipay;
        public static final int tvPaymentCard = R.id.tvPaymentCard;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvRequestWithdraw = R.id.tvRequestWithdraw;
        public static final int tvSelectAlipay = R.id.tvSelectAlipay;
        public static final int tvSelectCard = R.id.tvSelectCard;
        public static final int tvSendGift = R.id.tvSendGift;
        public static final int tvStatus = R.id.tvStatus;
        public static final int tvStatusDescription = R.id.tvStatusDescription;
        public static final int tvTime = R.id.tvTime;
        public static final int tvTips = R.id.tvTips;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tvToolbarHistory = R.id.tvToolbarHistory;
        public static final int tvToolbarSupport = R.id.tvToolbarSupport;
        public static final int tvTopUp = R.id.tvTopUp;
        public static final int tvTopupHistory = R.id.tvTopupHistory;
        public static final int tvTopupInstruction = R.id.tvTopupInstruction;
        public static final int tvTransfer = R.id.tvTransfer;
        public static final int tvUserId = R.id.tvUserId;
        public static final int tvWithdraw = R.id.tvWithdraw;
        public static final int tvWithdrawableAmount = R.id.tvWithdrawableAmount;
        public static final int valueText = R.id.valueText;
        public static final int vc = R.id.vc;
        public static final int verificationIcon = R.id.verificationIcon;
        public static final int videoContainer = R.id.videoContainer;
        public static final int videoPanel = R.id.videoPanel;
        /**
         * view_pager and viewPager are separate ids, as are pager and the prefixed chatViewPager,
         * indexViewPager and mainViewPager.
         */
        public static final int view_pager = R.id.view_pager;
        public static final int viewPager = R.id.viewPager;
        public static final int voiceButton = R.id.voiceButton;
        /**
         * web_view also appears as AppResources.id.web_view with the same value, while webView is
         * a different id.
         */
        public static final int web_view = R.id.web_view;
        public static final int webView = R.id.webView;
        public static final int yuanText = R.id.yuanText;
    }

    /**
     * The lowercase nested classes mirror R's own class names. Inside AppResources the simple name
     * color means this class, while R.color still reaches the generated one, because the reference
     * is qualified.
     */
    public static final class color {
        private color() {}

        /**
         * rebateTableDivider is its own colour, apart from dividerColor and divider in the other
         * colour tables.
         */
        public static final int rebateTableDivider = R.color.rebateTableDivider;
    }

    /**
     * A second table of R.id values. tab_layout and web_view here equal the ViewIds fields of the
     * same name, so either table gives the same id.
     */
    public static final class id {
        private id() {}

        public static final int card_subtitle_text = R.id.card_subtitle_text;
        public static final int card_title_text = R.id.card_title_text;
        public static final int group_label_one = R.id.group_label_one;
        public static final int group_label_two = R.id.group_label_two;
        public static final int group_text = R.id.group_text;
        public static final int group_value_one = R.id.group_value_one;
        public static final int group_value_two = R.id.group_value_two;
        public static final int list_action_text = R.id.list_action_text;
        public static final int list_empty_image = R.id.list_empty_image;
        public static final int list_footer_text = R.id.list_footer_text;
        public static final int list_loading_indicator = R.id.list_loading_indicator;
        /**
         * list_recycler is another id distinct from ViewIds.recyclerView and recycler_view; a
         * layout must use the exact id its lookup asks for.
         */
        public static final int list_recycler = R.id.list_recycler;
        public static final int list_subtitle_text = R.id.list_subtitle_text;
        public static final int list_title_text = R.id.list_title_text;
        public static final int pair_image_one = R.id.pair_image_one;
        public static final int pair_image_two = R.id.pair_image_two;
        public static final int pair_text_one = R.id.pair_text_one;
        public static final int picker_cancel_text = R.id.picker_cancel_text;
        public static final int picker_confirm_text = R.id.picker_confirm_text;
        public static final int picker_divider_bottom = R.id.picker_divider_bottom;
        public static final int picker_divider_top = R.id.picker_divider_top;
        public static final int picker_title_text = R.id.picker_title_text;
        public static final int picker_wheel_group = R.id.picker_wheel_group;
        /**
         * The wheel ids for hour, minute and second are separate views grouped under
         * picker_wheel_group.
         */
        public static final int picker_wheel_hour = R.id.picker_wheel_hour;
        public static final int picker_wheel_minute = R.id.picker_wheel_minute;
        public static final int picker_wheel_second = R.id.picker_wheel_second;
        public static final int row_image_one = R.id.row_image_one;
        public static final int row_image_three = R.id.row_image_three;
        public static final int row_image_two = R.id.row_image_two;
        public static final int row_text_one = R.id.row_text_one;
        public static final int row_text_two = R.id.row_text_two;
        public static final int tab_icon_image = R.id.tab_icon_image;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tab_message_text = R.id.tab_message_text;
        public static final int tab_progress_bar = R.id.tab_progress_bar;
        public static final int tab_view_pager = R.id.tab_view_pager;
        public static final int web_author_text = R.id.web_author_text;
        public static final int web_content_layout = R.id.web_content_layout;
        public static final int web_cover_image = R.id.web_cover_image;
        public static final int web_date_text = R.id.web_date_text;
        public static final int web_title_text = R.id.web_title_text;
        public static final int web_view = R.id.web_view;
    }

    /**
     * Layout ids apart from LayoutIds. tab_pager here equals LayoutIds.tab_pager; the other
     * entries appear in this table alone.
     */
    public static final class layout {
        private layout() {}

        public static final int image_text_row = R.layout.image_text_row;
        public static final int linear_text_group = R.layout.linear_text_group;
        public static final int loading_list = R.layout.loading_list;
        public static final int tab_pager = R.layout.tab_pager;
        public static final int two_image_text = R.layout.two_image_text;
        public static final int two_text_card = R.layout.two_text_card;
        public static final int web_content = R.layout.web_content;
        /**
         * wheel_picker_dialog is a layout id, not a theme; dialog themes are in DialogThemeRes and
         * style.
         */
        public static final int wheel_picker_dialog = R.layout.wheel_picker_dialog;
    }

    /**
     * Style ids apart from DialogThemeRes and Styles; neither entry appears in those tables.
     */
    public static final class style {
        private style() {}

        public static final int rebateDialogTheme = R.style.rebateDialogTheme;
        /**
         * rebateTableCell is another R.style id, not a layout or view id, so it belongs where a
         * style resource is expected.
         */
        public static final int rebateTableCell = R.style.rebateTableCell;
    }
}
