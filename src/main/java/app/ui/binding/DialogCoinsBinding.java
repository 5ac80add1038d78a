/*
 * Binds a dialog_coins tree. bind finds the message and btnConfirm TextViews beneath the root, in
 * that order, and keeps them with the ConstraintLayout root for callers to read. Both inflate
 * overloads inflate the layout and end in bind, so a tree lacking either view fails when the
 * binding is created rather than later.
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

/** Views of the dialog_coins layout that the screen uses. */
public final class DialogCoinsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView btnConfirm;

    private DialogCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.message = message;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogCoinsBinding bind(@NonNull View view) {
        int resId = AppResources.ViewIds.message;
        // resId carries the ID being searched so a failed lookup reports that exact ID; if message
        // is missing, btnConfirm is never searched.
        TextView message = ViewBindings.findChildViewById(view, resId);
        if (message == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnConfirm;
        TextView btnConfirm = ViewBindings.findChildViewById(view, resId);
        if (btnConfirm == null) {
            return missingId(view, resId);
        }
        // The cast happens only after both lookups succeed, so a wrong root type fails with
        // ClassCastException at this point.
        return new DialogCoinsBinding((ConstraintLayout) view, message, btnConfirm);
    }

    @NonNull
    public static DialogCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the add below; otherwise parent
        // only supplies the layout params.
        View root = inflater.inflate(AppResources.LayoutIds.dialog_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DialogCoinsBinding missingId(View root, int missingId) {
        // Always throws; the return type only lets bind write return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
