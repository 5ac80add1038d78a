/*
 * Binds the recycler layout, a ConstraintLayout root with a RecyclerView list and an empty-state
 * text view. inflate creates that layout and forwards its root to bind, which finds both children
 * and throws if either is absent. The binding only holds references and sets no adapter or
 * visibility.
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

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    private RecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText
    ) {
        this.root = rootView;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // list is searched before emptyText. A missing list stops the chain with viewId still
        // naming list, while a present list with a missing empty text reports empty_text.
        int viewId = com.elverel.aknkaksd.AppResources.ViewIds.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, viewId);
        if (list != null) {
            viewId = com.elverel.aknkaksd.AppResources.ViewIds.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, viewId);
            if (emptyText != null) {
                return new RecyclerBinding((ConstraintLayout) rootView, list, emptyText);
            }
        }
        
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater sees parent only for layout params and returns the layout root itself. The
        // separate addView then attaches it when asked, which requires a non-null parent in that
        // case.
        View rootView = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.recycler, parent,
                false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
