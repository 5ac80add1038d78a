/*
 * Binds the login form layout, a ConstraintLayout root holding fifteen required views, among them
 * three OneKeyClearEditText inputs and three TextInputLayout wrappers. inflate creates the layout
 * and passes its root to bind. bind searches every ID in a fixed order and returns a binding only
 * when all are found; otherwise it throws with the first missing ID. Screen code then reads and
 * changes the views through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elverel.aknkaksd.presentation.ui.widget.OneKeyClearEditText;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout phoneRow;

    @NonNull
    public final LinearLayout codeRow;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final Button submitButton;

    /**
     * The three input fields use the OneKeyClearEditText type, so the phone_input, code_input and
     * password_input IDs must carry that type in the layout. A plain EditText there would fail the
     * implicit cast in bind.
     */
    @NonNull
    public final OneKeyClearEditText phoneInput;

    @NonNull
    public final OneKeyClearEditText codeInput;

    @NonNull
    public final OneKeyClearEditText passwordInput;

    /**
     * The TextInputLayout wrappers are found by their own IDs, independently of the input fields,
     * so both the wrappers and the inputs must carry IDs in the layout.
     */
    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * The appcompat Toolbar type is required here. A framework android.widget.Toolbar at this ID
     * would fail the implicit cast.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView agreementText;

    /**
     * Only bind calls this, after every lookup has succeeded, so the non-null annotation on each
     * argument holds.
     */
    private LoginFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull LinearLayout phoneRow,
            @NonNull LinearLayout codeRow,
            @NonNull ImageView logo,
            @NonNull TextView subtitle,
            @NonNull Button submitButton,
            @NonNull OneKeyClearEditText phoneInput,
            @NonNull OneKeyClearEditText codeInput,
            @NonNull OneKeyClearEditText passwordInput,
            @NonNull TextInputLayout phoneLayout,
            @NonNull TextInputLayout codeLayout,
            @NonNull TextInputLayout passwordLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView helpText,
            @NonNull TextView agreementText
    ) {
        this.root = rootView;
        this.titleText = titleText;
        this.phoneRow = phoneRow;
        this.codeRow = codeRow;
        this.logo = logo;
        this.subtitle = subtitle;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
        this.helpText = helpText;
        this.agreementText = agreementText;
    }

    /**
     * Returns the ConstraintLayout that was passed to bind, not a result of any lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Searches the fifteen IDs strictly in order, each lookup nested inside the success branch of
     * the previous one, so no further searches run after the first miss. The root must be a
     * ConstraintLayout, and that cast happens only in the innermost branch.
     */
    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        // viewId is overwritten before every lookup. If title, rows, logo, subtitle and submit
        // button exist but phone_input does not, the chain stops there and the exception names
        // phone_input, even if later views are also missing.
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.phone_row;
            LinearLayout phoneRow = ViewBindings.findChildViewById(rootView, viewId);
            if (phoneRow != null) {
                viewId = com.elverel.aknkaksd.AppResources.ViewIds.code_row;
                LinearLayout codeRow = ViewBindings.findChildViewById(rootView, viewId);
                if (codeRow != null) {
                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.logo;
                    ImageView logo = ViewBindings.findChildViewById(rootView, viewId);
                    if (logo != null) {
                        viewId = com.elverel.aknkaksd.AppResources.ViewIds.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, viewId);
                        if (subtitle != null) {
                            viewId = com.elverel.aknkaksd.AppResources.ViewIds.submit_button;
                            Button submitButton = ViewBindings.findChildViewById(rootView, viewId);
                            if (submitButton != null) {
                                // The input fields are looked up before their wrapping layouts, so
                                // a form missing both an input and its wrapper reports the input.
                                viewId = com.elverel.aknkaksd.AppResources.ViewIds.phone_input;
                                OneKeyClearEditText phoneInput = ViewBindings.findChildViewById(rootView, viewId);
                                if (phoneInput != null) {
                                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.code_input;
                                    OneKeyClearEditText codeInput = ViewBindings.findChildViewById(rootView, viewId);
                                    if (codeInput != null) {
                                        viewId = com.elverel.aknkaksd.AppResources.ViewIds.password_input;
                                        OneKeyClearEditText passwordInput = ViewBindings.findChildViewById(rootView, viewId);
                                        if (passwordInput != null) {
                                            viewId = com.elverel.aknkaksd.AppResources.ViewIds.phone_layout;
                                            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, viewId);
                                            if (phoneLayout != null) {
                                                viewId = com.elverel.aknkaksd.AppResources.ViewIds.code_layout;
                                                TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, viewId);
                                                if (codeLayout != null) {
                                                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.password_layout;
                                                    TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (passwordLayout != null) {
                                                        viewId = com.elverel.aknkaksd.AppResources.ViewIds.toolbar;
                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (toolbar != null) {
                                                            viewId = com.elverel.aknkaksd.AppResources.ViewIds.help_text;
                                                            TextView helpText = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (helpText != null) {
                                                                viewId = com.elverel.aknkaksd.AppResources.ViewIds.agreement_text;
                                                                TextView agreementText = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (agreementText != null) {
                                                                    // Innermost branch, reached only when all fifteen
                                                                    // lookups are non-null, so the binding is never
                                                                    // built partially.
                                                                    return new LoginFormBinding(
                                                                            (ConstraintLayout) rootView,
                                                                            titleText,
                                                                            phoneRow,
                                                                            codeRow,
                                                                            logo,
                                                                            subtitle,
                                                                            submitButton,
                                                                            phoneInput,
                                                                            codeInput,
                                                                            passwordInput,
                                                                            phoneLayout,
                                                                            codeLayout,
                                                                            passwordLayout,
                                                                            toolbar,
                                                                            helpText,
                                                                            agreementText
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Control falls through here from whichever level first saw null. The resource name of the
        // last searched ID becomes the message, and a NullPointerException is thrown instead of
        // returning null.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Creates the form without a parent, so the root gets no parent-derived layout params and
     * stays detached until a caller adds it.
     */
    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is given to the inflater only for layout params. attachToRoot stays false so the
        // return value is the form's own root, which bind casts to ConstraintLayout. Attaching
        // happens next and needs a non-null parent.
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.login_form, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
