package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageButton imageButton;

    /**
     * Typed as the appcompat Toolbar, so the layout must use that widget class; a platform Toolbar
     * with this id would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView recyclerPrimaryText;

    @NonNull
    public final TextView recyclerSecondaryText;

    private RecyclerToolbarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageButton imageButton,
            @NonNull Toolbar toolbar,
            @NonNull TextView recyclerPrimaryText,
            @NonNull TextView recyclerSecondaryText
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.imageButton = imageButton;
        this.toolbar = toolbar;
        this.recyclerPrimaryText = recyclerPrimaryText;
        this.recyclerSecondaryText = recyclerSecondaryText;
    }

    @NonNull
    public static RecyclerToolbarBinding bind(@NonNull View rootView) {
        // id is updated before every lookup and is read only on the failure path, where it
        // identifies the absent view.
        int id;
        // Every null check breaks to the throw after this block; the return inside it is reached
        // only when all five views were found.
        resourceMissing: {
            id = com.elverel.aknkaksd.AppResources.ViewIds.recycler_view;
            // findChildViewById searches below the root, and its generic result is cast to
            // RecyclerView, so a view of another class with this id throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.image_button;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break resourceMissing;
            }
            // The two text lookups come last; if both are missing, only the primary text's id is
            // reported.
            id = com.elverel.aknkaksd.AppResources.ViewIds.recycler_primary_text;
            TextView recyclerPrimaryText = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPrimaryText == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.recycler_secondary_text;
            TextView recyclerSecondaryText = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSecondaryText == null) {
                break resourceMissing;
            }
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here after all lookups have succeeded.
            return new RecyclerToolbarBinding((ConstraintLayout) rootView, recyclerView, imageButton, toolbar, recyclerPrimaryText, recyclerSecondaryText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and addView is called only when requested,
        // which makes a non-null parent a precondition of attachToParent true.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.recycler_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
