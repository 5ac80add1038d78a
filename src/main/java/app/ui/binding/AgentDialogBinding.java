/*
 * Looks up four TextViews in an agent_dialog tree and keeps them with its ConstraintLayout root.
 * Both inflate overloads build the tree and then call bind. bind checks tvAgentId, tvConfirm,
 * tvHint and tvNotice in that order and fails on the first one missing, so callers read the public
 * fields only on a complete binding.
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

/** Views of the agent_dialog layout that the screen uses. */
public final class AgentDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAgentId;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvNotice;

    private AgentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgentId, @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.tvAgentId = tvAgentId;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvNotice = tvNotice;
    }

    @NonNull
    public static AgentDialogBinding bind(@NonNull View view) {
        // resId is reused for each lookup so the failure branch names exactly the ID not found.
        // For example, if tvAgentId and tvConfirm exist but tvHint does not, the exception names
        // tvHint and tvNotice is never searched.
        int resId = AppResources.ViewIds.tvAgentId;
        TextView tvAgentId = ViewBindings.findChildViewById(view, resId);
        if (tvAgentId == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvConfirm;
        TextView tvConfirm = ViewBindings.findChildViewById(view, resId);
        if (tvConfirm == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvHint;
        TextView tvHint = ViewBindings.findChildViewById(view, resId);
        if (tvHint == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvNotice;
        TextView tvNotice = ViewBindings.findChildViewById(view, resId);
        if (tvNotice == null) {
            return missingId(view, resId);
        }
        // The root is cast only after all four children are found, so a wrong root type shows up
        // as ClassCastException only after those checks.
        return new AgentDialogBinding((ConstraintLayout) view, tvAgentId, tvConfirm, tvHint, tvNotice);
    }

    @NonNull
    public static AgentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only sizes the layout params here; the view is added by hand below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.agent_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static AgentDialogBinding missingId(View root, int missingId) {
        // Always throws, so the declared return type only lets bind write return missingId(...);
        // the message carries the full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
