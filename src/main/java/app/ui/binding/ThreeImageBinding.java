package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The constructor is private, so a holder exists only after bind has verified every view.
     */
    private ThreeImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static ThreeImageBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, on failure, it still identifies the view that was
        // absent.
        int id;
        // Each null check breaks out of this block to the single throw; reaching the return
        // requires all six lookups to succeed.
        resourceMissing: {
            id = com.elverel.aknkaksd.AppResources.ViewIds.first_image;
            // The search covers the root's descendants, and the generic result is cast to
            // ImageView, so a different class under this id throws ClassCastException instead of
            // returning null.
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.third_image;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break resourceMissing;
            }
            // Example: if all three images and the first text are present but second_text is
            // absent, this check breaks out with id still set to second_text, and the message
            // names it without checking third_text.
            id = com.elverel.aknkaksd.AppResources.ViewIds.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break resourceMissing;
            }
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after all lookups succeed.
            return new ThreeImageBinding((ConstraintLayout) rootView, firstImage, secondImage, thirdImage, firstText, secondText, thirdText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding only on request makes a non-null parent a
        // precondition of attachToParent true.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.three_image, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
