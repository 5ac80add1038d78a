/*
 * Binds the pager layout, whose root is a NestedScrollableHost holding one ViewPager2. inflate
 * hands the root to bind, which finds the pager and builds the instance or throws with the pager's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.util.NestedScrollableHost;

public final class PagerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollableHost rootView;

    @NonNull
    public final ViewPager2 pager;

    private PagerBinding(@NonNull NestedScrollableHost rootView, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent; addView is called on it directly.
        View root = inflater.inflate(AppResources.LayoutIds.pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerBinding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed; the check and throw sit inline.
        int id = AppResources.ViewIds.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        // A null result means no descendant of the root has the pager id.
        if (pager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a NestedScrollableHost.
        return new PagerBinding((NestedScrollableHost) rootView, pager);
    }
}
