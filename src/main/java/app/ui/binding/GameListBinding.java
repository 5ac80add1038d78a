/*
 * Binds the game_list tree: a ConstraintLayout root holding a custom BannerCarousel, an
 * empty-state LinearLayout, a Toolbar, a tab RecyclerView, a ViewPager2, three ImageViews and
 * eight TextViews. Both inflate overloads pass the new root to bind. bind resolves all sixteen
 * children in a fixed order and throws on the first one missing. Only when every lookup succeeds
 * does it cast the root and call the private constructor, so each public field of a binding is
 * non-null and final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.widget.banner.BannerCarousel;

/** Views of the game_list layout that the screen uses. */
public final class GameListBinding implements ViewBinding {
    /**
     * Returned by getRoot and typed as the layout's root class, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as the project's BannerCarousel, so the layout must declare that class, or a subclass,
     * at this ID, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BannerCarousel banner;
    /**
     * Bound even though it holds empty-state content: findViewById finds views regardless of
     * visibility, so a hidden or gone view still satisfies the lookup.
     */
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final ImageView ivCopyId;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final RecyclerView tabRecycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvEmptyRefresh;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvToolbarSupport;
    @NonNull
    public final TextView tvTransfer;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final ViewPager2 viewPager;

    private GameListBinding(@NonNull ConstraintLayout rootView, @NonNull BannerCarousel banner, @NonNull LinearLayout empty, @NonNull ImageView ivCopyId, @NonNull ImageView ivRefresh, @NonNull ImageView ivToolbarBack, @NonNull RecyclerView tabRecycler, @NonNull Toolbar toolbar, @NonNull TextView tvBalance, @NonNull TextView tvDeposit, @NonNull TextView tvEmptyRefresh, @NonNull TextView tvHistory, @NonNull TextView tvToolbarSupport, @NonNull TextView tvTransfer, @NonNull TextView tvUserId, @NonNull TextView tvWithdraw, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.empty = empty;
        this.ivCopyId = ivCopyId;
        this.ivRefresh = ivRefresh;
        this.ivToolbarBack = ivToolbarBack;
        this.tabRecycler = tabRecycler;
        this.toolbar = toolbar;
        this.tvBalance = tvBalance;
        this.tvDeposit = tvDeposit;
        this.tvEmptyRefresh = tvEmptyRefresh;
        this.tvHistory = tvHistory;
        this.tvToolbarSupport = tvToolbarSupport;
        this.tvTransfer = tvTransfer;
        this.tvUserId = tvUserId;
        this.tvWithdraw = tvWithdraw;
        this.viewPager = viewPager;
    }

    @NonNull
    public static GameListBinding bind(@NonNull View view) {
        // Sixteen lookups follow the field order. For example, if only tvTransfer is absent,
        // twelve lookups succeed, the thirteenth throws naming tvTransfer, and tvUserId,
        // tvWithdraw and viewPager are never searched.
        int resId = AppResources.ViewIds.banner;
        BannerCarousel banner = ViewBindings.findChildViewById(view, resId);
        if (banner == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.empty;
        LinearLayout empty = ViewBindings.findChildViewById(view, resId);
        if (empty == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivCopyId;
        ImageView ivCopyId = ViewBindings.findChildViewById(view, resId);
        if (ivCopyId == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivRefresh;
        ImageView ivRefresh = ViewBindings.findChildViewById(view, resId);
        if (ivRefresh == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivToolbarBack;
        ImageView ivToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (ivToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tabRecycler;
        RecyclerView tabRecycler = ViewBindings.findChildViewById(view, resId);
        if (tabRecycler == null) {
            return missingId(view, resId);
        }
        // Each lookup searches at any depth below the root, so views placed inside the toolbar,
        // such as the back icon or support text, are found by their own IDs.
        resId = AppResources.ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, resId);
        if (toolbar == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvBalance;
        TextView tvBalance = ViewBindings.findChildViewById(view, resId);
        if (tvBalance == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvDeposit;
        TextView tvDeposit = ViewBindings.findChildViewById(view, resId);
        if (tvDeposit == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvEmptyRefresh;
        TextView tvEmptyRefresh = ViewBindings.findChildViewById(view, resId);
        if (tvEmptyRefresh == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvHistory;
        TextView tvHistory = ViewBindings.findChildViewById(view, resId);
        if (tvHistory == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvToolbarSupport;
        TextView tvToolbarSupport = ViewBindings.findChildViewById(view, resId);
        if (tvToolbarSupport == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTransfer;
        TextView tvTransfer = ViewBindings.findChildViewById(view, resId);
        if (tvTransfer == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvUserId;
        TextView tvUserId = ViewBindings.findChildViewById(view, resId);
        if (tvUserId == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvWithdraw;
        TextView tvWithdraw = ViewBindings.findChildViewById(view, resId);
        if (tvWithdraw == null) {
            return missingId(view, resId);
        }
        // Checked last, so a layout missing only the pager still runs fifteen successful lookups
        // before it throws.
        resId = AppResources.ViewIds.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, resId);
        if (viewPager == null) {
            return missingId(view, resId);
        }
        // The root is cast only after all sixteen children are found; a root that is not a
        // ConstraintLayout fails here with ClassCastException, not a missing-ID error.
        return new GameListBinding((ConstraintLayout) view, banner, empty, ivCopyId, ivRefresh, ivToolbarBack, tabRecycler, toolbar, tvBalance, tvDeposit, tvEmptyRefresh, tvHistory, tvToolbarSupport, tvTransfer, tvUserId, tvWithdraw, viewPager);
    }

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, which bind needs, rather
        // than the parent. A non-null parent still supplies layout params, and when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static GameListBinding missingId(View root, int missingId) {
        // Never returns normally; the message holds the missing view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance that bind received.
        return rootView;
    }
}
