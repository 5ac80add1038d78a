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

public final class ImageTextPairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView pairImage;

    @NonNull
    public final TextView pairPrimaryText;

    @NonNull
    public final TextView pairSecondaryText;

    private ImageTextPairBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView pairImage,
            @NonNull TextView pairPrimaryText,
            @NonNull TextView pairSecondaryText
    ) {
        this.rootView = rootView;
        this.pairImage = pairImage;
        this.pairPrimaryText = pairPrimaryText;
        this.pairSecondaryText = pairSecondaryText;
    }

    @NonNull
    public static ImageTextPairBinding bind(@NonNull View rootView) {
        // id always holds the identifier being looked up, so a break out of the labelled block
        // lets the throw name the first view that was missing.
        int id;
        resourceMissing: {
            id = com.elverel.aknkaksd.AppResources.ViewIds.pair_image;
            // Lookups run in the order image, primary text, secondary text. If both text views are
            // missing, only the primary text's id appears in the message.
            ImageView pairImage = ViewBindings.findChildViewById(rootView, id);
            if (pairImage == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.pair_primary_text;
            TextView pairPrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (pairPrimaryText == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.pair_secondary_text;
            TextView pairSecondaryText = ViewBindings.findChildViewById(rootView, id);
            if (pairSecondaryText == null) {
                break resourceMissing;
            }
            // The cast requires the bound view to be a ConstraintLayout; a subtree passed in by an
            // enclosing binding must meet the same rule or ClassCastException is thrown here.
            return new ImageTextPairBinding((ConstraintLayout) rootView, pairImage, pairPrimaryText, pairSecondaryText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached only on request, so attachToParent true needs
        // a non-null parent; either way bind validates the result.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.image_text_pair, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
