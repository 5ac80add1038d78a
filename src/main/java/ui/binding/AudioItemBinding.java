/*
 * Holds typed references to the views of the audio item layout: an AudioView, an ImageButton, a
 * CardView, a label TextView and the root ConstraintLayout. inflate builds the layout and hands it
 * to bind. bind looks up each child by id and fails fast with a NullPointerException naming the
 * first missing id. The root and container fields refer to the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.im.freechat.utils.AudioView;

public final class AudioItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AudioView audio;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final TextView label;

    private AudioItemBinding(@NonNull ConstraintLayout root, @NonNull AudioView audio, @NonNull ImageButton button,
            @NonNull ConstraintLayout container,
            @NonNull CardView card, @NonNull TextView label) {
        this.root = root;
        this.audio = audio;
        this.button = button;
        this.container = container;
        this.card = card;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view. The view is
        // added below only when asked, which requires a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.audioItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioItemBinding bind(@NonNull View rootView) {
        // Lookups run audio, button, card, label, so the first absent view decides which id the
        // error names.
        int id = ResourceIds.IdIds.audio;
        AudioView audio = ViewBindings.findChildViewById(rootView, id);
        if (audio == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.button;
        ImageButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            return throwMissingViewException(rootView, id);
        }

        // The root itself serves as the container. A root that is not a ConstraintLayout throws
        // ClassCastException here, after audio and button were found.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = ResourceIds.IdIds.card;
        CardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.audioLabel;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            return throwMissingViewException(rootView, id);
        }

        return new AudioItemBinding((ConstraintLayout) rootView, audio, button,
                container, card, label);
    }

    /**
     * Declared to return the binding type so callers can write return; it always throws, naming
     * the view through getResourceName.
     */
    private static AudioItemBinding throwMissingViewException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
