package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads, which
 * fill every field only after all twelve lookups succeed.
 */
public final class GuidelineFormBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button formButton;

    @NonNull
    public final Guideline guideline;

    /**
     * The four pair fields are nested binding holders, not views; reach each image and text
     * through the ImageTextPairBinding fields and each pair's root through its getRoot.
     */
    @NonNull
    public final ImageTextPairBinding firstPair;

    @NonNull
    public final ImageTextPairBinding secondPair;

    @NonNull
    public final ImageTextPairBinding thirdPair;

    @NonNull
    public final ImageTextPairBinding fourthPair;

    /**
     * Holds the nested binding built from the subtree found under the first payment-method id, not
     * the subtree view itself.
     */
    @NonNull
    public final LayoutPaymentMethodBinding firstPaymentMethod;

    /**
     * A ConstraintLayout found beneath the root, distinct from the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final LayoutPaymentMethodBinding secondPaymentMethod;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final TextView formPrimaryText;

    @NonNull
    public final TextView formSecondaryText;

    private GuidelineFormBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button formButton,
            @NonNull Guideline guideline,
            @NonNull ImageTextPairBinding firstPair,
            @NonNull ImageTextPairBinding secondPair,
            @NonNull ImageTextPairBinding thirdPair,
            @NonNull ImageTextPairBinding fourthPair,
            @NonNull LayoutPaymentMethodBinding firstPaymentMethod,
            @NonNull ConstraintLayout formContainer,
            @NonNull LayoutPaymentMethodBinding secondPaymentMethod,
            @NonNull LinearLayout linearContainer,
            @NonNull TextView formPrimaryText,
            @NonNull TextView formSecondaryText
    ) {
        this.rootView = rootView;
        this.formButton = formButton;
        this.guideline = guideline;
        this.firstPair = firstPair;
        this.secondPair = secondPair;
        this.thirdPair = thirdPair;
        this.fourthPair = fourthPair;
        this.firstPaymentMethod = firstPaymentMethod;
        this.formContainer = formContainer;
        this.secondPaymentMethod = secondPaymentMethod;
        this.linearContainer = linearContainer;
        this.formPrimaryText = formPrimaryText;
        this.formSecondaryText = formSecondaryText;
    }

    @NonNull
    public static GuidelineFormBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a step breaks out of the labelled block it
        // still holds the identifier of the view that was absent, and the throw below can name it.
        int id;
        // The labelled block is the single failure exit: every null check breaks to the throw
        // after the block, and only a run in which all twelve lookups succeed reaches the return
        // inside it.
        resourceMissing: {
            id = com.elverel.aknkaksd.AppResources.ViewIds.form_button;
            // findChildViewById searches the root's descendants, and the result is cast to the
            // declared type through generic inference, so a view with this id but another class
            // fails with ClassCastException rather than returning null.
            Button formButton = ViewBindings.findChildViewById(rootView, id);
            if (formButton == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.first_pair;
            View firstPairView = ViewBindings.findChildViewById(rootView, id);
            if (firstPairView == null) {
                break resourceMissing;
            }
            // The nested bind runs at once, before later outer views are checked, so if a pair
            // lacks one of its inner views the exception comes from ImageTextPairBinding with that
            // inner id, even when a later outer view is also missing.
            ImageTextPairBinding firstPair = ImageTextPairBinding.bind(firstPairView);
            id = com.elverel.aknkaksd.AppResources.ViewIds.second_pair;
            View secondPairView = ViewBindings.findChildViewById(rootView, id);
            if (secondPairView == null) {
                break resourceMissing;
            }
            ImageTextPairBinding secondPair = ImageTextPairBinding.bind(secondPairView);
            id = com.elverel.aknkaksd.AppResources.ViewIds.third_pair;
            View thirdPairView = ViewBindings.findChildViewById(rootView, id);
            if (thirdPairView == null) {
                break resourceMissing;
            }
            ImageTextPairBinding thirdPair = ImageTextPairBinding.bind(thirdPairView);
            id = com.elverel.aknkaksd.AppResources.ViewIds.fourth_pair;
            View fourthPairView = ViewBindings.findChildViewById(rootView, id);
            if (fourthPairView == null) {
                break resourceMissing;
            }
            ImageTextPairBinding fourthPair = ImageTextPairBinding.bind(fourthPairView);
            id = com.elverel.aknkaksd.AppResources.ViewIds.first_payment_method;
            View firstPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
            if (firstPaymentMethodView == null) {
                break resourceMissing;
            }
            // As with the pairs, this nested bind runs before form_container is looked up, so a
            // failure inside the payment block is reported first.
            LayoutPaymentMethodBinding firstPaymentMethod = LayoutPaymentMethodBinding.bind(firstPaymentMethodView);
            id = com.elverel.aknkaksd.AppResources.ViewIds.form_container;
            ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.second_payment_method;
            View secondPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
            if (secondPaymentMethodView == null) {
                break resourceMissing;
            }
            LayoutPaymentMethodBinding secondPaymentMethod = LayoutPaymentMethodBinding.bind(secondPaymentMethodView);
            id = com.elverel.aknkaksd.AppResources.ViewIds.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.form_primary_text;
            TextView formPrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (formPrimaryText == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.form_secondary_text;
            TextView formSecondaryText = ViewBindings.findChildViewById(rootView, id);
            if (formSecondaryText == null) {
                break resourceMissing;
            }
            // The root cast assumes the layout's top element is a ConstraintLayout; a root of
            // another type throws ClassCastException here, only after every lookup has succeeded.
            return new GuidelineFormBinding((ConstraintLayout) rootView, formButton, guideline, firstPair, secondPair, thirdPair, fourthPair, firstPaymentMethod, formContainer, secondPaymentMethod, linearContainer, formPrimaryText, formSecondaryText);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, if form_button is absent, the first check breaks out with id still set to the
        // form_button identifier, and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static GuidelineFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used only for layout params, then added
        // explicitly; attachToParent true with a null parent fails at addView.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.guideline_form, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static GuidelineFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and the caller
        // must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
