/*
 * Gives typed access to a toolbar layout whose root is a Toolbar holding a frame, six image views,
 * a progress bar, a search view, a content layout, an actions row and four text views. inflate
 * creates the layout and passes it to bind. bind looks up the fifteen children in a fixed order
 * and throws a NullPointerException naming the first id that is not found. Only after every lookup
 * succeeds is the root cast to Toolbar and the binding built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ToolbarBinding implements ViewBinding {
    /**
     * The inflated view itself, returned by getRoot; bind casts it to Toolbar.
     */
    @NonNull
    private final Toolbar root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ImageView imageFifth;

    @NonNull
    public final ImageView imageSixth;

    @NonNull
    public final ProgressBar progress;

    /**
     * This is the appcompat SearchView, so the layout must use that class. Otherwise the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * content is a child ConstraintLayout, distinct from the Toolbar root.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LinearLayout actions;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so bind is the only caller, and it calls only after every view was found, so all
     * fields are non-null.
     */
    private ToolbarBinding(@NonNull Toolbar root,
            @NonNull FrameLayout frame, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
            @NonNull ImageView imageFourth, @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
            @NonNull ProgressBar progress, @NonNull SearchView searchView, @NonNull ConstraintLayout content,
            @NonNull LinearLayout actions, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView statusText,
            @NonNull TextView footerText) {
        this.root = root;
        this.frame = frame;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.progress = progress;
        this.searchView = searchView;
        this.content = content;
        this.actions = actions;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        // Returns the same Toolbar that bind cast from rootView.
        return root;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets the parent supply layout params. The view is added afterwards
        // only on request, and the parent must then be non-null.
        View root = inflater.inflate(ResourceIds.LayoutIds.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing child throws after the view
        // is already in the parent.
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Each step reassigns id, so on failure it holds exactly the id being looked up.
        int id = ResourceIds.IdIds.frame;
        // findChildViewById returns null when no matching child exists; the result is cast to the
        // declared type at assignment.
        FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
        if (frame == null) {
            return throwMissingViewException(rootView, id);
        }

        // The six images are looked up first to sixth; if several are missing, the error names the
        // earliest.
        id = ResourceIds.IdIds.imageFirst;
        ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
        if (imageFirst == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.imageSecond;
        ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
        if (imageSecond == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.imageThird;
        ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
        if (imageThird == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.imageFourth;
        ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
        if (imageFourth == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.imageFifth;
        ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
        if (imageFifth == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.imageSixth;
        ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
        if (imageSixth == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.searchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.actions;
        LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
        if (actions == null) {
            return throwMissingViewException(rootView, id);
        }

        // The four text views come last, so any missing earlier view is reported before them.
        id = ResourceIds.IdIds.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.statusText;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            return throwMissingViewException(rootView, id);
        }

        id = ResourceIds.IdIds.footerText;
        TextView footerText = ViewBindings.findChildViewById(rootView, id);
        if (footerText == null) {
            return throwMissingViewException(rootView, id);
        }

        // The Toolbar cast happens only here, so a root of another type passes all lookups and
        // then throws ClassCastException.
        return new ToolbarBinding((Toolbar) rootView, frame, imageFirst, imageSecond, imageThird,
                imageFourth, imageFifth, imageSixth, progress, searchView, content, actions, titleText,
                subtitleText, statusText, footerText);
    }

    /**
     * Returns the binding type only so call sites can use return; it always throws, with the
     * missing view's resource name in the message.
     */
    private static ToolbarBinding throwMissingViewException(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
