/*
 * Holds typed references to the views of the icon grid layout, so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes the result to bind.
 * bind looks up each required child by its ID, stops at the first one that is absent, and builds
 * the binding through the private constructor. The fields are final and set once, so a binding
 * stays tied to the view tree it was built from. To work with a different tree, call bind or
 * inflate again and use the new instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

/**
 * View binding for the icon grid layout.
 */
public final class IconGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final TextView label1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView label2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView label3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout row1;

    @NonNull
    public final RelativeLayout row2;

    @NonNull
    public final RelativeLayout row3;

    @NonNull
    public final RelativeLayout row4;

    @NonNull
    public final RelativeLayout row5;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * Private, so instances come only from bind. The arguments must follow this exact order in the
     * call from bind. Five parameters are TextView, five are RelativeLayout and five are
     * ImageView, so swapping two of the same type would compile and silently bind the wrong view.
     */
    private IconGridBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon1,
            @NonNull TextView label1,
            @NonNull ImageView icon2,
            @NonNull TextView label2,
            @NonNull ImageView icon3,
            @NonNull TextView label3,
            @NonNull ImageView icon4,
            @NonNull TextView label4,
            @NonNull TextView titleText,
            @NonNull RelativeLayout row1,
            @NonNull RelativeLayout row2,
            @NonNull RelativeLayout row3,
            @NonNull RelativeLayout row4,
            @NonNull RelativeLayout row5,
            @NonNull ImageView badgeIcon
    ) {
        this.root = root;
        this.icon1 = icon1;
        this.label1 = label1;
        this.icon2 = icon2;
        this.label2 = label2;
        this.icon3 = icon3;
        this.label3 = label3;
        this.icon4 = icon4;
        this.label4 = label4;
        this.titleText = titleText;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.badgeIcon = badgeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so the error path can name whichever ID was
        // being searched when the lookup failed.
        int resId;

        resId = AppResources.ViewIds.icon1;
        ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.label1;
        TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (label1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.icon2;
        ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.label2;
        TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (label2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.icon3;
        ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon3 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.label3;
        TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (label3 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.icon4;
        ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon4 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.label4;
        TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (label4 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.row1;
        RelativeLayout row1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
        if (row1 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.row2;
        RelativeLayout row2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
        if (row2 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.row3;
        RelativeLayout row3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
        if (row3 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.row4;
        RelativeLayout row4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
        if (row4 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.row5;
        RelativeLayout row5 = (RelativeLayout) ViewBindings.findChildViewById(rootView, resId);
        if (row5 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.badgeIcon;
        ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (badgeIcon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        // rootView itself is cast to LinearLayout only here, so a layout whose top element is
        // another ViewGroup fails with ClassCastException after every child lookup has already
        // succeeded.
        return new IconGridBinding((LinearLayout) rootView, icon1, label1, icon2, label2,
                icon3, label3, icon4, label4, titleText, row1, row2, row3, row4, row5, badgeIcon);
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflater returns the inflated root rather than
        // the parent. A non-null parent still supplies the layout params for the root.
        View root = inflater.inflate(AppResources.LayoutIds.iconGrid, parent, false);
        // Attaching is done by hand after inflation. Passing true requires a non-null parent,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach step, so if a required view is missing the exception is
        // thrown with the new root already added to the parent.
        return bind(root);
    }
}
