/*
 * Holds the ivAvatarIco image and the tvName text of the rtc_avatar layout under a
 * ConstraintLayout root. inflate loads the layout and calls bind, which looks both children up and
 * throws when either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elverel.aknkaksd.AppResources;

/** Views of the rtc_avatar layout that the screen uses. */
public final class RtcAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatarIco;

    @NonNull
    public final TextView tvName;

    private RtcAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarIco, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatarIco = ivAvatarIco;
        this.tvName = tvName;
    }

    @NonNull
    public static RtcAvatarBinding bind(@NonNull View view) {
        // view.findViewById also matches the root itself, unlike the child-only search used by the
        // other bindings, and both lookups run before the single null check.
        ImageView ivAvatarIco = view.findViewById(AppResources.ViewIds.ivAvatarIco);
        TextView tvName = view.findViewById(AppResources.ViewIds.tvName);
        if (ivAvatarIco == null || tvName == null) {
            // The message does not say which of the two ids was absent, so a failure here means
            // checking the layout for both.
            throw new NullPointerException("Missing required view in rtc_avatar");
        }
        return new RtcAvatarBinding((ConstraintLayout) view, ivAvatarIco, tvName);
    }

    @NonNull
    public static RtcAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtcAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; otherwise the root is returned
        // unattached.
        View root = inflater.inflate(AppResources.LayoutIds.rtc_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
