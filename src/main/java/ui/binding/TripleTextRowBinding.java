/*
 * Binds the triple_text_row layout to three TextViews under a ConstraintLayout root, looked up as
 * subtitle_text, detail_text, then title_text. The first absent id ends the search and is reported
 * in a NullPointerException. inflate and its one-argument overload both end in bind, so no
 * instance exists with an unresolved field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class TripleTextRowBinding implements ViewBinding {

    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView titleText;

    private TripleTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText, @NonNull TextView detailText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripleTextRowBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // Lookup order decides the report: with detail_text and title_text both missing, the
            // block is left at detail_text and only that id is named.
            id = ResourceIds.IdIds.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all three lookups succeed, so a root of
            // another type throws ClassCastException.
            return new TripleTextRowBinding((ConstraintLayout) rootView, subtitleText, detailText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TripleTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripleTextRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the row's own root for bind; attachToParent true requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(ResourceIds.LayoutIds.triple_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
