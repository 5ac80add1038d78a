/*
 * Binds a dialog_referrals_withdraw tree. bind looks up btnCancel, btnOk, the layPaymentMethod
 * container, tvAmount and tvFee in that order and stops at the first one missing. The container is
 * wrapped in its own LayoutPaymentMethodBinding, so callers reach its inner views through that
 * field. inflate builds the tree and defers to bind.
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

/** Views of the dialog_referrals_withdraw layout that the screen uses. */
public final class DialogReferralsWithdrawBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final LayoutPaymentMethodBinding layPaymentMethod;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvFee;

    private DialogReferralsWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull LayoutPaymentMethodBinding layPaymentMethod, @NonNull TextView tvAmount, @NonNull TextView tvFee) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.layPaymentMethod = layPaymentMethod;
        this.tvAmount = tvAmount;
        this.tvFee = tvFee;
    }

    @NonNull
    public static DialogReferralsWithdrawBinding bind(@NonNull View view) {
        // resId is reassigned before each lookup so the failure path names the ID that was just
        // searched.
        int resId = AppResources.ViewIds.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(view, resId);
        if (btnCancel == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnOk;
        TextView btnOk = ViewBindings.findChildViewById(view, resId);
        if (btnOk == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.layPaymentMethod;
        // Kept as a plain View, since it is only handed to LayoutPaymentMethodBinding.bind below.
        View layPaymentMethodView = ViewBindings.findChildViewById(view, resId);
        if (layPaymentMethodView == null) {
            return missingId(view, resId);
        }
        // This nested bind runs before tvAmount and tvFee are searched, so any exception it throws
        // comes before those two are checked.
        LayoutPaymentMethodBinding layPaymentMethod = LayoutPaymentMethodBinding.bind(layPaymentMethodView);
        resId = AppResources.ViewIds.tvAmount;
        TextView tvAmount = ViewBindings.findChildViewById(view, resId);
        if (tvAmount == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvFee;
        TextView tvFee = ViewBindings.findChildViewById(view, resId);
        if (tvFee == null) {
            return missingId(view, resId);
        }
        // The root cast happens only after every lookup succeeds, so a root that is not a
        // ConstraintLayout fails here with ClassCastException.
        return new DialogReferralsWithdrawBinding((ConstraintLayout) view, btnCancel, btnOk, layPaymentMethod, tvAmount, tvFee);
    }

    @NonNull
    public static DialogReferralsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReferralsWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the layout params; the add below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.dialog_referrals_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DialogReferralsWithdrawBinding missingId(View root, int missingId) {
        // Always throws; the return type only lets bind write return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
