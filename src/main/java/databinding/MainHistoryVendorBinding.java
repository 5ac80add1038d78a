/*
 * Holds the ConstraintLayout root of main_history_vendor and four required children: an ImageView,
 * a TabLayout, a Toolbar and a ViewPager2. bind resolves them by id in that order and builds the
 * holder only when all four are present. The inflate overloads reach bind after inflating the
 * layout. Nothing here links the tabs to the pager, so the caller must do it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the main_history_vendor layout that the screen uses. */
public final class MainHistoryVendorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    private MainHistoryVendorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolbarBack, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivToolbarBack = ivToolbarBack;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainHistoryVendorBinding bind(@NonNull View view) {
        // The first child not found ends binding through missingId; with tabLayout and viewPager
        // both absent, tabLayout is the one named. The lookup starts below the root.
        int resId = AppResources.ViewIds.ivToolbarBack;
        ImageView ivToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (ivToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, resId);
        if (tabLayout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, resId);
        if (toolbar == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, resId);
        if (viewPager == null) {
            return missingId(view, resId);
        }
        // Unchecked cast of the root: any other root type throws ClassCastException.
        return new MainHistoryVendorBinding((ConstraintLayout) view, ivToolbarBack, tabLayout, toolbar, viewPager);
    }

    @NonNull
    public static MainHistoryVendorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainHistoryVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so the returned binding wraps the layout root. The parent only
        // sets its layout params, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.main_history_vendor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static MainHistoryVendorBinding missingId(View root, int missingId) {
        // Always throws. Its return type exists only for bind's return statements.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
