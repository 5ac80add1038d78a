/*
 * Gives typed access to the eleven child views of the main layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind. bind looks up the container, three icons, the flipper, the
 * title, the tab layout, the pager, two frames and the toolbar in that order, then builds the
 * binding. The first view that cannot be found stops the process with a NullPointerException
 * naming its id, and no binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elverel.aknkaksd.AppResources;

/**
 * Built only through bind; the public final fields are direct references to views inside the root,
 * so changes made through them show on screen at once.
 */
public final class MainBinding implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconSearch;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final ViewFlipper flipper;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final Toolbar toolbar;

    private MainBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView iconBack,
            @NonNull ImageView iconSearch,
            @NonNull ImageView iconMore,
            @NonNull ViewFlipper flipper,
            @NonNull TextView titleText,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 pager,
            @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout overlayFrame,
            @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootView;
        this.container = container;
        this.iconBack = iconBack;
        this.iconSearch = iconSearch;
        this.iconMore = iconMore;
        this.flipper = flipper;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The result has no parent, so the root gets no layout params from a container until a caller
     * adds it somewhere.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since the root is added to it directly.
     */
    @NonNull
    public static MainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so that the inflater returns the LinearLayout root for bind, while
        // a given parent still shapes the root's layout params. The add happens in the next step.
        final View root = inflater.inflate(AppResources.LayoutIds.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be a LinearLayout, or the cast at the return throws ClassCastException. The
     * lookups search below view for each id.
     */
    @NonNull
    public static MainBinding bind(@NonNull View view) {
        // resId is updated before each lookup and read only by the throw after the block, so it
        // must stay assigned ahead of each find.
        int resId = AppResources.ViewIds.container;
        // A null result breaks straight to the throw. If container, iconBack and iconSearch are
        // found but iconMore is not, the message names iconMore, and flipper through toolbar are
        // never searched.
        missingId:
        {
            ConstraintLayout container = ViewBindings.findChildViewById(view, resId);
            if (container == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.iconBack;
            ImageView iconBack = ViewBindings.findChildViewById(view, resId);
            if (iconBack == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.iconSearch;
            ImageView iconSearch = ViewBindings.findChildViewById(view, resId);
            if (iconSearch == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.iconMore;
            ImageView iconMore = ViewBindings.findChildViewById(view, resId);
            if (iconMore == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.flipper;
            // The typed assignment casts the found view, so a view with this id that is not a
            // ViewFlipper throws ClassCastException rather than the missing-view exception.
            ViewFlipper flipper = ViewBindings.findChildViewById(view, resId);
            if (flipper == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(view, resId);
            if (titleText == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, resId);
            if (tabLayout == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.pager;
            // ViewPager2 is a view like the others here; the binding only finds it and leaves
            // adapter setup to its callers.
            ViewPager2 pager = ViewBindings.findChildViewById(view, resId);
            if (pager == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(view, resId);
            if (contentFrame == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.overlayFrame;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(view, resId);
            if (overlayFrame == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, resId);
            if (toolbar == null) {
                break missingId;
            }

            // The three ImageViews and the two FrameLayouts each share a type, so their order here
            // must match the constructor exactly, or the wrong view lands in a field without any
            // compile error.
            return new MainBinding(
                    (LinearLayout) view,
                    container,
                    iconBack,
                    iconSearch,
                    iconMore,
                    flipper,
                    titleText,
                    tabLayout,
                    pager,
                    contentFrame,
                    overlayFrame,
                    toolbar
            );
        }
        // Reached when a required child view is missing; resId holds its id.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(resId)
        );
    }
}
