/*
 * Gives typed access to two images and one text view of the two_image_text layout, under a
 * ConstraintLayout root. Inflating goes through bind, which resolves the three child IDs in order.
 * It then returns the binding or throws, naming the first ID not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

public final class TwoImageTextBinding implements ViewBinding {
    /**
     * Returned by getRoot. A root that is not a ConstraintLayout makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final TextView textOne;

    private TwoImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull TextView textOne) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the inflater returns the new root instead of the parent, whose
        // only role is to supply layout parameters.
        View root = inflater.inflate(AppResources.layout.two_image_text, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoImageTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID, so leaving the block by break leaves id naming the
        // absent view.
        missingId: {
            id = AppResources.id.pair_image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = AppResources.id.pair_image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = AppResources.id.pair_text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            return new TwoImageTextBinding((ConstraintLayout) rootView, imageOne, imageTwo, textOne);
        }
        // Example: if pair_image_one and pair_image_two resolve but pair_text_one does not, the
        // message names pair_text_one.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
