/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no child lookups and the
 * binding holds just that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elverel.aknkaksd.AppResources;

public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull
    private final RecyclerView recyclerView;

    private RecyclerListBinding2(@NonNull RecyclerView rootView) {
        this.recyclerView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return recyclerView;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the RecyclerView root itself, which the cast in
        // bind requires.
        final View root = inflater.inflate(AppResources.LayoutIds.recyclerListGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View view) {
        // A null view fails here with the message rootView. The cast below would let null through
        // and build a binding with a null root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null view that is not a RecyclerView throws ClassCastException here.
        return new RecyclerListBinding2((RecyclerView) view);
    }
}
