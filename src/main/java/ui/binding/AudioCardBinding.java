/*
 * Holds typed references to the child views of one audio card layout, so callers need not look
 * them up again. The inflate methods build the view tree from the layout resource and pass its
 * root to bind. bind finds each required child by id and throws if any is absent. The constructor
 * is private, so bind is the only way to get an instance. The root ConstraintLayout is returned by
 * getRoot and is also exposed as the layout field.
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

public final class AudioCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AudioView audioView;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView text;

    private AudioCardBinding(@NonNull ConstraintLayout rootView, @NonNull AudioView audioView,
                             @NonNull ImageButton button, @NonNull ConstraintLayout layout,
                             @NonNull CardView cardView, @NonNull TextView text) {
        this.rootView = rootView;
        this.audioView = audioView;
        this.button = button;
        this.layout = layout;
        this.cardView = cardView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first child that
        // was not found. For example, if the audio view is present but the button is not, it still
        // holds the button id when the message is built.
        int id;
        missingId: {
            id = ResourceIds.IdIds.audioView;
            AudioView audioView = ViewBindings.findChildViewById(rootView, id);
            if (audioView == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.audioButton;
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The root itself serves as layout. The cast throws ClassCastException if the root is
            // not a ConstraintLayout, but only after the two lookups above have succeeded.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = ResourceIds.IdIds.container;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.audioText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new AudioCardBinding((ConstraintLayout) rootView, audioView, button, layout,
                    cardView, text);
        }
        // Reached only through a break. A layout that lacks a required view fails here, at bind
        // time, with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static AudioCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the root's layout_ attributes until the view is
        // added to a container.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static AudioCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent build layout params for
        // the root. Attaching is then done by hand, so attachToParent true needs a non-null parent
        // or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.LayoutIds.audioCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
