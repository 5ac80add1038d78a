/*
 * Gives typed access to the seven child views of the loading_list layout, whose root is a
 * NestedScrollView: an image, an AVLoadingIndicatorView, a RecyclerView and four text views. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the children in
 * declaration order and either returns an immutable binding or throws, naming the first unresolved
 * ID. The binding holds only these view references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingListBinding implements ViewBinding {
    /**
     * Kept private and typed as NestedScrollView. Because bind casts the view, a root of another
     * class throws ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so its only caller is bind, which passes it views already checked non-null.
     */
    private LoadingListBinding(@NonNull NestedScrollView rootView, @NonNull ImageView emptyImage,
            @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull RecyclerView recyclerList,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView actionText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.loadingIndicator = loadingIndicator;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so this returns the inflated root. The
        // parent still supplies layout parameters when it is non-null.
        View root = inflater.inflate(AppResources.layout.loading_list, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent; attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingListBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the exception below can report the ID that failed.
        int id;
        missingId: {
            id = AppResources.id.list_empty_image;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = AppResources.id.list_loading_indicator;
            // The generic lookup takes its target type from this declaration. A view with this ID
            // but an incompatible class throws ClassCastException instead of being reported as
            // missing.
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = AppResources.id.list_recycler;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = AppResources.id.list_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.id.list_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.id.list_action_text;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = AppResources.id.list_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new LoadingListBinding((NestedScrollView) rootView, emptyImage, loadingIndicator,
                recyclerList, titleText, subtitleText, actionText, footerText);
        }
        // Example: if every view is present except list_action_text, the break occurs after id was
        // set to list_action_text, so the message names that resource.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
