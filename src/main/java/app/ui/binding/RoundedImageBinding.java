package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.presentation.ui.widget.rounded.RoundedImageView;

public final class RoundedImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button roundedImageButton;

    @NonNull
    public final RoundedImageView roundedImage;

    @NonNull
    public final TextView roundedImageText;

    private RoundedImageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button roundedImageButton,
            @NonNull RoundedImageView roundedImage,
            @NonNull TextView roundedImageText
    ) {
        this.rootView = rootView;
        this.roundedImageButton = roundedImageButton;
        this.roundedImage = roundedImage;
        this.roundedImageText = roundedImageText;
    }

    @NonNull
    public static RoundedImageBinding bind(@NonNull View rootView) {
        // id holds the identifier of the current lookup, so the throw after the block names
        // whichever view was absent.
        int id;
        // The labelled block gives one failure exit; any null check breaks to the throw, and only
        // a complete run returns a holder.
        resourceMissing: {
            id = com.elverel.aknkaksd.AppResources.ViewIds.rounded_image_button;
            Button roundedImageButton = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageButton == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.rounded_image;
            // The generic lookup result is cast to RoundedImageView, so the layout must use that
            // custom class for this id or a ClassCastException follows.
            RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
            if (roundedImage == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.rounded_image_text;
            TextView roundedImageText = ViewBindings.findChildViewById(rootView, id);
            if (roundedImageText == null) {
                break resourceMissing;
            }
            // The cast assumes the layout's root is a ConstraintLayout; another root type throws
            // ClassCastException here.
            return new RoundedImageBinding((ConstraintLayout) rootView, roundedImageButton, roundedImage, roundedImageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoundedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added explicitly afterwards, so attachToParent true
        // with a null parent fails at addView.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.rounded_image, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static RoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and must be added by the
        // caller.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
