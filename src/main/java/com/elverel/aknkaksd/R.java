package com.elverel.aknkaksd;

/**
 * The app's resource ids under this package, with the generated R's standard tables and the extra ViewIds, LayoutIds, DrawableIds and StringRes2 tables that aapt does not write; values come from the generated R.
 */
public final class R {
    private R() {}

    public static final class DrawableIds {
        private DrawableIds() {}

        public static final int ic_me_about = com.example.live.spring.R.drawable.ic_me_about;
        public static final int ic_me_detail = com.example.live.spring.R.drawable.ic_me_detail;
        public static final int ic_me_feedback = com.example.live.spring.R.drawable.ic_me_feedback;
        public static final int ic_me_help = com.example.live.spring.R.drawable.ic_me_help;
        public static final int ic_me_orders = com.example.live.spring.R.drawable.ic_me_orders;
        public static final int ic_me_settings = com.example.live.spring.R.drawable.ic_me_settings;
        public static final int ic_me_wallet = com.example.live.spring.R.drawable.ic_me_wallet;
    }

    public static final class LayoutIds {
        private LayoutIds() {}

        public static final int fourText = com.example.live.spring.R.layout.fourText;
        public static final int imageTitle = com.example.live.spring.R.layout.imageTitle;
        public static final int recyclerText = com.example.live.spring.R.layout.recyclerText;
        public static final int roomPlayer = com.example.live.spring.R.layout.roomPlayer;
        public static final int twoButton = com.example.live.spring.R.layout.twoButton;
    }

    public static final class StringRes2 {
        private StringRes2() {}

        public static final int me_about = com.example.live.spring.R.string.me_about;
        public static final int me_detail = com.example.live.spring.R.string.me_detail;
        public static final int me_feedback = com.example.live.spring.R.string.me_feedback;
        public static final int me_help = com.example.live.spring.R.string.me_help;
        public static final int me_help_description = com.example.live.spring.R.string.me_help_description;
        public static final int me_logout = com.example.live.spring.R.string.me_logout;
        public static final int me_orders = com.example.live.spring.R.string.me_orders;
        public static final int me_settings = com.example.live.spring.R.string.me_settings;
        public static final int me_wallet = com.example.live.spring.R.string.me_wallet;
        public static final int tab_casino = com.example.live.spring.R.string.tab_casino;
        public static final int tab_follow = com.example.live.spring.R.string.tab_follow;
        public static final int tab_hot = com.example.live.spring.R.string.tab_hot;
        public static final int tab_nearby = com.example.live.spring.R.string.tab_nearby;
        public static final int tab_rtc = com.example.live.spring.R.string.tab_rtc;
        public static final int tab_vegan = com.example.live.spring.R.string.tab_vegan;
        public static final int tab_vip = com.example.live.spring.R.string.tab_vip;
    }

    public static final class ViewIds {
        private ViewIds() {}

        public static final int msgText = com.example.live.spring.R.id.msgText;

