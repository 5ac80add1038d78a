/*
 * Gives typed access to the five child views of the image_text_row layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the new root to bind, and bind
 * can also be called on a view that is already inflated. bind resolves each child in a fixed
 * order. It then either builds the immutable binding or throws, naming the first ID it could not
 * resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

public final class ImageTextRowBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final ImageView imageThree;

    private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne,
            @NonNull TextView textOne, @NonNull ImageView imageTwo, @NonNull TextView textTwo,
            @NonNull ImageView imageThree) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.textOne = textOne;
        this.imageTwo = imageTwo;
        this.textTwo = textTwo;
        this.imageThree = imageThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root rather than the
        // parent. The parent only supplies layout parameters.
        View root = inflater.inflate(AppResources.layout.image_text_row, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        missingId: {
            id = AppResources.id.row_image_one;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = AppResources.id.row_text_one;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = AppResources.id.row_image_two;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = AppResources.id.row_text_two;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = AppResources.id.row_image_three;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            return new ImageTextRowBinding((LinearLayout) rootView, imageOne, textOne, imageTwo,
                textTwo, imageThree);
        }
        // Example: if row_image_one and row_text_one resolve but row_image_two does not, id holds
        // row_image_two and the message gives its resource name.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
