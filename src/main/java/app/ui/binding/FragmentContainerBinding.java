/*
 * Wraps a layout whose root is itself a FragmentContainerView and exposes that one view both as
 * getRoot and as fragmentContainer. Callers either inflate the layout, which then delegates to
 * bind, or call bind on a view they already hold; both paths yield the same holder whose two
 * references point at one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private FragmentContainerBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View rootView) {
        // No child lookup is needed because the root is the container, so the only checks are this
        // explicit null test and the cast below, which throws ClassCastException for any other
        // root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
        return new FragmentContainerBinding(fragmentContainer, fragmentContainer);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params;
        // attaching is done explicitly afterwards, so passing attachToParent true requires a
        // non-null parent.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
