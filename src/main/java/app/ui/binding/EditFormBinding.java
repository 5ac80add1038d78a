/*
 * Gives callers the edit-form layout's twelve child views as final typed fields, so they need no
 * repeated id lookups. Only bind creates instances. It finds each child by id below the given
 * root, casts the root to ConstraintLayout and passes everything to the private constructor. Both
 * inflate overloads inflate the layout and then call bind. Since bind throws at the first child it
 * cannot find, a returned binding always has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elverel.aknkaksd.AppResources;

/**
 * Binding para el layout LayoutIds.editForm.
 * ConstraintLayout con tres EditText, un ImageButton, un LinearLayout, una imagen, un TextInputLayout,
 * una Toolbar y cuatro textos.
 */
public final class EditFormBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, whose return type is narrowed from the View declared by
     * ViewBinding to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final EditText inputOne;

    @NonNull
    public final EditText inputTwo;

    /**
     * Filled from the view whose id is inputThree; its surrounding TextInputLayout is held
     * separately in textInputLayoutThirthTest.
     */
    @NonNull
    public final EditText inputThreeEditText;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final LinearLayout linearLayoutProgressHeader;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final TextInputLayout textInputLayoutThirthTest;

    @NonNull
    public final Toolbar toolbarMain;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Filled from the view whose id is subtitleText, so code looking for that id reaches it
     * through the field statTwo.
     */
    @NonNull
    public final TextView statTwo;

    /**
     * Private, so instances come only from bind, after every argument has passed its null check;
     * the constructor itself just stores the references.
     */
    private EditFormBinding(
            @NonNull ConstraintLayout root,
            @NonNull EditText inputOne,
            @NonNull EditText inputTwo,
            @NonNull EditText inputThreeEditText,
            @NonNull ImageButton imageButton,
            @NonNull LinearLayout linearLayoutProgressHeader,
            @NonNull ImageView imageLogo,
            @NonNull TextInputLayout textInputLayoutThirthTest,
            @NonNull Toolbar toolbarMain,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView statTwo) {

        this.root = root;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThreeEditText = inputThreeEditText;
        this.imageButton = imageButton;
        this.linearLayoutProgressHeader = linearLayoutProgressHeader;
        this.imageLogo = imageLogo;

        this.textInputLayoutThirthTest = textInputLayoutThirthTest;
        this.toolbarMain = toolbarMain;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.statTwo = statTwo;
    }

    /**
     * Looks up the twelve children in a fixed order with ViewBindings.findChildViewById, which
     * searches the children of view and their subtrees. Each result is cast on assignment, so a
     * view of another class under a matching id throws ClassCastException. The first null stops
     * the method. For example, if inputOne resolves but inputTwo does not, the exception names
     * inputTwo and no later lookup runs.
     */
    @NonNull
    public static EditFormBinding bind(@NonNull View view) {
        // One id variable is reused for every lookup, so each throw reports, via getResourceName,
        // the id whose lookup just failed.
        int id = AppResources.ViewIds.inputOne;
        EditText inputOne = ViewBindings.findChildViewById(view, id);
        if (inputOne == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.inputTwo;
        EditText inputTwo = ViewBindings.findChildViewById(view, id);
        if (inputTwo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.inputThree;
        EditText inputThreeEditText = ViewBindings.findChildViewById(view, id);
        if (inputThreeEditText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.imageButton;
        ImageButton imageButton = ViewBindings.findChildViewById(view, id);
        if (imageButton == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.progressHeader;
        LinearLayout linearLayoutProgressHeader = ViewBindings.findChildViewById(view, id);
        if (linearLayoutProgressHeader == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.imageLogo;
        ImageView imageLogo = ViewBindings.findChildViewById(view, id);
        if (imageLogo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));


        // Looked up on its own id, apart from inputThree, so the layout and the text field must
        // both be present.
        id = AppResources.ViewIds.inputThreeLayout;
        TextInputLayout textInputLayoutThirthTest = ViewBindings.findChildViewById(view, id);
        if (textInputLayoutThirthTest == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.toolbarMain;
        Toolbar toolbarMain = ViewBindings.findChildViewById(view, id);
        if (toolbarMain == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.labelOne;
        TextView labelOne = ViewBindings.findChildViewById(view, id);
        if (labelOne == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.labelTwo;
        TextView labelTwo = ViewBindings.findChildViewById(view, id);
        if (labelTwo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.labelThree;
        TextView labelThree = ViewBindings.findChildViewById(view, id);
        if (labelThree == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.subtitleText;
        TextView statTwo = ViewBindings.findChildViewById(view, id);
        if (statTwo == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root itself must be a ConstraintLayout; any other root class throws
        // ClassCastException here, after all twelve lookups have succeeded.
        return new EditFormBinding(
                (ConstraintLayout) view,
                inputOne,
                inputTwo,
                inputThreeEditText,
                imageButton,
                linearLayoutProgressHeader,
                imageLogo,
                textInputLayoutThirthTest,
                toolbarMain,
                labelOne,
                labelTwo,
                labelThree,
                statTwo

        );
    }

    /**
     * Inflates and binds in one step; parent may be null only when attachToParent is false,
     * because attaching calls parent.addView.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root, which bind
        // then casts. With true it would return parent instead.
        View view = inflater.inflate(AppResources.LayoutIds.editForm, parent, false);
        // The view is added before bind, so if bind throws, the inflated view is already inside
        // parent.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Inflates with no parent and no attachment; the caller adds getRoot to a container if needed.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object bind received, which for inflate is the freshly inflated root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
