/*
 * Wraps the input_bar layout's root LinearLayout: inflate creates the view tree and passes its
 * root to bind, which stores it for getRoot; no child views are looked up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the input_bar layout that the screen uses. */
public final class InputBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private InputBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static InputBarBinding bind(@NonNull View view) {
        // Any root other than a LinearLayout throws ClassCastException.
        return new InputBarBinding((LinearLayout) view);
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params without the view being attached; attaching follows
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.LayoutIds.input_bar, parent, false);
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
