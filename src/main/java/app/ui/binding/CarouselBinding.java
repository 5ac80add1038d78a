/*
 * Holds direct references to the four required children of the carousel layout under its
 * LinearLayout root. Either inflate creates that layout and passes its root to bind, or a caller
 * hands an already inflated root straight to bind. bind returns only when every child is found, so
 * all public fields of an instance are non-null and need no checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.presentation.ui.widget.carousel.LayoutCarousel;

public final class CarouselBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LayoutCarousel carousel;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView caption;

    private CarouselBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull LayoutCarousel carousel,
            @NonNull FrameLayout container,
            @NonNull TextView caption
    ) {
        this.root = rootView;
        this.backButton = backButton;
        this.carousel = carousel;
        this.container = container;
        this.caption = caption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CarouselBinding bind(@NonNull View rootView) {
        // viewId is overwritten before each lookup and read again after the chain, so a failure
        // reports the ID searched last. For example, if the back button and carousel are present
        // but container is absent, the exception names container and caption is never searched.
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.back_button;
        ImageButton backButton = ViewBindings.findChildViewById(rootView, viewId);
        if (backButton != null) {
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.carousel;
            LayoutCarousel carousel = ViewBindings.findChildViewById(rootView, viewId);
            if (carousel != null) {
                viewId = com.elverel.aknkaksd.AppResources.ViewIds.container;
                FrameLayout container = ViewBindings.findChildViewById(rootView, viewId);
                if (container != null) {
                    viewId = com.elverel.aknkaksd.AppResources.ViewIds.caption;
                    TextView caption = ViewBindings.findChildViewById(rootView, viewId);
                    if (caption != null) {
                        return new CarouselBinding(
                                (LinearLayout) rootView,
                                backButton,
                                carousel,
                                container,
                                caption
                        );
                    }
                }
            }
        }
        
        // Reached only when a lookup returned null; the readable resource name of the stored ID
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent while still returning the layout's own root, which bind needs. Attaching is done
        // separately below and then requires a non-null parent.
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.carousel, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
