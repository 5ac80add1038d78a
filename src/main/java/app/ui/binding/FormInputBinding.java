/*
 * Gives typed, non-null references to the views of the form input layout: a divider view, two
 * OneKeyClearEditText inputs, two TextInputLayout views and five text views. Inflation runs
 * through inflate to bind, which finds the ten children by id in a fixed order. bind stops at the
 * first one missing and throws with its resource name; otherwise it passes them all, with the cast
 * root, to the private constructor, which stores each in a final field.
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

import com.google.android.material.textfield.TextInputLayout;
import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.widget.OneKeyClearEditText;

/**
 * Only bind creates instances, since the constructor is private.
 */
public final class FormInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts any view type under the divider id.
     */
    @NonNull
    public final View divider;

    /**
     * OneKeyClearEditText is looked up with the same generic call as the standard widgets; its
     * type is taken from the assignment, so a view of another type under this id would fail with
     * ClassCastException rather than null.
     */
    @NonNull
    public final OneKeyClearEditText firstInput;

    @NonNull
    public final OneKeyClearEditText secondInput;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    /**
     * Looked up with the infoText id, the same id EditorBinding binds as its eighth caption.
     */
    @NonNull
    public final TextView labelFive;

    private FormInputBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull OneKeyClearEditText firstInput, @NonNull OneKeyClearEditText secondInput,
            @NonNull TextInputLayout firstLayout, @NonNull TextInputLayout secondLayout,
            @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
            @NonNull TextView labelFour, @NonNull TextView labelFive) {
        this.rootView = rootView;
        this.divider = divider;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so root layout parameters in the layout file are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; parent only supplies
        // layout parameters.
        View root = inflater.inflate(AppResources.LayoutIds.formInput, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormInputBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // id is assigned before each lookup and every break comes right after a null result, so
        // after the block it holds the missing view's id; full success returns from inside.
        missingId: {
            id = AppResources.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formFirstInput;
            OneKeyClearEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formSecondInput;
            OneKeyClearEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formFirstLayout;
            TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formSecondLayout;
            TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formLabelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formLabelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formLabelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = AppResources.ViewIds.formLabelFour;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = AppResources.ViewIds.infoText;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            // Fails with ClassCastException when the root is not a ConstraintLayout.
            return new FormInputBinding((ConstraintLayout) rootView, divider, firstInput,
                    secondInput, firstLayout, secondLayout, labelOne, labelTwo, labelThree,
                    labelFour, labelFive);
        }
        // getResourceName gives the package:type/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