        public static final int actionButton = com.example.live.spring.R.id.actionButton;
        public static final int actionPanel = com.example.live.spring.R.id.actionPanel;
        public static final int avatarImage = com.example.live.spring.R.id.avatarImage;
        public static final int badgeImage = com.example.live.spring.R.id.badgeImage;
        public static final int badgeText = com.example.live.spring.R.id.badgeText;
        public static final int barrier = com.example.live.spring.R.id.barrier;
        public static final int bottomPanel = com.example.live.spring.R.id.bottomPanel;
        public static final int captionText = com.example.live.spring.R.id.captionText;
        public static final int centerPanel = com.example.live.spring.R.id.centerPanel;
        public static final int chatRecycler = com.example.live.spring.R.id.chatRecycler;
        public static final int contentLayout = com.example.live.spring.R.id.contentLayout;
        public static final int countText = com.example.live.spring.R.id.countText;
        public static final int coverImage = com.example.live.spring.R.id.coverImage;
        public static final int emptyText = com.example.live.spring.R.id.emptyText;
        public static final int firstButton = com.example.live.spring.R.id.firstButton;
        public static final int firstImage = com.example.live.spring.R.id.firstImage;
        public static final int firstLabel = com.example.live.spring.R.id.firstLabel;
        public static final int firstText = com.example.live.spring.R.id.firstText;
        public static final int footerLayout = com.example.live.spring.R.id.footerLayout;
        public static final int footerText = com.example.live.spring.R.id.footerText;
        public static final int fourthText = com.example.live.spring.R.id.fourthText;
        public static final int headerText = com.example.live.spring.R.id.headerText;
        public static final int hintText = com.example.live.spring.R.id.hintText;
        public static final int iconImage = com.example.live.spring.R.id.iconImage;
        public static final int iconPanel = com.example.live.spring.R.id.iconPanel;
        public static final int infoText = com.example.live.spring.R.id.infoText;
        public static final int itemList = com.example.live.spring.R.id.itemList;
        public static final int leftPanel = com.example.live.spring.R.id.leftPanel;
        public static final int messageText = com.example.live.spring.R.id.messageText;
        public static final int nameText = com.example.live.spring.R.id.nameText;
        public static final int overlayLayout = com.example.live.spring.R.id.overlayLayout;
        public static final int publicChat = com.example.live.spring.R.id.publicChat;
        public static final int rightPanel = com.example.live.spring.R.id.rightPanel;
        public static final int scoreText = com.example.live.spring.R.id.scoreText;
        public static final int scrollingText = com.example.live.spring.R.id.scrollingText;
        public static final int secondButton = com.example.live.spring.R.id.secondButton;
        public static final int secondImage = com.example.live.spring.R.id.secondImage;
        public static final int secondLabel = com.example.live.spring.R.id.secondLabel;
        public static final int secondText = com.example.live.spring.R.id.secondText;
        public static final int statusText = com.example.live.spring.R.id.statusText;
        public static final int subtitleText = com.example.live.spring.R.id.subtitleText;
        public static final int thirdText = com.example.live.spring.R.id.thirdText;
        public static final int timerChronometer = com.example.live.spring.R.id.timerChronometer;
        public static final int timeText = com.example.live.spring.R.id.timeText;
        public static final int titleText = com.example.live.spring.R.id.titleText;
    }

    public static final class anim {
        private anim() {}

        public static final int activity_enter = com.example.live.spring.R.anim.activity_enter;
        public static final int activity_exit = com.example.live.spring.R.anim.activity_exit;
    }

    public static final class array {
        private array() {}

        public static final int menu_items = com.example.live.spring.R.array.menu_items;
        public static final int sfx_name_array = com.example.live.spring.R.array.sfx_name_array;
    }

    public static final class color {
        private color() {}

        public static final int coinText = com.example.live.spring.R.color.coinText;
        public static final int color_00B956 = com.example.live.spring.R.color.color_00B956;
        public static final int color_666666 = com.example.live.spring.R.color.color_666666;
        public static final int color_A9A9A9 = com.example.live.spring.R.color.color_A9A9A9;
        public static final int color_FC1F1F = com.example.live.spring.R.color.color_FC1F1F;
        public static final int color_FFA028 = com.example.live.spring.R.color.color_FFA028;
        public static final int color_highlight = com.example.live.spring.R.color.color_highlight;
        public static final int image_placeholder = com.example.live.spring.R.color.image_placeholder;
        public static final int list_divider = com.example.live.spring.R.color.list_divider;
        public static final int rank_tab_text_highlight = com.example.live.spring.R.color.rank_tab_text_highlight;
        public static final int rank_tab_text_normal = com.example.live.spring.R.color.rank_tab_text_normal;
        public static final int rank_tab_text_selected = com.example.live.spring.R.color.rank_tab_text_selected;
        public static final int roomDetail_amountColor = com.example.live.spring.R.color.roomDetail_amountColor;
        public static final int tab_text_selected = com.example.live.spring.R.color.tab_text_selected;
        public static final int tab_text_unselected = com.example.live.spring.R.color.tab_text_unselected;
        public static final int text_disabled = com.example.live.spring.R.color.text_disabled;
        public static final int text_enabled = com.example.live.spring.R.color.text_enabled;
        public static final int video_overlays_read_on_balance_panel_background = com.example.live.spring.R.color.video_overlays_read_on_balance_panel_background;
        public static final int withdraw_amount_highlight = com.example.live.spring.R.color.withdraw_amount_highlight;
        public static final int Y1 = com.example.live.spring.R.color.Y1;
    }

    public static final class dimen {
        private dimen() {}

        public static final int horizontal_bias = com.example.live.spring.R.dimen.horizontal_bias;
        public static final int small_video_height = com.example.live.spring.R.dimen.small_video_height;
        public static final int small_video_width = com.example.live.spring.R.dimen.small_video_width;
        public static final int vertical_bias = com.example.live.spring.R.dimen.vertical_bias;
    }

