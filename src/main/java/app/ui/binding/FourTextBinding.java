/*
 * Gives typed access to four TextView children of a layout whose root is a LinearLayout. The
 * inflate overloads build the layout from LayoutIds.fourText and pass its root to bind. bind
 * resolves every child id and throws through missingId as soon as one is absent, so any returned
 * binding has all fields set.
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

import com.elverel.aknkaksd.R.LayoutIds;
import com.elverel.aknkaksd.R.ViewIds;

public final class FourTextBinding implements ViewBinding {
    /** Root view of the bound layout. */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    private FourTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText, @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Ids are checked in field order, and the first absent one ends the search, so only that id is
     * named in the error. The argument must be the layout root itself, because a root that is not
     * a LinearLayout fails the final cast with ClassCastException.
     */
    @NonNull
    public static FourTextBinding bind(@NonNull View view) {
        int id = ViewIds.firstText;
        TextView firstText = ViewBindings.findChildViewById(view, id);
        if (firstText == null) {
            return missingId(view, id);
        }
        id = ViewIds.secondText;
        TextView secondText = ViewBindings.findChildViewById(view, id);
        if (secondText == null) {
            return missingId(view, id);
        }
        id = ViewIds.thirdText;
        TextView thirdText = ViewBindings.findChildViewById(view, id);
        if (thirdText == null) {
            return missingId(view, id);
        }
        id = ViewIds.fourthText;
        TextView fourthText = ViewBindings.findChildViewById(view, id);
        if (fourthText == null) {
            return missingId(view, id);
        }
        return new FourTextBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText);
    }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; parent only supplies the layout params. Adding the root
        // afterwards keeps bind working on the layout root rather than on the parent, and
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(LayoutIds.fourText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws; the binding return type exists only so bind can call it inside a return
     * statement.
     */
    private static FourTextBinding missingId(View root, int missingId) {
        String label = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
