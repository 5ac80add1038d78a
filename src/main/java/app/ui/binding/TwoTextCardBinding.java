/*
 * Gives typed access to the title and subtitle text views of the two_text_card layout under a
 * ConstraintLayout root; inflate hands the new root to bind, which resolves both IDs or throws,
 * naming the missing one.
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

public final class TwoTextCardBinding implements ViewBinding {
    /**
     * Set from bind's cast to ConstraintLayout, so a root of another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private TwoTextCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root comes back; the parent only lends layout
        // parameters.
        View root = inflater.inflate(AppResources.layout.two_text_card, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextCardBinding bind(@NonNull View rootView) {
        // Records the ID being searched, which becomes the reported ID if that lookup returns
        // null.
        int id;
        missingId: {
            id = AppResources.id.card_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.id.card_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new TwoTextCardBinding((ConstraintLayout) rootView, titleText, subtitleText);
        }
        // Example: if card_title_text resolves but card_subtitle_text does not, id is
        // card_subtitle_text and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
