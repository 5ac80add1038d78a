/*
 * Wraps a layout that consists of a single ImageView, exposed both as root and as image.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIds;

public final class ImageViewBinding implements ViewBinding {
    @NonNull
    private final ImageView root;

    @NonNull
    public final ImageView image;

    private ImageViewBinding(@NonNull ImageView root, @NonNull ImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return root;
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's XML layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate-then-attach order as the other bindings; a null parent requires
        // attachToParent to be false.
        View root = inflater.inflate(ResourceIds.LayoutIds.imageView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message rootView instead of
        // failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and image are the same object; a root that is not an ImageView throws
        // ClassCastException.
        ImageView image = (ImageView) rootView;

        return new ImageViewBinding((ImageView) rootView, image);
    }
}
