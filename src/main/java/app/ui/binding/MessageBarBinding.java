/*
 * Wraps the root of the message_bar layout as a LinearLayout and looks up no child views. Both
 * inflate overloads load the layout and hand its root to bind, which only casts it and builds the
 * holder.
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

/** Views of the message_bar layout that the screen uses. */
public final class MessageBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MessageBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static MessageBarBinding bind(@NonNull View view) {
        // No child lookups happen here, so binding cannot fail on a missing id, but a root that is
        // not a LinearLayout throws ClassCastException at this cast.
        return new MessageBarBinding((LinearLayout) view);
    }

    @NonNull
    public static MessageBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.message_bar, parent, false);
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
