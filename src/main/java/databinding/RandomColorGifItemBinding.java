/*
 * Holds the ConstraintLayout root of random_color_gif_item, a nested ConstraintLayout named
 * constraint, and an ImageView. The inflate overloads inflate the layout and pass the root to
 * bind, which requires both children before building the holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the random_color_gif_item layout that the screen uses. */
public final class RandomColorGifItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ImageView gifImage;

    private RandomColorGifItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraint, @NonNull ImageView gifImage) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.gifImage = gifImage;
    }

    @NonNull
    public static RandomColorGifItemBinding bind(@NonNull View view) {
        // findChildViewById searches below the root, so constraint is always a descendant distinct
        // from the root even though both are ConstraintLayouts. A layout that puts this id on the
        // root itself fails here.
        int resId = AppResources.ViewIds.constraint;
        ConstraintLayout constraint = ViewBindings.findChildViewById(view, resId);
        if (constraint == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.gifImage;
        ImageView gifImage = ViewBindings.findChildViewById(view, resId);
        if (gifImage == null) {
            return missingId(view, resId);
        }
        // Unchecked cast of the root: any other root type throws ClassCastException.
        return new RandomColorGifItemBinding((ConstraintLayout) view, constraint, gifImage);
    }

    @NonNull
    public static RandomColorGifItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RandomColorGifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so bind gets the layout root. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.random_color_gif_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RandomColorGifItemBinding missingId(View root, int missingId) {
        // Always throws, naming the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
