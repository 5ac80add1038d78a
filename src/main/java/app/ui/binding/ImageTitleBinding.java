/*
 * Exposes two ImageView children and one TextView of a layout whose root is a ConstraintLayout.
 * Callers get a binding either through inflate, which builds LayoutIds.imageTitle, or by calling
 * bind on a root inflated elsewhere. Either way, bind must find all three ids before the private
 * constructor runs.
 */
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

import com.elverel.aknkaksd.R.LayoutIds;
import com.elverel.aknkaksd.R.ViewIds;

public final class ImageTitleBinding implements ViewBinding {
    /** Root view of the bound layout. */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView titleText;

    private ImageTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    /**
     * Each lookup searches below the given view and returns null when the id is absent, which
     * missingId turns into a NullPointerException naming the id's resource entry. If a view with
     * the id exists but is not the declared type, the typed assignment throws ClassCastException
     * instead.
     */
    @NonNull
    public static ImageTitleBinding bind(@NonNull View view) {
        int id = ViewIds.firstImage;
        ImageView firstImage = ViewBindings.findChildViewById(view, id);
        if (firstImage == null) {
            return missingId(view, id);
        }
        id = ViewIds.secondImage;
        ImageView secondImage = ViewBindings.findChildViewById(view, id);
        if (secondImage == null) {
            return missingId(view, id);
        }
        id = ViewIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            return missingId(view, id);
        }
        return new ImageTitleBinding((ConstraintLayout) view, firstImage, secondImage, titleText);
    }

    @NonNull
    public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater, so the value passed to
        // bind stays the inflated root and not the parent.
        View root = inflater.inflate(LayoutIds.imageTitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ImageTitleBinding missingId(View root, int missingId) {
        String label = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
