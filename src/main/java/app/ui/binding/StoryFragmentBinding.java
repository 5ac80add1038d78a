/*
 * Collects a text link, a TabLayout and a ViewPager2 from the story_fragment layout under its
 * ConstraintLayout root. Inflating and binding an existing view both route through bind, which
 * checks the three ids in turn and throws on the first one not found. As a result, no instance is
 * ever built with one of these views missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the story_fragment layout that the screen uses. */
public final class StoryFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView substoryLink;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private StoryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView substoryLink, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.substoryLink = substoryLink;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static StoryFragmentBinding bind(@NonNull View view) {
        // Lookups run in the order substoryLink, tabLayout, viewPager. If both tabLayout and
        // viewPager are absent, the error names tabLayout because it is checked first.
        int resId = AppResources.ViewIds.substoryLink;
        TextView substoryLink = ViewBindings.findChildViewById(view, resId);
        if (substoryLink == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, resId);
        if (tabLayout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, resId);
        if (viewPager == null) {
            return missingId(view, resId);
        }
        // Casting to ConstraintLayout means a root of any other type throws ClassCastException
        // here, after the children have been found.
        return new StoryFragmentBinding((ConstraintLayout) view, substoryLink, tabLayout, viewPager);
    }

    @NonNull
    public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout parameters. Attaching is left to
        // the branch below so that bind receives the layout root itself.
        View root = inflater.inflate(AppResources.LayoutIds.story_fragment, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Raises NullPointerException naming the missing id's resource and never returns a value. Its
     * return type only serves the return statements in bind.
     */
    private static StoryFragmentBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
