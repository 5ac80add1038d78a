/*
 * Collects the views of the live room screen. These mix plain widgets, a media3 PlayerView, an
 * SVGA animation view, custom chat and notice views, and six nested layouts that have their own
 * binding classes. bind walks the tree in a fixed order that differs from the field order. For
 * each nested layout it first finds the container view by ID and then calls that binding's own
 * bind, so an exception raised there propagates before any later lookup runs. The root
 * RelativeLayout is stored twice, as root and as contentLayer, and the inflate overloads create
 * the tree and end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.room.view.BlockTextView;
import com.elverel.aknkaksd.presentation.ui.widget.StreamChatRecyclerView;

/**
 * View binding for the live room layout.
 */
public final class LiveRoomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout contentLayer;

    @NonNull
    public final RelativeLayout bottomLayer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final SVGAImageView animationView;

    @NonNull
    public final RelativeLayout chatContainer;

    @NonNull
    public final StreamChatRecyclerView chatList;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final BlockTextView roomNotice;

    @NonNull
    public final TextView statusText;

    /**
     * This field and the five binding fields after it are nested bindings. Each is produced by
     * finding a container under its ID and passing that view to the nested class's bind.
     */
    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final CarouselBinding profileCard;

    @NonNull
    public final RoomPlayerBinding footer;

    @NonNull
    public final MessageBarBinding messageBar;

    @NonNull
    public final LinearTextGroupBinding giftPanel;

    @NonNull
    public final PlayerControlsBinding controls;

    @NonNull
    public final BannerBinding banner;

    /**
     * Receives root and contentLayer as separate parameters, although bind passes the same
     * RelativeLayout for both. There are twenty parameters, four of them RelativeLayout and two
     * ImageView, so the call in bind must match this order exactly or views of the same type land
     * in the wrong fields.
     */
    private LiveRoomBinding(
            @NonNull RelativeLayout root,
            @NonNull RelativeLayout contentLayer,
            @NonNull RelativeLayout bottomLayer,
            @NonNull ImageView coverImage,
            @NonNull ImageView backgroundImage,
            @NonNull PlayerView playerView,
            @NonNull FrameLayout overlay,
            @NonNull SVGAImageView animationView,
            @NonNull RelativeLayout chatContainer,
            @NonNull StreamChatRecyclerView chatList,
            @NonNull LinearLayout bottomContainer,
            @NonNull BlockTextView roomNotice,
            @NonNull TextView statusText,
            @NonNull HeaderBinding header,
            @NonNull CarouselBinding profileCard,
            @NonNull RoomPlayerBinding footer,
            @NonNull MessageBarBinding messageBar,
            @NonNull LinearTextGroupBinding giftPanel,
            @NonNull PlayerControlsBinding controls,
            @NonNull BannerBinding banner
    ) {
        this.root = root;
        this.contentLayer = contentLayer;
        this.bottomLayer = bottomLayer;
        this.coverImage = coverImage;
        this.backgroundImage = backgroundImage;
        this.playerView = playerView;
        this.overlay = overlay;
        this.animationView = animationView;
        this.chatContainer = chatContainer;
        this.chatList = chatList;
        this.bottomContainer = bottomContainer;
        this.roomNotice = roomNotice;
        this.statusText = statusText;
        this.header = header;
        this.profileCard = profileCard;
        this.footer = footer;
        this.messageBar = messageBar;
        this.giftPanel = giftPanel;
        this.controls = controls;
        this.banner = banner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LiveRoomBinding bind(@NonNull View rootView) {
        int resId;

        resId = AppResources.ViewIds.messageBar;
        // Found as a plain View, because only the nested binding needs the concrete type of the
        // container.
        View messageBarView = ViewBindings.findChildViewById(rootView, resId);
        if (messageBarView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }
        MessageBarBinding messageBar = MessageBarBinding.bind(messageBarView);

        resId = AppResources.ViewIds.overlay;
        FrameLayout overlay = (FrameLayout) ViewBindings.findChildViewById(rootView, resId);
        if (overlay == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.coverImage;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (coverImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.backgroundImage;
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (backgroundImage == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.header;
        View headerView = ViewBindings.findChildViewById(rootView, resId);
        if (headerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }
        HeaderBinding header = HeaderBinding.bind(headerView);

        resId = AppResources.ViewIds.controls;
        View controlsView = ViewBindings.findChildViewById(rootView, resId);
        if (controlsView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }
        PlayerControlsBinding controls = PlayerControlsBinding.bind(controlsView);

        resId = AppResources.ViewIds.bottomContainer;
        LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
        if (bottomContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.profileCard;
        View carouselView = ViewBindings.findChildViewById(rootView, resId);
        if (carouselView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }
        CarouselBinding profileCard = CarouselBinding.bind(carouselView);

        resId = AppResources.ViewIds.roomNotice;
        // A custom type: if the layout declares a plain TextView under this ID, the cast throws
        // ClassCastException rather than the missing-view error.
        BlockTextView roomNotice = (BlockTextView) ViewBindings.findChildViewById(rootView, resId);
        if (roomNotice == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        // The root view itself serves as the content layer.
        RelativeLayout contentLayer = (RelativeLayout) rootView;

        resId = AppResources.ViewIds.giftPanel;
        View giftPanelView = ViewBindings.findChildViewById(rootView, resId);
        if (giftPanelView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }
        LinearTextGroupBinding giftPanel = LinearTextGroupBinding.bind(giftPanelView);

        resId = AppResources.ViewIds.chatContainer;
        RelativeLayout chatContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
        if (chatContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.chatList;
        // Looked up from rootView, not from chatContainer, so it is found anywhere below the root
        // even if it is moved out of that container in the layout.
        StreamChatRecyclerView chatList = (StreamChatRecyclerView) ViewBindings.findChildViewById(rootView, resId);
        if (chatList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.animationView;
        // The view type comes from the svgaplayer library. As with the other casts, a different
        // class under this ID fails with ClassCastException.
        SVGAImageView animationView = (SVGAImageView) ViewBindings.findChildViewById(rootView, resId);
        if (animationView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.footer;
        View footerView = ViewBindings.findChildViewById(rootView, resId);
        if (footerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }
        RoomPlayerBinding footer = RoomPlayerBinding.bind(footerView);

        resId = AppResources.ViewIds.banner;
        View bannerView = ViewBindings.findChildViewById(rootView, resId);
        if (bannerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }
        BannerBinding banner = BannerBinding.bind(bannerView);

        resId = AppResources.ViewIds.statusText;
        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (statusText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.playerView;
        // PlayerView comes from androidx.media3. This class only stores the reference and does not
        // attach or configure a player.
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, resId);
        if (playerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.bottomLayer;
        RelativeLayout bottomLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
        if (bottomLayer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        // contentLayer is passed twice and fills both root and contentLayer. rootView was already
        // cast before the giftPanel lookup, so a root that is not a RelativeLayout fails midway,
        // after roomNotice is found and before giftPanel is checked.
        return new LiveRoomBinding(contentLayer, contentLayer, bottomLayer,
                coverImage, backgroundImage, playerView, overlay, animationView,
                chatContainer, chatList, bottomContainer, roomNotice, statusText, header,
                profileCard, footer, messageBar, giftPanel, controls, banner);
    }

    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates LayoutIds.liveRoom with the same manual attach step as the other bindings, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.liveRoom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
