/*
 * Binds the fragment_stories tree, a ConstraintLayout root holding a close ImageView and a
 * ViewPager2. Both inflate overloads route the new root through bind, which resolves the two
 * children once and stores them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;

/** Views of the fragment_stories layout that the screen uses. */
public final class FragmentStoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ViewPager2 storiesViewPager;

    private FragmentStoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ViewPager2 storiesViewPager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.storiesViewPager = storiesViewPager;
    }

    @NonNull
    public static FragmentStoriesBinding bind(@NonNull View view) {
        // The close icon is checked first, so when both children are absent only its ID is
        // reported.
        int resId = AppResources.ViewIds.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, resId);
        if (ivClose == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.storiesViewPager;
        ViewPager2 storiesViewPager = ViewBindings.findChildViewById(view, resId);
        if (storiesViewPager == null) {
            return missingId(view, resId);
        }
        // A root that is not a ConstraintLayout fails this cast only after both lookups succeed.
        return new FragmentStoriesBinding((ConstraintLayout) view, ivClose, storiesViewPager);
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root; a null parent with attachToParent
        // true throws in addView.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_stories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentStoriesBinding missingId(View root, int missingId) {
        // Always throws; the message holds the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
