/*
 * Holds the views of the referrals_root layout: a ConstraintLayout root with a Toolbar, the
 * ImageButton imgbtnToolbarBack, a material TabLayout, a ViewPager2 and a SwipeRefreshLayout.
 * inflate loads the layout and calls bind. bind looks up the five children in a fixed order and
 * constructs the holder only when all are present; the first missing one makes missingId throw.
 * Nothing here connects the tabs to the pager, because the class only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the referrals_root layout that the screen uses. */
public final class ReferralsRootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton imgbtnToolbarBack;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    private ReferralsRootBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imgbtnToolbarBack, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imgbtnToolbarBack = imgbtnToolbarBack;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ReferralsRootBinding bind(@NonNull View view) {
        // imgbtnToolbarBack and toolbar are each looked up from the root, so the back button is
        // found whether or not it sits inside the Toolbar.
        int resId = AppResources.ViewIds.imgbtnToolbarBack;
        ImageButton imgbtnToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (imgbtnToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, resId);
        if (swipeRefreshLayout == null) {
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
        // The root cast needs the layout's top element to be a ConstraintLayout; otherwise a
        // ClassCastException is thrown after all five lookups succeed.
        return new ReferralsRootBinding((ConstraintLayout) view, imgbtnToolbarBack, swipeRefreshLayout, tabLayout, toolbar, viewPager);
    }

    @NonNull
    public static ReferralsRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralsRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root, which bind needs. The
        // separate addView attaches it only on request, and parent must then be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.referrals_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ReferralsRootBinding missingId(View root, int missingId) {
        // Always throws; the message gives the resource name of the missing id, looked up through
        // the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
