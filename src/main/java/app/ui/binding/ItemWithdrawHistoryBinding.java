/*
 * Binds the amount, status and time texts of a withdraw-history row under a ConstraintLayout root.
 * bind finds the three in that order and fails on the first absent ID, and inflate produces a root
 * for bind when one is needed.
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

/** Views of the item_withdraw_history layout that the screen uses. */
public final class ItemWithdrawHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;

    /**
     * Private; bind is the only way in, so each field holds a view that was found.
     */
    private ItemWithdrawHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull TextView status, @NonNull TextView time) {
        this.rootView = rootView;
        this.amount = amount;
        this.status = status;
        this.time = time;
    }

    @NonNull
    public static ItemWithdrawHistoryBinding bind(@NonNull View view) {
        // If amount is present but status and time are absent, the error names status, the first
        // failure in order.
        int resId = AppResources.ViewIds.amount;
        TextView amount = ViewBindings.findChildViewById(view, resId);
        if (amount == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.status;
        TextView status = ViewBindings.findChildViewById(view, resId);
        if (status == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.time;
        TextView time = ViewBindings.findChildViewById(view, resId);
        if (time == null) {
            return missingId(view, resId);
        }
        // The root is cast last, so a root that is not a ConstraintLayout throws
        // ClassCastException once the children were found.
        return new ItemWithdrawHistoryBinding((ConstraintLayout) view, amount, status, time);
    }

    @NonNull
    public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps root as the row; the later addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.item_withdraw_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns; it throws with the readable resource name of the absent ID.
     */
    private static ItemWithdrawHistoryBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
