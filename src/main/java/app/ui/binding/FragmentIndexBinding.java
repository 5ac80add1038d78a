/*
 * Binds the fragment_index layout, exposing a ViewPager2, a TabLayout, a RadioGroup and a search
 * text under a LinearLayout root. bind looks up the four views below the root in that order and
 * throws through missingId on the first absent one. Only after all four are found does it cast the
 * root and build the binding. inflate creates the tree and delegates to bind, so every instance
 * has all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the fragment_index layout that the lobby uses. */
public final class FragmentIndexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 indexViewPager;
    @NonNull
    public final TabLayout indexTabLayout;
    @NonNull
    public final RadioGroup indexFilterGroup;
    @NonNull
    public final TextView indexSearch;

    private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 indexViewPager, @NonNull TabLayout indexTabLayout, @NonNull RadioGroup indexFilterGroup, @NonNull TextView indexSearch) {
        this.rootView = rootView;
        this.indexViewPager = indexViewPager;
        this.indexTabLayout = indexTabLayout;
        this.indexFilterGroup = indexFilterGroup;
        this.indexSearch = indexSearch;
    }

    @NonNull
    public static FragmentIndexBinding bind(@NonNull View view) {
        // The checks run indexViewPager, indexTabLayout, indexFilterGroup, then indexSearch. With
        // indexTabLayout and indexSearch both missing, the exception names indexTabLayout and the
        // last two are not looked up.
        int resId = AppResources.ViewIds.indexViewPager;
        ViewPager2 indexViewPager = ViewBindings.findChildViewById(view, resId);
        if (indexViewPager == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.indexTabLayout;
        TabLayout indexTabLayout = ViewBindings.findChildViewById(view, resId);
        if (indexTabLayout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.indexFilterGroup;
        // The view under this ID must be a RadioGroup or a subclass; another class fails the
        // assignment with ClassCastException.
        RadioGroup indexFilterGroup = ViewBindings.findChildViewById(view, resId);
        if (indexFilterGroup == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.indexSearch;
        TextView indexSearch = ViewBindings.findChildViewById(view, resId);
        if (indexSearch == null) {
            return missingId(view, resId);
        }
        // findChildViewById never returns the root itself, so the root's LinearLayout type is
        // checked only by this cast.
        return new FragmentIndexBinding((LinearLayout) view, indexViewPager, indexTabLayout, indexFilterGroup, indexSearch);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws; its return type only lets bind write return missingId(...).
     */
    private static FragmentIndexBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the root that bind cast and stored, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
