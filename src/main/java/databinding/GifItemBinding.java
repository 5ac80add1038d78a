/*
 * Holds the FrameLayout root of the gif_item layout and its one required ImageView, emojiImage.
 * The inflate overloads inflate the layout and pass the root to bind, which checks for the image
 * before building the holder.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the gif_item layout that the screen uses. */
public final class GifItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView emojiImage;

    private GifItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView emojiImage) {
        this.rootView = rootView;
        this.emojiImage = emojiImage;
    }

    @NonNull
    public static GifItemBinding bind(@NonNull View view) {
        int resId = AppResources.ViewIds.emojiImage;
        // The search covers only the root's descendants. If emojiImage is absent, missingId throws
        // before any instance exists.
        ImageView emojiImage = ViewBindings.findChildViewById(view, resId);
        if (emojiImage == null) {
            return missingId(view, resId);
        }
        // Unchecked cast: a root that is not a FrameLayout throws ClassCastException here.
        return new GifItemBinding((FrameLayout) view, emojiImage);
    }

    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so bind gets the inflated root. The parent only shapes its
        // layout params, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.gif_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static GifItemBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
