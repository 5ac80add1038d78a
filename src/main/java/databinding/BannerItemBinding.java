/*
 * Binds the banner item's FrameLayout root and its one ImageView; inflate without a parent
 * delegates to the three-argument inflate, which ends in bind.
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

/** Views of the banner_item layout that the screen uses. */
public final class BannerItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView image;

    private BannerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static BannerItemBinding bind(@NonNull View view) {
        int resId = AppResources.ViewIds.image;
        // Searches the root's descendants for the image id; the root itself is not checked.
        ImageView image = ViewBindings.findChildViewById(view, resId);
        if (image == null) {
            // missingId never returns, so a layout without the image fails here with a
            // NullPointerException naming the id.
            return missingId(view, resId);
        }
        // A root of another view type throws ClassCastException.
        return new BannerItemBinding((FrameLayout) view, image);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching; attaching happens
        // below only when asked.
        View root = inflater.inflate(AppResources.LayoutIds.banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static BannerItemBinding missingId(View root, int missingId) {
        // getResourceName gives the id's package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
