/*
 * Gives typed access to the nine required children of the list_screen layout and to its
 * ConstraintLayout root. bind resolves the children one by one in a fixed order, setting id before
 * each lookup, and leaves the labeled block at the first null so the error names that id. inflate
 * builds the tree detached, optionally adds it to a parent, then binds it, so when attachToParent
 * is true a failed lookup throws after the view has already been added.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ResourceIds;

/** ViewBinding for ListScreen. */
public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView avatar;

    /**
     * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
     * than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final View divider;

    /**
     * The constructor is private, so bind is the only way to build an instance and every field
     * comes from a lookup already checked for null.
     */
    private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton addButton, @NonNull EditText searchInput, @NonNull ImageView avatar, @NonNull LinearLayout container, @NonNull ProgressBar progressBar, @NonNull RecyclerView list, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull View divider) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.searchInput = searchInput;
        this.avatar = avatar;
        this.container = container;
        this.progressBar = progressBar;
        this.list = list;
        this.toolbar = toolbar;
        this.title = title;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // The add button is looked up under list_add_button, so the field name and the id
            // differ.
            id = ResourceIds.IdIds.list_add_button;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.divider;
            // divider is kept as a plain View, so any view type carrying this id passes the check;
            // the typed lookups above throw ClassCastException on a view of another class instead
            // of taking the missing-id path.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ListScreenBinding((ConstraintLayout) rootView, addButton, searchInput, avatar,
                    container, progressBar, list, toolbar, title, divider);
        }
        // getResourceName turns the stored int into a full name such as package:id/search_input
        // when search_input was the first to fail; ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets it supply layout parameters while inflate
        // still returns the ConstraintLayout root that bind casts.
        View root = inflater.inflate(ResourceIds.LayoutIds.list_screen, parent, false);
        // Calling addView on a null parent throws NullPointerException, so attachToParent true
        // needs a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
