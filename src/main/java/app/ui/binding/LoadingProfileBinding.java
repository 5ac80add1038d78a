/*
 * Hands out the twenty-three children of the profile-loading layout as final typed fields,
 * together with its root. bind runs one lookup per child in a fixed order, casts the root and
 * passes all values positionally to the private constructor. Both inflate overloads inflate the
 * layout and end in bind. A binding exists only when every lookup succeeded, and getRoot returns
 * the view that bind was given.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.widget.rounded.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding para el layout LayoutIds.loadingProfile.
 * ConstraintLayout con overlay, grupo, guias, imagenes, indicador de carga, textos y un layout interno.
 */
public final class LoadingProfileBinding implements ViewBinding {

    /**
     * The outer ConstraintLayout; it is distinct from contentLayout, which is a descendant found
     * by id.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Typed as plain View, so whatever class the layout declares under the overlay id is accepted
     * without a ClassCastException.
     */
    @NonNull
    public final View overlay;

    /**
     * Group and Guideline are ConstraintLayout helpers that are themselves View subclasses, which
     * lets findChildViewById return them like any widget.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * The three guidelines are looked up separately by their own ids, and the absence of any one
     * of them makes bind throw.
     */
    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * Typed as RoundedImageView, so a plain ImageView declared under avatarImage would throw
     * ClassCastException in bind.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView verificationIcon;

    @NonNull
    public final ImageView starIcon;

    /**
     * Filled from the view with id loadingIndicator, through the bind-local variable
     * LoadingIndicator.
     */
    @NonNull
    public final AVLoadingIndicatorView LoadingAVIndicator;

    /**
     * Filled from the view whose id is profileTitle.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView favoriteText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView footerText;

    /**
     * A nested ConstraintLayout below the root, with its own id and returned separately from
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Takes twenty-four references, the root first, and stores each one unchanged; only bind calls
     * it.
     */
    private LoadingProfileBinding(
            @NonNull ConstraintLayout root,
            @NonNull View overlay,
            @NonNull Group contentGroup,
            @NonNull Guideline topGuideline,
            @NonNull Guideline leftGuideline,
            @NonNull Guideline bottomGuideline,
            @NonNull RoundedImageView avatarImage,
            @NonNull ImageView verificationIcon,
            @NonNull ImageView starIcon,
            @NonNull AVLoadingIndicatorView LoadingAVIndicator,
            @NonNull TextView titleText,
            @NonNull TextView statusText,
            @NonNull TextView favoriteText,
            @NonNull TextView infoText,
            @NonNull TextView detailText,
            @NonNull TextView captionText,
            @NonNull TextView valueText,
            @NonNull TextView countText,
            @NonNull TextView labelText,
            @NonNull TextView hintText,
            @NonNull TextView summaryText,
            @NonNull TextView extraText,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.root = root;
        this.overlay = overlay;
        this.contentGroup = contentGroup;
        this.topGuideline = topGuideline;
        this.leftGuideline = leftGuideline;
        this.bottomGuideline = bottomGuideline;
        this.avatarImage = avatarImage;
        this.verificationIcon = verificationIcon;
        this.starIcon = starIcon;
        this.LoadingAVIndicator = LoadingAVIndicator;
        this.titleText = titleText;
        this.statusText = statusText;
        this.favoriteText = favoriteText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.countText = countText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.summaryText = summaryText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
    }

