/*
 * Gives typed access to the text views of the linear_text_group layout under a LinearLayout root.
 * Either inflate overload inflates that layout and passes the root to bind. bind resolves five
 * child IDs in order and either builds the binding or throws, naming the first missing ID. The
 * groupLayout field is not looked up by ID; it is the same object as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

public final class LinearTextGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView valueTwo;

    /**
     * Public alias of the private root, so callers can reach the root's LinearLayout API through
     * this field as well as through getRoot.
     */
    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView groupText;

    private LinearTextGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
            @NonNull TextView valueOne, @NonNull TextView labelTwo, @NonNull TextView valueTwo,
            @NonNull LinearLayout groupLayout, @NonNull TextView groupText) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.groupLayout = groupLayout;
        this.groupText = groupText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root gets no layout parameters from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout root; attaching, when
        // asked for, happens in the next step.
        View root = inflater.inflate(AppResources.layout.linear_text_group, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.group_label_one;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = AppResources.id.group_value_one;
            TextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = AppResources.id.group_label_two;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = AppResources.id.group_value_two;
            TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            // The root view itself serves as the group layout
            LinearLayout groupLayout = (LinearLayout) rootView;

            // The cast to LinearLayout runs before this lookup, so a root that is not a
            // LinearLayout fails with ClassCastException before group_text is checked.
            id = AppResources.id.group_text;
            TextView groupText = ViewBindings.findChildViewById(rootView, id);
            if (groupText == null) {
                break missingId;
            }

            return new LinearTextGroupBinding((LinearLayout) rootView, labelOne, valueOne, labelTwo,
                valueTwo, groupLayout, groupText);
        }
        // Example: if group_label_one through group_value_two resolve but group_text does not, id
        // was last set to group_text and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
