/*
 * Wraps a data_usage tree with a LinearLayout root. bind only casts the root, and both inflate
 * overloads end in bind after inflating the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the data_usage layout that the screen uses. */
public final class DataUsageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DataUsageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DataUsageBinding bind(@NonNull View view) {
        // Any other root type makes this cast fail with ClassCastException.
        return new DataUsageBinding((LinearLayout) view);
    }

    @NonNull
    public static DataUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Since attach is false, parent only shapes the layout params here; the add happens below
        // and then requires a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.data_usage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
