/*
 * Wraps the item layout, whose root is itself a TextView with no children to look up, so bind only
 * casts and never reports a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the item layout that the screen uses. */
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View view) {
        // A view that is not a TextView throws ClassCastException here.
        return new ItemBinding((TextView) view);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params. Attaching is done by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
