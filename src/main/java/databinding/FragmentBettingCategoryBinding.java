/*
 * Holds typed references to the root and six child views of the fragment_betting_category layout,
 * so a screen can reach them without its own lookups. Either inflate overload inflates the layout
 * and hands the root to bind, or a caller passes an already inflated root to bind directly. bind
 * resolves every required child by id and builds the holder only when all are present. The fields
 * are set once in the constructor, so a binding stays tied to the one view tree it was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the fragment_betting_category layout that the screen uses. */
public final class FragmentBettingCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBetAmount;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvNetAmount;

    private FragmentBettingCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolbarBack, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView tvBetAmount, @NonNull TextView tvEmpty, @NonNull TextView tvNetAmount) {
        this.rootView = rootView;
        this.ivToolbarBack = ivToolbarBack;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.tvBetAmount = tvBetAmount;
        this.tvEmpty = tvEmpty;
        this.tvNetAmount = tvNetAmount;
    }

    @NonNull
    public static FragmentBettingCategoryBinding bind(@NonNull View view) {
        // Children are looked up in a fixed order, and the first one not found stops binding.
        // findChildViewById searches below the given view, not the view itself. A layout that has
        // all the others but lacks tvEmpty fails at the tvEmpty step, with that resource name in
        // the message.
        int resId = AppResources.ViewIds.ivToolbarBack;
        ImageView ivToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (ivToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(view, resId);
        if (recycler == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, resId);
        if (toolbar == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvBetAmount;
        TextView tvBetAmount = ViewBindings.findChildViewById(view, resId);
        if (tvBetAmount == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvEmpty;
        TextView tvEmpty = ViewBindings.findChildViewById(view, resId);
        if (tvEmpty == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvNetAmount;
        TextView tvNetAmount = ViewBindings.findChildViewById(view, resId);
        if (tvNetAmount == null) {
            return missingId(view, resId);
        }
        // The root is cast without a check, so a root that is not a ConstraintLayout throws
        // ClassCastException here even after every child was found.
        return new FragmentBettingCategoryBinding((ConstraintLayout) view, ivToolbarBack, recycler, toolbar, tvBetAmount, tvEmpty, tvNetAmount);
    }

    @NonNull
    public static FragmentBettingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and not attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBettingCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the parent only builds the root's
        // layout params and bind still receives the layout root. Passing attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_betting_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentBettingCategoryBinding missingId(View root, int missingId) {
        // Always throws, naming the missing id by its full resource name. The declared return type
        // only lets bind write return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
