/*
 * Holds the views of the send_gift layout: a ConstraintLayout root with the ImageView
 * firstRechargeSurprise, a material TabLayout, a ViewPager2 and the TextViews tvCoinBalance,
 * tvSendGift and tvTopUp. inflate loads the layout and passes the root to bind. bind looks up all
 * six children in a fixed order and constructs the holder only if each exists; the first missing
 * one makes missingId throw. Instances therefore never hold a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the send_gift layout that the screen uses. */
public final class SendGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView firstRechargeSurprise;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvCoinBalance;
    @NonNull
    public final TextView tvSendGift;
    @NonNull
    public final TextView tvTopUp;
    @NonNull
    public final ViewPager2 viewPager;

    private SendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstRechargeSurprise, @NonNull TabLayout tabLayout, @NonNull TextView tvCoinBalance, @NonNull TextView tvSendGift, @NonNull TextView tvTopUp, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.firstRechargeSurprise = firstRechargeSurprise;
        this.tabLayout = tabLayout;
        this.tvCoinBalance = tvCoinBalance;
        this.tvSendGift = tvSendGift;
        this.tvTopUp = tvTopUp;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SendGiftBinding bind(@NonNull View view) {
        // Lookup order is firstRechargeSurprise, tabLayout, tvCoinBalance, tvSendGift, tvTopUp,
        // viewPager. If tvTopUp and viewPager were both absent, only tvTopUp would be reported.
        int resId = AppResources.ViewIds.firstRechargeSurprise;
        ImageView firstRechargeSurprise = ViewBindings.findChildViewById(view, resId);
        if (firstRechargeSurprise == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, resId);
        if (tabLayout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvCoinBalance;
        TextView tvCoinBalance = ViewBindings.findChildViewById(view, resId);
        if (tvCoinBalance == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvSendGift;
        TextView tvSendGift = ViewBindings.findChildViewById(view, resId);
        if (tvSendGift == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTopUp;
        TextView tvTopUp = ViewBindings.findChildViewById(view, resId);
        if (tvTopUp == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, resId);
        if (viewPager == null) {
            return missingId(view, resId);
        }
        // Three TextView arguments sit side by side, so their order must match the constructor's
        // tvCoinBalance, tvSendGift, tvTopUp parameters; a swap would compile unnoticed.
        return new SendGiftBinding((ConstraintLayout) view, firstRechargeSurprise, tabLayout, tvCoinBalance, tvSendGift, tvTopUp, viewPager);
    }

    @NonNull
    public static SendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root for bind to cast;
        // attachToParent true then adds it to parent, which must be non-null.
        View root = inflater.inflate(AppResources.LayoutIds.send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static SendGiftBinding missingId(View root, int missingId) {
        // Always throws a NullPointerException with the missing id's resource name; the return
        // type only lets bind write return in each branch.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind was given.
        return rootView;
    }
}
