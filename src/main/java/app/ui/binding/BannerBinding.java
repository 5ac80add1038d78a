/*
 * Wraps a banner tree whose root is a FrameLayout. inflate inflates the layout and hands it to
 * bind, which only casts the root because it looks up no children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the banner layout that the screen uses. */
public final class BannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private BannerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BannerBinding bind(@NonNull View view) {
        // Throws ClassCastException if the root is not a FrameLayout.
        return new BannerBinding((FrameLayout) view);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached lets parent supply the layout params; the explicit add below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