    public static final class drawable {
        private drawable() {}
        public static final int ic_level_anchor = com.example.live.spring.R.drawable.ic_level_anchor;
        public static final int ic_level_user = com.example.live.spring.R.drawable.ic_level_user;
        public static final int ic_sex_female = com.example.live.spring.R.drawable.ic_sex_female;
        public static final int ic_sex_male = com.example.live.spring.R.drawable.ic_sex_male;

        public static final int action_bar_background = com.example.live.spring.R.drawable.action_bar_background;
        public static final int avatar_error = com.example.live.spring.R.drawable.avatar_error;
        public static final int avatar_placeholder = com.example.live.spring.R.drawable.avatar_placeholder;
        public static final int bg_room2 = com.example.live.spring.R.drawable.bg_room2;
        public static final int coind = com.example.live.spring.R.drawable.coind;
        public static final int ic_alipay_added = com.example.live.spring.R.drawable.ic_alipay_added;
        public static final int ic_alipay_selected = com.example.live.spring.R.drawable.ic_alipay_selected;
        public static final int ic_card_added = com.example.live.spring.R.drawable.ic_card_added;
        public static final int ic_card_selected = com.example.live.spring.R.drawable.ic_card_selected;
        public static final int ic_failed = com.example.live.spring.R.drawable.ic_failed;
        public static final int ic_game_maintenance = com.example.live.spring.R.drawable.ic_game_maintenance;
        public static final int ic_game_maintenance_small = com.example.live.spring.R.drawable.ic_game_maintenance_small;
        public static final int ic_invite = com.example.live.spring.R.drawable.ic_invite;
        public static final int ic_payment_none = com.example.live.spring.R.drawable.ic_payment_none;
        public static final int ic_referral_to_withdraw = com.example.live.spring.R.drawable.ic_referral_to_withdraw;
        public static final int ic_referral_today = com.example.live.spring.R.drawable.ic_referral_today;
        public static final int ic_referral_total = com.example.live.spring.R.drawable.ic_referral_total;
        public static final int ic_referral_yesterday = com.example.live.spring.R.drawable.ic_referral_yesterday;
        public static final int ic_success = com.example.live.spring.R.drawable.ic_success;
        public static final int ic_up_photo = com.example.live.spring.R.drawable.ic_up_photo;
        public static final int image_error = com.example.live.spring.R.drawable.image_error;
        public static final int orp29 = com.example.live.spring.R.drawable.orp29;
        public static final int peerageIcon1 = com.example.live.spring.R.drawable.peerageIcon1;
        public static final int peerageIcon2 = com.example.live.spring.R.drawable.peerageIcon2;
        public static final int peerageIcon3 = com.example.live.spring.R.drawable.peerageIcon3;
        public static final int peerageIcon4 = com.example.live.spring.R.drawable.peerageIcon4;
        public static final int peerageIcon5 = com.example.live.spring.R.drawable.peerageIcon5;
        public static final int peerageIcon6 = com.example.live.spring.R.drawable.peerageIcon6;
        public static final int placeholder = com.example.live.spring.R.drawable.placeholder;
    }

    public static final class id {
        private id() {}

