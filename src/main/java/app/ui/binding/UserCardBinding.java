/*
 * Binds the user card layout under a FrameLayout root. Four of its children are the roots of
 * included layouts, and each of those is bound through its own binding type. The other seven are
 * plain image and text views. bind walks all of them in a fixed order, nested ones first, and
 * builds the card binding only when every lookup succeeds. A missing view raises a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

/**
 * Constructed only by bind. Fields hold either nested bindings or direct view references, none of
 * which change after construction.
 */
public final class UserCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * A nested binding rather than a view; its own fields give access to the views inside the
     * included layout.
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final FooterItemBinding footerItem;

    @NonNull
    public final ActionItemBinding actionItem;

    @NonNull
    public final BadgeItemBinding badgeItem;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView levelImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    private UserCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull HeaderItemBinding headerItem,
            @NonNull FooterItemBinding footerItem,
            @NonNull ActionItemBinding actionItem,
            @NonNull BadgeItemBinding badgeItem,
            @NonNull ImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView nameText,
            @NonNull ImageView coverImage,
            @NonNull ImageView levelImage,
            @NonNull TextView subtitleText,
            @NonNull TextView countText
    ) {
        this.rootLayout = rootView;
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.actionItem = actionItem;
        this.badgeItem = badgeItem;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.levelImage = levelImage;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so that bind receives the FrameLayout root, and a true
        // attachToParent needs a non-null parent.
        final View root = inflater.inflate(AppResources.LayoutIds.userCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be a FrameLayout, or the cast at the return throws ClassCastException.
     */
    @NonNull
    public static UserCardBinding bind(@NonNull View view) {
        // resId tracks the id being searched. It is reassigned before every lookup, nested ones
        // included, so the final message always names the view that was not found.
        int resId = AppResources.ViewIds.headerItem;
        missingId:
        {
            // Finds the included layout's root as a plain View; its type is left to
            // HeaderItemBinding to check.
            View headerView = ViewBindings.findChildViewById(view, resId);
            if (headerView == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, before any later lookup. So if,
            // say, nameText is missing, the header, footer, action and badge bindings have already
            // been built, but no card binding is returned.
            HeaderItemBinding headerBinding = HeaderItemBinding.bind(headerView);

            resId = AppResources.ViewIds.footerItem;
            View footerView = ViewBindings.findChildViewById(view, resId);
            if (footerView == null) {
                break missingId;
            }
            FooterItemBinding footerBinding = FooterItemBinding.bind(footerView);

            resId = AppResources.ViewIds.actionItem;
            View actionView = ViewBindings.findChildViewById(view, resId);
            if (actionView == null) {
                break missingId;
            }
            ActionItemBinding actionBinding = ActionItemBinding.bind(actionView);

            resId = AppResources.ViewIds.badgeItem;
            View badgeView = ViewBindings.findChildViewById(view, resId);
            if (badgeView == null) {
                break missingId;
            }
            // Last of the four nested bindings; the direct views are searched only after all four
            // have been built.
            BadgeItemBinding badgeBinding = BadgeItemBinding.bind(badgeView);

            resId = AppResources.ViewIds.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(view, resId);
            if (avatarImage == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(view, resId);
            if (badgeImage == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.nameText;
            TextView nameText = ViewBindings.findChildViewById(view, resId);
            if (nameText == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(view, resId);
            if (coverImage == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.levelImage;
            ImageView levelImage = ViewBindings.findChildViewById(view, resId);
            if (levelImage == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(view, resId);
            if (subtitleText == null) {
                break missingId;
            }

            // countText here uses the countText id; a view with the same id inside a nested layout
            // would also sit under this root, so the first match found by the search is the one
            // stored.
            resId = AppResources.ViewIds.countText;
            TextView countText = ViewBindings.findChildViewById(view, resId);
            if (countText == null) {
                break missingId;
            }

            // The order must match the constructor: the four nested bindings come first, then the
            // direct views. Neighbouring ImageViews and TextViews share types, so a swap would
            // still compile.
            return new UserCardBinding(
                    (FrameLayout) view,
                    headerBinding,
                    footerBinding,
                    actionBinding,
                    badgeBinding,
                    avatarImage,
                    badgeImage,
                    nameText,
                    coverImage,
                    levelImage,
                    subtitleText,
                    countText
            );
        }
        // Reached when a required child view is missing; resId holds its id.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(resId)
        );
    }
}
