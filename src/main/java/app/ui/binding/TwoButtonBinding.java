/*
 * Holds two Buttons and two TextView labels from a layout whose root is a ConstraintLayout.
 * inflate builds LayoutIds.twoButton, attaches it by hand when asked, and calls bind. bind must
 * find all four ids below the root before the private constructor stores them, and getRoot returns
 * that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.R.LayoutIds;
import com.elverel.aknkaksd.R.ViewIds;

public final class TwoButtonBinding implements ViewBinding {
    /** Root view of the bound layout. */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;

    /**
     * firstButton and secondButton share a type, as do firstLabel and secondLabel, so swapping
     * arguments of the same type compiles and binds the wrong views.
     */
    private TwoButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /**
     * For example, when firstLabel is missing, both buttons are found, the third lookup returns
     * null, and missingId throws naming firstLabel; secondLabel is never searched.
     */
    @NonNull
    public static TwoButtonBinding bind(@NonNull View view) {
        int id = ViewIds.firstButton;
        Button firstButton = ViewBindings.findChildViewById(view, id);
        if (firstButton == null) {
            return missingId(view, id);
        }
        id = ViewIds.secondButton;
        Button secondButton = ViewBindings.findChildViewById(view, id);
        if (secondButton == null) {
            return missingId(view, id);
        }
        id = ViewIds.firstLabel;
        TextView firstLabel = ViewBindings.findChildViewById(view, id);
        if (firstLabel == null) {
            return missingId(view, id);
        }
        id = ViewIds.secondLabel;
        TextView secondLabel = ViewBindings.findChildViewById(view, id);
        if (secondLabel == null) {
            return missingId(view, id);
        }
        return new TwoButtonBinding((ConstraintLayout) view, firstButton, secondButton, firstLabel, secondLabel);
    }

    /**
     * Same as the three-argument form called with a null parent and no attaching.
     */
    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that bind gets the root rather than the parent.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.twoButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException whose message carries the resource name of the id; the return
     * type only lets bind return its result.
     */
    private static TwoButtonBinding missingId(View root, int missingId) {
        String label = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
