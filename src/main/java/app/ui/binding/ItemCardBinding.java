/*
 * Gives typed access to a card layout's two buttons, image and two text views. bind resolves each
 * child by id below the root and casts the root to CardView. Both inflate overloads inflate the
 * card layout first and then call bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

/**
 * Binding para el layout LayoutIds.itemCard: CardView con dos botones, una imagen y dos textos.
 */
public final class ItemCardBinding implements ViewBinding {

    /**
     * Declared as CardView, so bind requires the layout's root element to be a CardView.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ItemCardBinding(
            @NonNull CardView root,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull ImageView image,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {

        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Resolves the five children in declaration order. The first null result throws
     * NullPointerException naming that id; for example, a card with both buttons but no image
     * fails on image before titleText is tried. A child of another class under a matching id
     * throws ClassCastException at its assignment.
     */
    @NonNull
    public static ItemCardBinding bind(@NonNull View view) {

        int id = AppResources.ViewIds.firstButton;
        Button firstButton = ViewBindings.findChildViewById(view, id);
        if (firstButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.secondButton;
        Button secondButton = ViewBindings.findChildViewById(view, id);
        if (secondButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root is cast last, so a non-CardView root is reported only after every child has
        // been found.
        return new ItemCardBinding(
                (CardView) view,
                firstButton,
                secondButton,
                image,
                titleText,
                subtitleText
        );
    }

    /**
     * A non-null parent supplies layout parameters for the inflated card. With attachToParent
     * true, parent must be non-null, because it receives the card through addView before binding.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {

        // Passing false makes the inflater return the card itself rather than parent, which the
        // CardView cast in bind depends on.
        View view = inflater.inflate(AppResources.LayoutIds.itemCard, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Inflates a detached card with no parent, leaving attachment to the caller.
     */
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }
}
