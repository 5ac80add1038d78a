/*
 * Binds a dialog_time_input tree. bind finds btnCancel and btnOk as TextViews and etTime and
 * etWarn as EditTexts beneath the ConstraintLayout root, in that order, and throws on the first
 * one missing. inflate builds the tree from the layout and hands it to bind, so callers get either
 * all four fields set or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the dialog_time_input layout that the screen uses. */
public final class DialogTimeInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final EditText etWarn;

    private DialogTimeInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText etTime, @NonNull EditText etWarn) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etTime = etTime;
        this.etWarn = etWarn;
    }

    @NonNull
    public static DialogTimeInputBinding bind(@NonNull View view) {
        // resId tracks the ID being searched. If, say, etTime is absent, the exception names
        // etTime and etWarn is never searched.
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
        resId = AppResources.ViewIds.etTime;
        // findChildViewById is generic, so this declaration sets the cast. A view with this ID
        // that is not an EditText fails here with ClassCastException.
        EditText etTime = ViewBindings.findChildViewById(view, resId);
        if (etTime == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.etWarn;
        EditText etWarn = ViewBindings.findChildViewById(view, resId);
        if (etWarn == null) {
            return missingId(view, resId);
        }
        // The root is cast only after all four lookups succeed.
        return new DialogTimeInputBinding((ConstraintLayout) view, btnCancel, btnOk, etTime, etWarn);
    }

    @NonNull
    public static DialogTimeInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only the layout params here; the add below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.dialog_time_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DialogTimeInputBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