        public static final int action_sign_up_next = com.example.live.spring.R.id.action_sign_up_next;
        public static final int checkbox_notifications = com.example.live.spring.R.id.checkbox_notifications;
        public static final int checkbox_show_last_online = com.example.live.spring.R.id.checkbox_show_last_online;
        public static final int checkbox_sounds = com.example.live.spring.R.id.checkbox_sounds;
        public static final int close = com.example.live.spring.R.id.close;
        public static final int coinId = com.example.live.spring.R.id.coinId;
        public static final int ev_code = com.example.live.spring.R.id.ev_code;
        public static final int ewlv = com.example.live.spring.R.id.ewlv;
        public static final int fragment_container = com.example.live.spring.R.id.fragment_container;
        public static final int gamePlayFragment = com.example.live.spring.R.id.gamePlayFragment;
        public static final int hs = com.example.live.spring.R.id.hs;
        public static final int hyjq = com.example.live.spring.R.id.hyjq;
        public static final int iv_avatar = com.example.live.spring.R.id.iv_avatar;
        public static final int lliId = com.example.live.spring.R.id.lliId;
        public static final int lv2 = com.example.live.spring.R.id.lv2;
        public static final int msg = com.example.live.spring.R.id.msg;
        public static final int nav_sign_up = com.example.live.spring.R.id.signUpGraph;
        public static final int paymentEditFragment = com.example.live.spring.R.id.paymentEditFragment;
        public static final int pb = com.example.live.spring.R.id.pb;
        public static final int qkjsy = com.example.live.spring.R.id.qkjsy;
        public static final int qx3 = com.example.live.spring.R.id.qx3;
        public static final int signBarBack = com.example.live.spring.R.id.signBarBack;
        public static final int to_favoritesAction = com.example.live.spring.R.id.to_favoritesAction;
        public static final int to_gameWebViewAction = com.example.live.spring.R.id.to_gameWebViewAction;
        public static final int to_previousAction = com.example.live.spring.R.id.to_previousAction;
        public static final int to_recommendedAction = com.example.live.spring.R.id.to_recommendedAction;
        public static final int toDetails = com.example.live.spring.R.id.toDetails;
        public static final int toPaymentMethod = com.example.live.spring.R.id.toPaymentMethod;
        public static final int toWithdrawHome = com.example.live.spring.R.id.toWithdrawHome;
        public static final int tv_clear_all = com.example.live.spring.R.id.tv_clear_all;
        public static final int tv_data_usage = com.example.live.spring.R.id.tv_data_usage;
        public static final int tv_detail = com.example.live.spring.R.id.tv_detail;
        public static final int tv_initial = com.example.live.spring.R.id.tv_initial;
        public static final int tv_name = com.example.live.spring.R.id.tv_name;
        public static final int uc = com.example.live.spring.R.id.uc;
        public static final int video_other_wrap = com.example.live.spring.R.id.video_other_wrap;
        public static final int video_own_wrap = com.example.live.spring.R.id.video_own_wrap;
        public static final int walletHistoryFragment = com.example.live.spring.R.id.walletHistoryFragment;
        public static final int withdrawFragment = com.example.live.spring.R.id.withdrawFragment;
        public static final int withdrawHistoryFragment = com.example.live.spring.R.id.withdrawHistoryFragment;
    }

    public static final class layout {
        public static final int item_contact = com.example.live.spring.R.layout.item_contact;
        public static final int fragment_settings = com.example.live.spring.R.layout.fragment_settings;
        private layout() {}

        public static final int item_public_msg = com.example.live.spring.R.layout.item_public_msg;
        public static final int dialog_join_fanclub = com.example.live.spring.R.layout.dialog_join_fanclub;
        public static final int dialog_unified = com.example.live.spring.R.layout.dialog_unified;

    }

    public static final class mipmap {
        private mipmap() {}

        public static final int notification_icon = com.example.live.spring.R.mipmap.notification_icon;
    }

    public static final class raw {
        private raw() {}

        public static final int im_call = com.example.live.spring.R.raw.im_call;
        public static final int ka_ongo = com.example.live.spring.R.raw.ka_ongo;
    }

    public static final class string {
        private string() {}
        public static final int level_format = com.example.live.spring.R.string.level_format;
        public static final int mystery_user = com.example.live.spring.R.string.mystery_user;

