/*
 * Binds the item header layout: a LinearLayout root holding an included header sub-layout, an
 * avatar, a title and a badge. The header child is found as a plain View and passed to
 * HeaderBinding2.bind, so its own children are reached through that nested binding. inflate
 * produces the root and passes it to bind, and a binding is returned only when all four are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Nested binding for the included header; its views are reached through this object rather
     * than through fields of this class.
     */
    @NonNull
    public final HeaderBinding2 header;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView badge;

    private ItemHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull HeaderBinding2 header,
            @NonNull ImageView avatar,
            @NonNull TextView title,
            @NonNull ImageView badge
    ) {
        this.root = rootView;
        this.header = header;
        this.avatar = avatar;
        this.title = title;
        this.badge = badge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        // The header is looked up as a plain View because it is handed to HeaderBinding2.bind
        // instead of being stored directly. That nested bind runs before avatar, title and badge
        // are searched.
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.header;
        View headerView = ViewBindings.findChildViewById(rootView, viewId);
        if (headerView != null) {
            // Nothing here catches a failure thrown inside HeaderBinding2.bind, so such a failure
            // propagates before the remaining lookups run. Only null results from the lookups
            // below reach the shared exception at the end.
            HeaderBinding2 header = HeaderBinding2.bind(headerView);
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, viewId);
            if (avatar != null) {
                viewId = com.elverel.aknkaksd.AppResources.ViewIds.title;
                TextView title = ViewBindings.findChildViewById(rootView, viewId);
                if (title != null) {
                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.badge;
                    ImageView badge = ViewBindings.findChildViewById(rootView, viewId);
                    if (badge != null) {
                        return new ItemHeaderBinding(
                                (LinearLayout) rootView,
                                header,
                                avatar,
                                title,
                                badge
                        );
                    }
                }
            }
        }
        
        // viewId holds whichever ID was searched last. For example, a missing badge after header,
        // avatar and title succeeded yields a message naming badge.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.item_header, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
