/*
 * Wraps a story-preview item whose whole layout is a single ImageView root, so there are no
 * children to look up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.live.spring.R;

/** Views of the item_story_preview layout. */
public final class ItemStoryPreviewBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemStoryPreviewBinding(@NonNull ImageView root) {
        rootView = root;
    }

    @NonNull
    public static ItemStoryPreviewBinding bind(@NonNull View view) {
        // Only a cast: a root that is not an ImageView throws ClassCastException.
        return new ItemStoryPreviewBinding((ImageView) view);
    }

    @NonNull
    public static ItemStoryPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation so root is the image view itself, then added to the
        // parent when asked.
        View root = inflater.inflate(R.layout.item_story_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }
}
