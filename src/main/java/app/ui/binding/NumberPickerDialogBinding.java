/*
 * Holds the views of the number_picker_dialog layout: a ConstraintLayout root plus a NumberPicker
 * and the TextViews cancel, ok and titleText. The inflate overloads load the layout and pass its
 * root to bind. bind finds every required child and either builds the holder or throws through
 * missingId, so a returned instance has all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the number_picker_dialog layout that the screen uses. */
public final class NumberPickerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final NumberPicker numberPicker;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView titleText;

    private NumberPickerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull NumberPicker numberPicker, @NonNull TextView ok, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.numberPicker = numberPicker;
        this.ok = ok;
        this.titleText = titleText;
    }

    @NonNull
    public static NumberPickerDialogBinding bind(@NonNull View view) {
        // Children are looked up in a fixed order, and the first one that is absent stops binding,
        // so the exception names only that first missing id.
        int resId = AppResources.ViewIds.cancel;
        TextView cancel = ViewBindings.findChildViewById(view, resId);
        if (cancel == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.numberPicker;
        NumberPicker numberPicker = ViewBindings.findChildViewById(view, resId);
        if (numberPicker == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ok;
        TextView ok = ViewBindings.findChildViewById(view, resId);
        if (ok == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, resId);
        if (titleText == null) {
            return missingId(view, resId);
        }
        return new NumberPickerDialogBinding((ConstraintLayout) view, cancel, numberPicker, ok, titleText);
    }

    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so that it can supply layout params, and
        // the view is added by hand only when asked; attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.number_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static NumberPickerDialogBinding missingId(View root, int missingId) {
        // Always throws and never returns; the binding return type exists only so that each branch
        // in bind can end with return. The message names the resource entry, resolved through the
        // root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
