/*
 * Binds the fragment_betting_history_vendor layout to its list and empty-state text. bind checks
 * the two views below the root, recycler first and tvEmpty second, and throws via missingId for
 * the first that is absent. Only then is the ConstraintLayout root cast and the binding built.
 * Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the fragment_betting_history_vendor layout that the screen uses. */
public final class FragmentBettingHistoryVendorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvEmpty;

    private FragmentBettingHistoryVendorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recycler, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentBettingHistoryVendorBinding bind(@NonNull View view) {
        // resId is set before each lookup so the error message names the ID that failed. For
        // example, it names tvEmpty when recycler is found but tvEmpty is not.
        int resId = AppResources.ViewIds.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(view, resId);
        if (recycler == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvEmpty;
        TextView tvEmpty = ViewBindings.findChildViewById(view, resId);
        if (tvEmpty == null) {
            return missingId(view, resId);
        }
        // A root that holds both views but is not a ConstraintLayout fails here with
        // ClassCastException.
        return new FragmentBettingHistoryVendorBinding((ConstraintLayout) view, recycler, tvEmpty);
    }

    @NonNull
    public static FragmentBettingHistoryVendorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBettingHistoryVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. With attachToParent true the root is added afterwards with
        // addView, which requires a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_betting_history_vendor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws, so the return in bind never completes normally.
     */
    private static FragmentBettingHistoryVendorBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
