/*
 * Holds the views of the rank layout: a ConstraintLayout root with a BannerCarousel, the TextView
 * emptyView, the FrameLayouts rankOne, rankTwo and rankThree, a RecyclerView and a
 * SwipeRefreshLayout. inflate loads the layout and calls bind. bind looks up all seven children in
 * a fixed order and builds the holder only if each is found; otherwise missingId throws. Every
 * public field is therefore non-null once an instance exists.
 */
package app.ui.binding;

import com.elverel.aknkaksd.presentation.ui.widget.banner.BannerCarousel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the rank layout that the screen uses. */
public final class RankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BannerCarousel banner;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final FrameLayout rankOne;
    @NonNull
    public final FrameLayout rankThree;
    @NonNull
    public final FrameLayout rankTwo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private RankBinding(@NonNull ConstraintLayout rootView, @NonNull BannerCarousel banner, @NonNull TextView emptyView, @NonNull FrameLayout rankOne, @NonNull FrameLayout rankThree, @NonNull FrameLayout rankTwo, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.emptyView = emptyView;
        this.rankOne = rankOne;
        this.rankThree = rankThree;
        this.rankTwo = rankTwo;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static RankBinding bind(@NonNull View view) {
        // Lookups run banner, emptyView, rankOne, rankThree, rankTwo, recyclerView,
        // swipeRefreshLayout, which is alphabetical by id name rather than by rank; the first
        // absent id is the one reported.
        int resId = AppResources.ViewIds.banner;
        BannerCarousel banner = ViewBindings.findChildViewById(view, resId);
        if (banner == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.emptyView;
        TextView emptyView = ViewBindings.findChildViewById(view, resId);
        if (emptyView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rankOne;
        FrameLayout rankOne = ViewBindings.findChildViewById(view, resId);
        if (rankOne == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rankThree;
        FrameLayout rankThree = ViewBindings.findChildViewById(view, resId);
        if (rankThree == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rankTwo;
        FrameLayout rankTwo = ViewBindings.findChildViewById(view, resId);
        if (rankTwo == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, resId);
        if (swipeRefreshLayout == null) {
            return missingId(view, resId);
        }
        // rankThree is passed before rankTwo to match the constructor's parameter order. All three
        // are FrameLayouts, so a swap here would compile and cross the two fields.
        return new RankBinding((ConstraintLayout) view, banner, emptyView, rankOne, rankThree, rankTwo, recyclerView, swipeRefreshLayout);
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the rank root itself, which bind needs to
        // cast. With attachToParent true the root is then added to parent, which must be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RankBinding missingId(View root, int missingId) {
        // Always throws a NullPointerException naming the missing id's resource entry; the
        // RankBinding return type lets bind end each failed check with return.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind.
        return rootView;
    }
}
