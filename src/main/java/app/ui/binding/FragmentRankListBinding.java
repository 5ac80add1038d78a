/*
 * Binds the fragment_rank_list tree, a ConstraintLayout root holding two ImageViews, a FrameLayout
 * container, a TabLayout and a ViewPager2. Both inflate overloads pass the new root to bind, which
 * checks the five children in a fixed order and stops at the first one missing. The finished
 * binding holds each child in a final field, so callers never repeat the tree search.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the fragment_rank_list layout that the screen uses. */
public final class FragmentRankListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView bgGameRank;
    @NonNull
    public final ImageView ivGameRankDecor;
    @NonNull
    public final FrameLayout rankContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentRankListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgGameRank, @NonNull ImageView ivGameRankDecor, @NonNull FrameLayout rankContainer, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bgGameRank = bgGameRank;
        this.ivGameRankDecor = ivGameRankDecor;
        this.rankContainer = rankContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRankListBinding bind(@NonNull View view) {
        // Lookups follow the field order. For example, with bgGameRank and ivGameRankDecor present
        // but rankContainer absent, two lookups succeed, the third throws naming rankContainer,
        // and tabLayout and viewPager are never searched.
        int resId = AppResources.ViewIds.bgGameRank;
        ImageView bgGameRank = ViewBindings.findChildViewById(view, resId);
        if (bgGameRank == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivGameRankDecor;
        ImageView ivGameRankDecor = ViewBindings.findChildViewById(view, resId);
        if (ivGameRankDecor == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rankContainer;
        FrameLayout rankContainer = ViewBindings.findChildViewById(view, resId);
        if (rankContainer == null) {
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
        // The root is cast only after all five children are found, so a root that is not a
        // ConstraintLayout fails here with ClassCastException.
        return new FragmentRankListBinding((ConstraintLayout) view, bgGameRank, ivGameRankDecor, rankContainer, tabLayout, viewPager);
    }

    @NonNull
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent afterwards, and parent must then be
        // non-null or addView throws. bind still receives the root itself.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_rank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws; the declared return type only lets bind write return missingId(...).
     */
    private static FragmentRankListBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
