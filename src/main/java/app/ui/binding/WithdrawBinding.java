/*
 * Gathers the views of the withdraw layout under a ConstraintLayout root: an amount field, two
 * images, a Toolbar and fifteen text views. bind checks eighteen ids in a fixed order and throws
 * on the first missing one. The Toolbar is not among those eighteen, because the constructor looks
 * it up on the root itself. Both inflate overloads produce the root and pass it to bind, so every
 * route to an instance runs the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the withdraw layout that the screen uses. */
public final class WithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final EditText evWithdrawAmount;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final TextView tvAmountRange;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvEditAlipay;
    @NonNull
    public final TextView tvEditCard;
    @NonNull
    public final TextView tvFeeAboveLabel;
    @NonNull
    public final TextView tvFeeBelowLabel;
    @NonNull
    public final TextView tvMaxFee;
    @NonNull
    public final TextView tvMinFee;
    @NonNull
    public final TextView tvPaymentAlipay;
    @NonNull
    public final TextView tvPaymentCard;
    @NonNull
    public final TextView tvRequestWithdraw;
    @NonNull
    public final TextView tvSelectAlipay;
    @NonNull
    public final TextView tvSelectCard;
    @NonNull
    public final TextView tvToolbarHistory;
    /**
     * toolbar has no constructor parameter. It is filled inside the constructor with findViewById
     * on rootView, not through bind's checked lookups.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvWithdrawableAmount;

    /**
     * Takes eighteen child views, one fewer than the non-root fields, because toolbar is obtained
     * inside the constructor rather than passed in.
     */
    private WithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull EditText evWithdrawAmount, @NonNull ImageView ivRefresh, @NonNull ImageView ivToolbarBack, @NonNull TextView tvAmountRange, @NonNull TextView tvBalance, @NonNull TextView tvEditAlipay, @NonNull TextView tvEditCard, @NonNull TextView tvFeeAboveLabel, @NonNull TextView tvFeeBelowLabel, @NonNull TextView tvMaxFee, @NonNull TextView tvMinFee, @NonNull TextView tvPaymentAlipay, @NonNull TextView tvPaymentCard, @NonNull TextView tvRequestWithdraw, @NonNull TextView tvSelectAlipay, @NonNull TextView tvSelectCard, @NonNull TextView tvToolbarHistory, @NonNull TextView tvWithdrawableAmount) {
        this.rootView = rootView;
        this.evWithdrawAmount = evWithdrawAmount;
        this.ivRefresh = ivRefresh;
        this.ivToolbarBack = ivToolbarBack;
        this.tvAmountRange = tvAmountRange;
        this.tvBalance = tvBalance;
        this.tvEditAlipay = tvEditAlipay;
        this.tvEditCard = tvEditCard;
        this.tvFeeAboveLabel = tvFeeAboveLabel;
        this.tvFeeBelowLabel = tvFeeBelowLabel;
        this.tvMaxFee = tvMaxFee;
        this.tvMinFee = tvMinFee;
        this.tvPaymentAlipay = tvPaymentAlipay;
        this.tvPaymentCard = tvPaymentCard;
        this.tvRequestWithdraw = tvRequestWithdraw;
        this.tvSelectAlipay = tvSelectAlipay;
        this.tvSelectCard = tvSelectCard;
        this.tvToolbarHistory = tvToolbarHistory;
        // View.findViewById searches the root and all its descendants for the toolbar id. bind
        // does not check this result before the constructor runs.
        this.toolbar = rootView.findViewById(AppResources.ViewIds.toolbar);
        this.tvWithdrawableAmount = tvWithdrawableAmount;
    }

    @NonNull
    public static WithdrawBinding bind(@NonNull View view) {
        // Eighteen lookups follow in the same order as the constructor's parameters. The exception
        // names only the first id that is absent.
        int resId = AppResources.ViewIds.evWithdrawAmount;
        EditText evWithdrawAmount = ViewBindings.findChildViewById(view, resId);
        if (evWithdrawAmount == null) {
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
        resId = AppResources.ViewIds.tvAmountRange;
        TextView tvAmountRange = ViewBindings.findChildViewById(view, resId);
        if (tvAmountRange == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvBalance;
        TextView tvBalance = ViewBindings.findChildViewById(view, resId);
        if (tvBalance == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvEditAlipay;
        TextView tvEditAlipay = ViewBindings.findChildViewById(view, resId);
        if (tvEditAlipay == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvEditCard;
        TextView tvEditCard = ViewBindings.findChildViewById(view, resId);
        if (tvEditCard == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvFeeAboveLabel;
        TextView tvFeeAboveLabel = ViewBindings.findChildViewById(view, resId);
        if (tvFeeAboveLabel == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvFeeBelowLabel;
        TextView tvFeeBelowLabel = ViewBindings.findChildViewById(view, resId);
        if (tvFeeBelowLabel == null) {
            return missingId(view, resId);
        }
        // Example of the ordering: if both tvMaxFee and tvMinFee are missing, the message names
        // tvMaxFee because it is checked first.
        resId = AppResources.ViewIds.tvMaxFee;
        TextView tvMaxFee = ViewBindings.findChildViewById(view, resId);
        if (tvMaxFee == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvMinFee;
        TextView tvMinFee = ViewBindings.findChildViewById(view, resId);
        if (tvMinFee == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvPaymentAlipay;
        TextView tvPaymentAlipay = ViewBindings.findChildViewById(view, resId);
        if (tvPaymentAlipay == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvPaymentCard;
        TextView tvPaymentCard = ViewBindings.findChildViewById(view, resId);
        if (tvPaymentCard == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvRequestWithdraw;
        TextView tvRequestWithdraw = ViewBindings.findChildViewById(view, resId);
        if (tvRequestWithdraw == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvSelectAlipay;
        TextView tvSelectAlipay = ViewBindings.findChildViewById(view, resId);
        if (tvSelectAlipay == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvSelectCard;
        TextView tvSelectCard = ViewBindings.findChildViewById(view, resId);
        if (tvSelectCard == null) {
            return missingId(view, resId);
        }
        // Unlike toolbar itself, this toolbar-prefixed view must be found or bind throws.
        resId = AppResources.ViewIds.tvToolbarHistory;
        TextView tvToolbarHistory = ViewBindings.findChildViewById(view, resId);
        if (tvToolbarHistory == null) {
            return missingId(view, resId);
        }
        // This is the last required lookup. Once it passes, every view passed to the constructor
        // is non-null.
        resId = AppResources.ViewIds.tvWithdrawableAmount;
        TextView tvWithdrawableAmount = ViewBindings.findChildViewById(view, resId);
        if (tvWithdrawableAmount == null) {
            return missingId(view, resId);
        }
        // The root is cast to ConstraintLayout only after all eighteen ids are found. A wrongly
        // typed root that also lacks a child therefore reports the missing id, not a
        // ClassCastException.
        return new WithdrawBinding((ConstraintLayout) view, evWithdrawAmount, ivRefresh, ivToolbarBack, tvAmountRange, tvBalance, tvEditAlipay, tvEditCard, tvFeeAboveLabel, tvFeeBelowLabel, tvMaxFee, tvMinFee, tvPaymentAlipay, tvPaymentCard, tvRequestWithdraw, tvSelectAlipay, tvSelectCard, tvToolbarHistory, tvWithdrawableAmount);
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so the call returns the inflated root, not the
        // parent.
        View root = inflater.inflate(AppResources.LayoutIds.withdraw, parent, false);
        // Manual attach. It needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException carrying getResourceName of the id, so no value is ever
     * returned. The return type lets bind use it in return statements.
     */
    private static WithdrawBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the same root that bind received and cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
