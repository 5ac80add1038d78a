/*
 * Gives typed access to the five child views of the login input layout under its ConstraintLayout
 * root. Both inflate overloads end in bind, which fetches each child by resource id in the order
 * the fields are declared, and only then calls the private constructor. A missing child stops the
 * lookups at that point and raises a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.widget.OneKeyClearEditText;

public final class LoginInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final OneKeyClearEditText inputField;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView eyeIcon;

    @NonNull
    public final TextView hintText;

    private LoginInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull OneKeyClearEditText inputField,
            @NonNull ImageView clearIcon,
            @NonNull Button submitButton,
            @NonNull ImageView eyeIcon,
            @NonNull TextView hintText
    ) {
        this.rootLayout = rootView;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.submitButton = submitButton;
        this.eyeIcon = eyeIcon;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoginInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is used directly to add the
     * root.
     */
    @NonNull
    public static LoginInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching means bind gets the layout's own ConstraintLayout root. The
        // parent still supplies layout params.
        final View root = inflater.inflate(AppResources.LayoutIds.loginInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be a ConstraintLayout, or the cast at the return throws ClassCastException.
     */
    @NonNull
    public static LoginInputBinding bind(@NonNull View view) {
        // resId always holds the id of the lookup in progress, so a break leaves it pointing at
        // the first missing view. If clearIcon is absent, for example, the message names
        // clearIcon, and submitButton, eyeIcon and hintText are never searched.
        int resId = AppResources.ViewIds.inputField;
        missingId:
        {
            // The typed assignment casts the found view. A view with this id that is not a
            // OneKeyClearEditText fails with ClassCastException, not with the missing-view
            // message.
            OneKeyClearEditText inputField = ViewBindings.findChildViewById(view, resId);
            if (inputField == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.clearIcon;
            ImageView clearIcon = ViewBindings.findChildViewById(view, resId);
            if (clearIcon == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.submitButton;
            Button submitButton = ViewBindings.findChildViewById(view, resId);
            if (submitButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.eyeIcon;
            ImageView eyeIcon = ViewBindings.findChildViewById(view, resId);
            if (eyeIcon == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.hintText;
            TextView hintText = ViewBindings.findChildViewById(view, resId);
            if (hintText == null) {
                break missingId;
            }

            // clearIcon and eyeIcon are both ImageViews, so swapping them here would compile but
            // bind each field to the other view.
            return new LoginInputBinding(
                    (ConstraintLayout) view,
                    inputField,
                    clearIcon,
                    submitButton,
                    eyeIcon,
                    hintText
            );
        }
        // Reached when a required child view is missing; resId holds its id.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(resId)
        );
    }
}
