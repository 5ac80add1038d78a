/*
 * Binds the card text layout: the root ConstraintLayout, which also serves as container, a
 * CardView and a label TextView. bind casts the root first, then looks up the card and the label,
 * and both failures share one error path at the end.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout container;

    private CardTextBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
                            @NonNull CardView card, @NonNull TextView label) {
        this.root = root;
        this.container = container;
        this.card = card;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; when attachToParent is true it must be
        // non-null.
        View root = inflater.inflate(ResourceIds.LayoutIds.cardText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a wrong root type fails with ClassCastException
        // even if children are missing.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id = ResourceIds.IdIds.card;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = ResourceIds.IdIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                return new CardTextBinding((ConstraintLayout) rootView, container, card, label);
            }
        }

        // id still holds the card id if the card was missing, or the label id if only the label
        // was missing, so the message names the view that failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
