/*
 * Binds a layout built around a RecyclerView: a ConstraintLayout root holding header, subtitle and
 * footer TextViews, the list itself, and an emptyText view. inflate creates
 * LayoutIds.recyclerText, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the five child ids in the order the fields are declared. The binding only holds view
 * references and sets no content on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.R.LayoutIds;
import com.elverel.aknkaksd.R.ViewIds;

public final class RecyclerTextBinding implements ViewBinding {
    /** Root view of the bound layout. */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;

    /**
     * Reached only from bind, after every argument has been checked against null. Argument order
     * must match the field list, because four of the arguments are TextViews that the compiler
     * cannot tell apart.
     */
    private RecyclerTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText,
            @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull RecyclerView itemList,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    /**
     * A missing id ends the lookup at once; for example, a layout lacking footerText throws before
     * itemList and emptyText are searched. The final cast requires the bound view to be a
     * ConstraintLayout.
     */
    @NonNull
    public static RecyclerTextBinding bind(@NonNull View view) {
        int id = ViewIds.headerText;
        TextView headerText = ViewBindings.findChildViewById(view, id);
        if (headerText == null) {
            return missingId(view, id);
        }
        id = ViewIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            return missingId(view, id);
        }
        id = ViewIds.footerText;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            return missingId(view, id);
        }
        id = ViewIds.itemList;
        RecyclerView itemList = ViewBindings.findChildViewById(view, id);
        if (itemList == null) {
            return missingId(view, id);
        }
        id = ViewIds.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
            return missingId(view, id);
        }
        return new RecyclerTextBinding((ConstraintLayout) view, headerText, subtitleText, footerText, itemList,
                emptyText);
    }

    /**
     * Convenience form with no parent and no attaching, so the returned root carries no layout
     * params derived from a container.
     */
    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater for layout params only. attachToParent true requires
        // a non-null parent, since the root is then added to it by hand.
        View root = inflater.inflate(LayoutIds.recyclerText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecyclerTextBinding missingId(View root, int missingId) {
        String label = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
