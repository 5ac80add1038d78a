/*
 * Wraps a layout whose root is a FrameLayout with no looked-up children; bind only casts, and each
 * inflate path ends in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the activity_chat_details layout that the screen uses. */
public final class ActivityChatDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityChatDetailsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityChatDetailsBinding bind(@NonNull View view) {
        // A root that is not a FrameLayout throws ClassCastException.
        return new ActivityChatDetailsBinding((FrameLayout) view);
    }

    @NonNull
    public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so layout params come from parent; attachToParent true
        // then needs a non-null parent for addView.
        View root = inflater.inflate(AppResources.LayoutIds.activity_chat_details, parent, false);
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