    /**
     * Runs twenty-three lookups with ViewBindings.findChildViewById, which searches the children
     * of view and their subtrees. Each null result throws NullPointerException carrying that id's
     * resource name. For example, if every view up to starIcon resolves but loadingIndicator does
     * not, the message names loadingIndicator. The fourteen remaining lookups, for the thirteen
     * text views and contentLayout, then never run. A view of another class under a matching id
     * throws ClassCastException on assignment.
     */
    @NonNull
    public static LoadingProfileBinding bind(@NonNull View view) {
        // The overlay is looked up first, so a root with no matching children is reported by the
        // overlay id.
        int id = AppResources.ViewIds.overlay;
        View overlay = ViewBindings.findChildViewById(view, id);
        if (overlay == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.contentGroup;
        Group contentGroup = ViewBindings.findChildViewById(view, id);
        if (contentGroup == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.topGuideline;
        Guideline topGuideline = ViewBindings.findChildViewById(view, id);
        if (topGuideline == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.leftGuideline;
        Guideline leftGuideline = ViewBindings.findChildViewById(view, id);
        if (leftGuideline == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.bottomGuideline;
        Guideline bottomGuideline = ViewBindings.findChildViewById(view, id);
        if (bottomGuideline == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.avatarImage;
        RoundedImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.verificationIcon;
        ImageView verificationIcon = ViewBindings.findChildViewById(view, id);
        if (verificationIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.starIcon;
        ImageView starIcon = ViewBindings.findChildViewById(view, id);
        if (starIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // Loading AVLoadingIndicatorView
        id = AppResources.ViewIds.loadingIndicator;
        // Assigned to a field whose name differs only in wording; the constructor call below
        // passes this local in the indicator's slot.
        AVLoadingIndicatorView LoadingIndicator = ViewBindings.findChildViewById(view, id);
        if (LoadingIndicator == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The id here is profileTitle, while the local and the field are named titleText.
        id = AppResources.ViewIds.profileTitle;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.statusText;
        TextView statusText = ViewBindings.findChildViewById(view, id);
        if (statusText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.favoriteText;
        TextView favoriteText = ViewBindings.findChildViewById(view, id);
        if (favoriteText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.infoText;
        TextView infoText = ViewBindings.findChildViewById(view, id);
        if (infoText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.detailText;
        TextView detailText = ViewBindings.findChildViewById(view, id);
        if (detailText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.captionText;
        TextView captionText = ViewBindings.findChildViewById(view, id);
        if (captionText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.valueText;
        TextView valueText = ViewBindings.findChildViewById(view, id);
        if (valueText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.countText;
        TextView countText = ViewBindings.findChildViewById(view, id);
        if (countText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.labelText;
        TextView labelText = ViewBindings.findChildViewById(view, id);
        if (labelText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.hintText;
        TextView hintText = ViewBindings.findChildViewById(view, id);
        if (hintText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.summaryText;
        TextView summaryText = ViewBindings.findChildViewById(view, id);
        if (summaryText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.extraText;
        TextView extraText = ViewBindings.findChildViewById(view, id);
        if (extraText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = AppResources.ViewIds.footerText;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // findChildViewById descends into each child's subtree, so this nested layout is found
        // wherever it sits below the root.
        id = AppResources.ViewIds.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // Arguments are positional and thirteen of them share the TextView type. Swapping two text
        // arguments still compiles but swaps which view each field refers to, so the order must
        // follow the constructor's parameter list.
        return new LoadingProfileBinding(
                (ConstraintLayout) view,
                overlay,
                contentGroup,
                topGuideline,
                leftGuideline,
                bottomGuideline,
                avatarImage,
                verificationIcon,
                starIcon,
                LoadingIndicator,
                titleText,
                statusText,
                favoriteText,
                infoText,
                detailText,
                captionText,
                valueText,
                countText,
                labelText,
                hintText,
                summaryText,
                extraText,
                footerText,
                contentLayout
        );
    }

    /**
     * Inflates the profile-loading layout and binds it; parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static LoadingProfileBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root rather than
        // parent; bind needs that root for its ConstraintLayout cast.
        View view = inflater.inflate(AppResources.LayoutIds.loadingProfile, parent, false);
        // The view is attached before bind, so a failure in bind leaves it already inside parent.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Delegates with a null parent and no attachment; the caller places getRoot into a container
     * later.
     */
    @NonNull
    public static LoadingProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout; the value is the view that was
     * passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
