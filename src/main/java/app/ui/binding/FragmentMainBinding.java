/*
 * Wraps an inflated fragment_main view tree and keeps direct references to its root LinearLayout,
 * a ViewPager2, a TabLayout and two RelativeLayouts. Callers either call inflate, which builds the
 * tree and passes its root to bind, or call bind on a root they already hold. bind looks up each
 * child once, so later code reads the final public fields instead of searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the fragment_main layout that the home screen uses. */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 mainViewPager;
    @NonNull
    public final TabLayout mainTabLayout;
    @NonNull
    public final RelativeLayout mainRlMall;
    @NonNull
    public final RelativeLayout mainRlPush;

    private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 mainViewPager, @NonNull TabLayout mainTabLayout, @NonNull RelativeLayout mainRlMall, @NonNull RelativeLayout mainRlPush) {
        this.rootView = rootView;
        this.mainViewPager = mainViewPager;
        this.mainTabLayout = mainTabLayout;
        this.mainRlMall = mainRlMall;
        this.mainRlPush = mainRlPush;
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        // Children are looked up in a fixed order, and the first one that is absent ends the walk.
        // For example, if the pager is found but the tab layout is not, the error names the tab
        // layout's resource and the two RelativeLayouts are never looked up.
        int resId = AppResources.ViewIds.mainViewPager;
        ViewPager2 mainViewPager = ViewBindings.findChildViewById(view, resId);
        if (mainViewPager == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.mainTabLayout;
        TabLayout mainTabLayout = ViewBindings.findChildViewById(view, resId);
        if (mainTabLayout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.mainRlMall;
        RelativeLayout mainRlMall = ViewBindings.findChildViewById(view, resId);
        if (mainRlMall == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.mainRlPush;
        RelativeLayout mainRlPush = ViewBindings.findChildViewById(view, resId);
        if (mainRlPush == null) {
            return missingId(view, resId);
        }
        // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
        // fails here with a ClassCastException rather than a missing-ID error.
        return new FragmentMainBinding((LinearLayout) view, mainViewPager, mainTabLayout, mainRlMall, mainRlPush);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself, which bind needs, while a
        // non-null parent still supplies its layout params. With attachToParent true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns normally; the return type only lets bind write return missingId(...). The
     * message holds the full resource name.
     */
    private static FragmentMainBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
