/*
 * Binds the fragment_topup_invoice tree, a ConstraintLayout root with a Toolbar and its back
 * ImageButton, a decorative ImageView and six TextViews. Both inflate overloads pass the new root
 * to bind. bind checks all nine children in a fixed order, throws on the first one missing, and
 * only then casts the root and builds the binding. Each field is final and set once by the private
 * constructor, so a binding always holds every child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the fragment_topup_invoice layout that the screen uses. */
public final class FragmentTopupInvoiceBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as the layout's root class.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageButton imgbtnToolbarBack;
    @NonNull
    public final ImageView ivDecor;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvMethod;
    @NonNull
    public final TextView tvTopupInstruction;

    private FragmentTopupInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton imgbtnToolbarBack, @NonNull ImageView ivDecor, @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvCancel, @NonNull TextView tvCoin, @NonNull TextView tvConfirm, @NonNull TextView tvMethod, @NonNull TextView tvTopupInstruction) {
        this.rootView = rootView;
        this.imgbtnToolbarBack = imgbtnToolbarBack;
        this.ivDecor = ivDecor;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvCoin = tvCoin;
        this.tvConfirm = tvConfirm;
        this.tvMethod = tvMethod;
        this.tvTopupInstruction = tvTopupInstruction;
    }

    @NonNull
    public static FragmentTopupInvoiceBinding bind(@NonNull View view) {
        // Nine lookups run in field order. If, for example, tvCoin is absent, the first five
        // succeed, the exception names tvCoin, and tvConfirm, tvMethod and tvTopupInstruction are
        // never searched.
        int resId = AppResources.ViewIds.imgbtnToolbarBack;
        ImageButton imgbtnToolbarBack = ViewBindings.findChildViewById(view, resId);
        if (imgbtnToolbarBack == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivDecor;
        ImageView ivDecor = ViewBindings.findChildViewById(view, resId);
        if (ivDecor == null) {
            return missingId(view, resId);
        }
        // Each lookup searches at any depth below the root, so the back button is found by its own
        // ID whether or not it sits inside this toolbar.
        resId = AppResources.ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, resId);
        if (toolbar == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvAmount;
        TextView tvAmount = ViewBindings.findChildViewById(view, resId);
        if (tvAmount == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, resId);
        if (tvCancel == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvCoin;
        TextView tvCoin = ViewBindings.findChildViewById(view, resId);
        if (tvCoin == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvConfirm;
        TextView tvConfirm = ViewBindings.findChildViewById(view, resId);
        if (tvConfirm == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvMethod;
        TextView tvMethod = ViewBindings.findChildViewById(view, resId);
        if (tvMethod == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTopupInstruction;
        TextView tvTopupInstruction = ViewBindings.findChildViewById(view, resId);
        if (tvTopupInstruction == null) {
            return missingId(view, resId);
        }
        // The cast runs after all nine lookups, so a root that is not a ConstraintLayout is
        // reported only once every child has been found.
        return new FragmentTopupInvoiceBinding((ConstraintLayout) view, imgbtnToolbarBack, ivDecor, toolbar, tvAmount, tvCancel, tvCoin, tvConfirm, tvMethod, tvTopupInstruction);
    }

    @NonNull
    public static FragmentTopupInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopupInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root itself. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_topup_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentTopupInvoiceBinding missingId(View root, int missingId) {
        // Always throws; the return type only lets bind write return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call.
        return rootView;
    }
}
