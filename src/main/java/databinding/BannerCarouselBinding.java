/*
 * Binds the carousel layout's FrameLayout root, its indicator LinearLayout and its ViewPager2.
 * Either inflate path inflates the layout and hands the root to bind, which looks up both children
 * once and keeps them in final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;

/** Views of the banner_carousel layout that the screen uses. */
public final class BannerCarouselBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final ViewPager2 viewPager;

    private BannerCarouselBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static BannerCarouselBinding bind(@NonNull View view) {
        int resId = AppResources.ViewIds.indicator;
        // findChildViewById searches the root's descendants, not the root itself.
        LinearLayout indicator = ViewBindings.findChildViewById(view, resId);
        if (indicator == null) {
            // missingId always throws, so this return only gives the method a value on this path;
            // the indicator is checked first, so with both views absent the message names the
            // indicator.
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, resId);
        if (viewPager == null) {
            return missingId(view, resId);
        }
        // The cast fails with ClassCastException if the root is not a FrameLayout.
        return new BannerCarouselBinding((FrameLayout) view, indicator, viewPager);
    }

    @NonNull
    public static BannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.LayoutIds.banner_carousel, parent, false);
        // Inflation left the root unattached, so it is added here; a null parent then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static BannerCarouselBinding missingId(View root, int missingId) {
        // getResourceName gives the id's full package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
