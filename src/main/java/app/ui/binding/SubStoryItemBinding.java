/*
 * Wraps the sub_story_item layout, whose only required child is one ImageView under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which throws if that
 * image is absent and otherwise builds the binding.
 */
package app.ui.binding;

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

/** Views of the sub_story_item layout that the screen uses. */
public final class SubStoryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView image;

    private SubStoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public static SubStoryItemBinding bind(@NonNull View view) {
        // A null result here sends bind to missingId, which throws instead of returning.
        int resId = AppResources.ViewIds.image;
        ImageView image = ViewBindings.findChildViewById(view, resId);
        if (image == null) {
            return missingId(view, resId);
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new SubStoryItemBinding((ConstraintLayout) view, image);
    }

    @NonNull
    public static SubStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true. In
        // that case parent must be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.sub_story_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws with the resource name of the missing id. Its return type exists only for the return
     * statement in bind.
     */
    private static SubStoryItemBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
