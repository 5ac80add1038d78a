/*
 * Gives code typed, non-null references to the views of the editor layout: five text inputs, a
 * constraint group, an image button, a toolbar and nine text views. Both inflate overloads inflate
 * the layout, optionally add it to a parent, and pass the root to bind. bind looks up each of the
 * seventeen children by id in a fixed order and builds an instance only when all are found. The
 * private constructor stores every view once in a final field, so an instance never holds a
 * partial set; the first missing view instead ends bind with an exception naming its id.
 */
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.elverel.aknkaksd.AppResources;

/**
 * Instances cannot be made directly; bind is the single place where one is built, and both inflate
 * overloads end there.
 */
public final class EditorBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type; kept private and
     * returned through getRoot as ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final TextInputEditText fourthInput;

    @NonNull
    public final TextInputEditText fifthInput;

    @NonNull
    public final Group contentGroup;

    /**
     * Looked up with the actionButton id, not an id matching this field's name;
     * RecyclerListBinding binds the same id as its back button.
     */
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView captionOne;

    @NonNull
    public final TextView captionTwo;

    @NonNull
    public final TextView captionThree;

    @NonNull
    public final TextView captionFour;

    /**
     * Looked up with the detailText id, which IconTextBinding also binds.
     */
    @NonNull
    public final TextView captionFive;

    @NonNull
    public final TextView captionSix;

    @NonNull
    public final TextView captionSeven;

    /**
     * Looked up with the infoText id, shared with FormInputBinding.
     */
    @NonNull
    public final TextView captionEight;

    /**
     * Looked up with the headerText id, shared with RecyclerListBinding.
     */
    @NonNull
    public final TextView captionNine;

    /**
     * Stores the arguments without checking them; nothing outside bind can reach it, so the
     * non-null annotations rest on bind's lookups.
     */
    private EditorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
            @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput,
            @NonNull TextInputEditText fifthInput, @NonNull Group contentGroup,
            @NonNull ImageButton closeButton, @NonNull Toolbar toolbar,
            @NonNull TextView captionOne, @NonNull TextView captionTwo,
            @NonNull TextView captionThree, @NonNull TextView captionFour,
            @NonNull TextView captionFive, @NonNull TextView captionSix,
            @NonNull TextView captionSeven, @NonNull TextView captionEight,
            @NonNull TextView captionNine) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.contentGroup = contentGroup;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
        this.captionSix = captionSix;
        this.captionSeven = captionSeven;
        this.captionEight = captionEight;
        this.captionNine = captionNine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root's layout parameters from the layout file
        // are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root itself; the parent, when
        // present, only supplies layout parameters, and attaching is done by hand below.
        View root = inflater.inflate(AppResources.LayoutIds.editor, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after the add, so if a view is missing the exception is thrown with the root
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static EditorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // Each lookup sets id first and each break follows straight after, so once control leaves
        // the block by break, id names the view that was not found; a complete lookup returns from
        // inside and never reaches the throw.
        missingId: {
            id = AppResources.ViewIds.editorFirstInput;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // gives null when no view has the id; the order of these lookups decides which id is
            // reported when several are absent.
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorSecondInput;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorThirdInput;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorFourthInput;
            TextInputEditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorFifthInput;
            TextInputEditText fifthInput = ViewBindings.findChildViewById(rootView, id);
            if (fifthInput == null) {
                break missingId;
            }

            id = AppResources.ViewIds.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = AppResources.ViewIds.actionButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorCaptionOne;
            TextView captionOne = ViewBindings.findChildViewById(rootView, id);
            if (captionOne == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorCaptionTwo;
            TextView captionTwo = ViewBindings.findChildViewById(rootView, id);
            if (captionTwo == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorCaptionThree;
            TextView captionThree = ViewBindings.findChildViewById(rootView, id);
            if (captionThree == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorCaptionFour;
            TextView captionFour = ViewBindings.findChildViewById(rootView, id);
            if (captionFour == null) {
                break missingId;
            }

            id = AppResources.ViewIds.detailText;
            TextView captionFive = ViewBindings.findChildViewById(rootView, id);
            if (captionFive == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorCaptionSix;
            TextView captionSix = ViewBindings.findChildViewById(rootView, id);
            if (captionSix == null) {
                break missingId;
            }

            id = AppResources.ViewIds.editorCaptionSeven;
            TextView captionSeven = ViewBindings.findChildViewById(rootView, id);
            if (captionSeven == null) {
                break missingId;
            }

            id = AppResources.ViewIds.infoText;
            TextView captionEight = ViewBindings.findChildViewById(rootView, id);
            if (captionEight == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerText;
            TextView captionNine = ViewBindings.findChildViewById(rootView, id);
            if (captionNine == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout, even
            // after every child was found.
            return new EditorBinding((ConstraintLayout) rootView, firstInput, secondInput,
                    thirdInput, fourthInput, fifthInput, contentGroup, closeButton, toolbar,
                    captionOne, captionTwo, captionThree, captionFour, captionFive, captionSix,
                    captionSeven, captionEight, captionNine);
        }
        // getResourceName turns the int into the package:type/entry form, so the message names the
        // view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind from ever returning null, matching its NonNull annotation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
