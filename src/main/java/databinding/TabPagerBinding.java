/*
 * Holds the ConstraintLayout root of tab_pager and six required children: a TabLayout, a
 * ViewPager2, two TextViews, an ImageButton and a Toolbar. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the children by id in that fixed order and
 * builds the holder only when every one is present. References are final and set once, so the
 * binding stays tied to the tree it was built from, and linking the tabs to the pager is up to the
 * caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the tab_pager layout that the screen uses. */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton imgbtnToolbarBack;
    @NonNull
    public final TextView tvTopupHistory;
    @NonNull
    public final Toolbar toolbar;

    private TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TextView titleText, @NonNull ImageButton imgbtnToolbarBack, @NonNull TextView tvTopupHistory, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.imgbtnToolbarBack = imgbtnToolbarBack;
        this.tvTopupHistory = tvTopupHistory;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View view) {
        // Each lookup searches below the root and stops at the first id not found. With both
        // titleText and toolbar missing, the error names titleText because it is checked earlier.
        int resId = AppResources.ViewIds.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, resId);
        if (tabLayout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, resId);
        if (viewPager == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, resId);
        if (titleText == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.imgbtnToolbarBack;
        // findChildViewById is generic, so the type comes from the variable. A view of another
        // class carrying this id throws ClassCastException at this assignment rather than
        // returning null.
        ImageButton imgbtnToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (imgbtnToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTopupHistory;
        TextView tvTopupHistory = ViewBindings.findChildViewById(view, resId);
        if (tvTopupHistory == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, resId);
        if (toolbar == null) {
            return missingId(view, resId);
        }
        // Unchecked cast of the root: another root type throws ClassCastException, even after all
        // children were found.
        return new TabPagerBinding((ConstraintLayout) view, tabLayout, viewPager, titleText, imgbtnToolbarBack, tvTopupHistory, toolbar);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so bind gets the inflated root. The parent only sets its layout
        // params, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.tab_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static TabPagerBinding missingId(View root, int missingId) {
        // Always throws. The return type exists only for bind's return statements.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
