/*
 * Binds the toolbar list layout: a Toolbar, four text views, an action button and a RecyclerView,
 * all under a ConstraintLayout root. Callers get an instance either from inflate, which inflates
 * the layout and calls bind, or by calling bind directly on an existing tree. bind resolves seven
 * children in sequence, throws a NullPointerException naming the first absent ID, and casts the
 * root last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

/**
 * View binding for the toolbar list layout.
 */
public final class ToolbarListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The four text fields come from IDs with a toolbar prefix (toolbarTitle, toolbarSubtitle,
     * toolbarDetail, toolbarFooter), not from IDs matching these field names.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    /**
     * The order puts actionButton before itemList, followed by four TextViews. Because those four
     * share a type, bind must pass title, subtitle, detail and footer in exactly this order, or
     * texts land in the wrong views with no compile error.
     */
    private ToolbarListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageButton actionButton,
            @NonNull RecyclerView itemList,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull TextView footerText
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * findChildViewById searches the whole subtree below the root, so the text views are found
     * whether or not they sit inside the Toolbar. Only their IDs matter.
     */
    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        int resId;

        resId = AppResources.ViewIds.actionButton;
        ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, resId);
        if (actionButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.itemList;
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, resId);
        if (itemList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, resId);
        if (toolbar == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.toolbarTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.toolbarSubtitle;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (subtitleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.toolbarDetail;
        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (detailText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.toolbarFooter;
        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (footerText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        // The root cast comes last, so a root that is not a ConstraintLayout throws
        // ClassCastException only after all seven children have been found.
        return new ToolbarListBinding((ConstraintLayout) rootView, actionButton, itemList,
                toolbar, titleText, subtitleText, detailText, footerText);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container until the caller
        // adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(AppResources.LayoutIds.toolbarList, parent, false);
        // Attaches by hand after inflating with attachToRoot false. Passing true requires a
        // non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding whether or not the view was attached. When attachToParent was false,
        // getRoot gives the view to add later.
        return bind(root);
    }
}
