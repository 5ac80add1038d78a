/*
 * Gives typed, non-null references to the list layout's image button, RecyclerView, toolbar and
 * two text views. inflate hands the root to bind, which looks up the five children in a fixed
 * order. bind then builds an instance from them through the private constructor, or throws naming
 * the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up with the actionButton id, which EditorBinding binds as its close button.
     */
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView emptyText;

    /**
     * Looked up with the headerText id, shared with EditorBinding's ninth caption.
     */
    @NonNull
    public final TextView countText;

    private RecyclerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton backButton, @NonNull RecyclerView list,
            @NonNull Toolbar toolbar, @NonNull TextView emptyText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.list = list;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root is returned; parent only contributes layout
        // parameters.
        View root = inflater.inflate(AppResources.LayoutIds.recyclerList, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // id always holds the last id searched, so a break leaves it naming the missing view for
        // the message after the block.
        missingId: {
            id = AppResources.ViewIds.actionButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = AppResources.ViewIds.list;
            // The generic lookup casts to RecyclerView on assignment, so a view of another type
            // under this id throws ClassCastException instead of being treated as missing.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = AppResources.ViewIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.headerText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // Root must be a ConstraintLayout for this cast to succeed.
            return new RecyclerListBinding((ConstraintLayout) rootView, backButton, list, toolbar,
                    emptyText, countText);
        }
        // getResourceName converts the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
