/*
 * Binds the room login layout: a RelativeLayout root with eight required children, including a
 * PeerageLoginView, an SVGAImageView and a WebView alongside buttons, a toolbar and text views.
 * inflate builds the layout and passes its root to bind. bind finds every child by ID or throws
 * naming the first one missing, so each public field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.elverel.aknkaksd.presentation.ui.room.view.PeerageLoginView;

public final class RoomLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final PeerageLoginView loginView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView statusText;

    /**
     * The animation view and web view are held only as references. bind starts no animation and
     * loads no page, so callers set them up after binding.
     */
    @NonNull
    public final SVGAImageView animationView;

    @NonNull
    public final WebView webView;

    private RoomLoginBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull PeerageLoginView loginView,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull ImageButton closeButton,
            @NonNull TextView statusText,
            @NonNull SVGAImageView animationView,
            @NonNull WebView webView
    ) {
        this.root = rootView;
        this.backButton = backButton;
        this.loginView = loginView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.statusText = statusText;
        this.animationView = animationView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Eight lookups run in fixed order, each inside the success branch of the one before. The root
     * is cast to RelativeLayout only after the last lookup succeeds, so a root of another type
     * fails with a cast error rather than the missing-view message.
     */
    @NonNull
    public static RoomLoginBinding bind(@NonNull View rootView) {
        // The back button, toolbar and title use room-prefixed IDs, distinct from the back_button,
        // toolbar and title_text IDs used by other bindings here, so this layout must declare the
        // prefixed ones.
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.room_back_button;
        ImageButton backButton = ViewBindings.findChildViewById(rootView, viewId);
        if (backButton != null) {
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.login_view;
            // findChildViewById is generic, so a view at login_view that is not a PeerageLoginView
            // fails with a cast error at this assignment rather than returning null.
            PeerageLoginView loginView = ViewBindings.findChildViewById(rootView, viewId);
            if (loginView != null) {
                viewId = com.elverel.aknkaksd.AppResources.ViewIds.room_toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                if (toolbar != null) {
                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.room_title_text;
                    TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleText != null) {
                        viewId = com.elverel.aknkaksd.AppResources.ViewIds.close_button;
                        ImageButton closeButton = ViewBindings.findChildViewById(rootView, viewId);
                        if (closeButton != null) {
                            viewId = com.elverel.aknkaksd.AppResources.ViewIds.status_text;
                            TextView statusText = ViewBindings.findChildViewById(rootView, viewId);
                            if (statusText != null) {
                                // If everything through the status text is found but
                                // animation_view is absent, viewId already holds animation_view
                                // and web_view is never searched.
                                viewId = com.elverel.aknkaksd.AppResources.ViewIds.animation_view;
                                SVGAImageView animationView = ViewBindings.findChildViewById(rootView, viewId);
                                if (animationView != null) {
                                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.web_view;
                                    WebView webView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (webView != null) {
                                        return new RoomLoginBinding(
                                                (RelativeLayout) rootView,
                                                backButton,
                                                loginView,
                                                toolbar,
                                                titleText,
                                                closeButton,
                                                statusText,
                                                animationView,
                                                webView
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // The message names one ID only. Any further missing views after it stay unreported until
        // the first is present.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so bind receives this layout's RelativeLayout root rather than
        // parent. parent still shapes the layout params, and attaching happens just below.
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.room_login, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