        public static final int add_admin = com.example.live.spring.R.string.add_admin;
        public static final int admin_status_unknown = com.example.live.spring.R.string.admin_status_unknown;
        public static final int cancel = com.example.live.spring.R.string.cancel;
        public static final int captcha_countdown_seconds = com.example.live.spring.R.string.captcha_countdown_seconds;
        public static final int captcha_hint = com.example.live.spring.R.string.captcha_hint;
        public static final int captcha_service_unavailable = com.example.live.spring.R.string.captcha_service_unavailable;
        public static final int captcha_title = com.example.live.spring.R.string.captcha_title;
        public static final int captcha_resend = com.example.live.spring.R.string.captcha_resend;
        public static final int charge = com.example.live.spring.R.string.charge;
        public static final int choose_from_gallery = com.example.live.spring.R.string.choose_from_gallery;
        public static final int coins_dialog_message = com.example.live.spring.R.string.coins_dialog_message;
        public static final int invite_share_text = com.example.live.spring.R.string.invite_share_text;
        public static final int rtc_call_discount = com.example.live.spring.R.string.rtc_call_discount;
        public static final int rtc_call_message = com.example.live.spring.R.string.rtc_call_message;
        public static final int copied_to_clipboard = com.example.live.spring.R.string.copied_to_clipboard;
        public static final int delete_photo = com.example.live.spring.R.string.delete_photo;
        public static final int end_call_message = com.example.live.spring.R.string.end_call_message;
        public static final int error_crop_image = com.example.live.spring.R.string.error_crop_image;
        public static final int error_pick_image = com.example.live.spring.R.string.error_pick_image;
        public static final int F08 = com.example.live.spring.R.string.F08;
        public static final int fanclub_join_button = com.example.live.spring.R.string.fanclub_join_button;
        public static final int follow_failed = com.example.live.spring.R.string.follow_failed;
        public static final int follow_success = com.example.live.spring.R.string.follow_success;
        public static final int hyjq = com.example.live.spring.R.string.hyjq;
        public static final int insufficient_balance = com.example.live.spring.R.string.insufficient_balance;
        public static final int insufficient_coin_title = com.example.live.spring.R.string.insufficient_coin_title;
        public static final int Insufficientcoin = com.example.live.spring.R.string.Insufficientcoin;
        public static final int Insufficientcoinbalance = com.example.live.spring.R.string.Insufficientcoinbalance;
        public static final int ljzbdfjms = com.example.live.spring.R.string.ljzbdfjms;
        public static final int lv = com.example.live.spring.R.string.lv;
        public static final int lv_next = com.example.live.spring.R.string.lv_next;
        public static final int lx = com.example.live.spring.R.string.lx;
        public static final int peerageTitle1 = com.example.live.spring.R.string.peerageTitle1;
        public static final int peerageTitle2 = com.example.live.spring.R.string.peerageTitle2;
        public static final int peerageTitle3 = com.example.live.spring.R.string.peerageTitle3;
        public static final int peerageTitle4 = com.example.live.spring.R.string.peerageTitle4;
        public static final int peerageTitle5 = com.example.live.spring.R.string.peerageTitle5;
        public static final int peerageTitle6 = com.example.live.spring.R.string.peerageTitle6;
        public static final int phone_number_empty = com.example.live.spring.R.string.phone_number_empty;
        public static final int photo_options = com.example.live.spring.R.string.photo_options;
        public static final int privilege_duration_title = com.example.live.spring.R.string.privilege_duration_title;
        public static final int qxttj = com.example.live.spring.R.string.qxttj;
        public static final int referral_to_withdraw = com.example.live.spring.R.string.referral_to_withdraw;
        public static final int referral_today = com.example.live.spring.R.string.referral_today;
        public static final int referral_total = com.example.live.spring.R.string.referral_total;
        public static final int referral_yesterday = com.example.live.spring.R.string.referral_yesterday;
        public static final int remove_admin = com.example.live.spring.R.string.remove_admin;
        public static final int request_failed = com.example.live.spring.R.string.request_failed;
        public static final int rtc_online = com.example.live.spring.R.string.rtc_online;
        public static final int select_image = com.example.live.spring.R.string.select_image;
        public static final int sh = com.example.live.spring.R.string.sh;
        public static final int sign_up_title_guest = com.example.live.spring.R.string.sign_up_title_guest;
        public static final int sms_button_countdown = com.example.live.spring.R.string.sms_button_countdown;
        public static final int sms_button_idle = com.example.live.spring.R.string.sms_button_idle;
        public static final int socket_connected = com.example.live.spring.R.string.socket_connected;
        public static final int socket_disconnected = com.example.live.spring.R.string.socket_disconnected;
        public static final int take_photo = com.example.live.spring.R.string.take_photo;
        public static final int ticket_confirm6 = com.example.live.spring.R.string.ticket_confirm6;
        public static final int ticket_confirm7 = com.example.live.spring.R.string.ticket_confirm7;
        public static final int ticket_grab = com.example.live.spring.R.string.ticket_grab;
        public static final int top_up = com.example.live.spring.R.string.top_up;
        public static final int topUP = com.example.live.spring.R.string.top_up;
        public static final int vendor_history_tab_first = com.example.live.spring.R.string.vendor_history_tab_first;
        public static final int vendor_history_tab_second = com.example.live.spring.R.string.vendor_history_tab_second;
        public static final int vendor_history_tab_third = com.example.live.spring.R.string.vendor_history_tab_third;
        public static final int vipPanelLabel = com.example.live.spring.R.string.vipPanelLabel;
        public static final int withdraw_success = com.example.live.spring.R.string.withdraw_success;
    }

    public static final class style {
        private style() {}

        public static final int BottomDialog = com.example.live.spring.R.style.BottomDialog;
        public static final int BottomDialogTheme = com.example.live.spring.R.style.bottomDialogTheme;
        public static final int DialogTheme = com.example.live.spring.R.style.DialogTheme;
        public static final int FanClubdialog = com.example.live.spring.R.style.FanClubdialog;
        public static final int ListDialogTheme = com.example.live.spring.R.style.ListDialogTheme;
        public static final int livedialog = com.example.live.spring.R.style.livedialog;
        public static final int WithdrawDialogTheme = com.example.live.spring.R.style.WithdrawDialogTheme;
    }
}
