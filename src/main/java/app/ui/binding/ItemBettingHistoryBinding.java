/*
 * Collects the four text views of one betting-history row under a ConstraintLayout root. inflate
 * creates the row and hands its root to bind, which finds each child by ID and throws on the first
 * absent one. The binding then keeps those references, so a row can be filled without searching
 * again.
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
import com.elverel.aknkaksd.AppResources;

/** Views of the item_betting_history layout that the screen uses. */
public final class ItemBettingHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBetAmount;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvTime;

    /**
     * Reached only through bind, after every view was found.
     */
    private ItemBettingHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBalance, @NonNull TextView tvBetAmount, @NonNull TextView tvGameName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvBetAmount = tvBetAmount;
        this.tvGameName = tvGameName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemBettingHistoryBinding bind(@NonNull View view) {
        // The lookup order decides which ID an error names: if both tvBalance and tvTime are
        // absent, the message names tvBalance.
        int resId = AppResources.ViewIds.tvBalance;
        TextView tvBalance = ViewBindings.findChildViewById(view, resId);
        if (tvBalance == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvBetAmount;
        TextView tvBetAmount = ViewBindings.findChildViewById(view, resId);
        if (tvBetAmount == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvGameName;
        TextView tvGameName = ViewBindings.findChildViewById(view, resId);
        if (tvGameName == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTime;
        TextView tvTime = ViewBindings.findChildViewById(view, resId);
        if (tvTime == null) {
            return missingId(view, resId);
        }
        // The root is cast last, so a root of another type throws ClassCastException only after
        // all the children were found.
        return new ItemBettingHistoryBinding((ConstraintLayout) view, tvBalance, tvBetAmount, tvGameName, tvTime);
    }

    @NonNull
    public static ItemBettingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBettingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false here and addView afterwards keep root as the row rather than the parent;
        // attachToParent true with a null parent fails on addView.
        View root = inflater.inflate(AppResources.LayoutIds.item_betting_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws in every case, so the return type only serves the early return in bind;
     * getResourceName turns the int into a readable resource name for the message.
     */
    private static ItemBettingHistoryBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
