/*
 * Holds typed references to the seven child views of an inflated gift item, so callers fill the
 * item without searching the view tree again. Either inflate builds the layout and passes its root
 * to bind, or a caller hands bind a root it already has. bind looks each child up by ID in a fixed
 * order and fails on the first absent one, and getRoot returns the root the children were found
 * under.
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
import com.elverel.aknkaksd.AppResources;

/** Views of the gift_item layout that the screen uses. */
public final class GiftItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final ImageView ivFreeByCoupon;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivToy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFrame, @NonNull ImageView ivFreeByCoupon, @NonNull ImageView ivGift, @NonNull ImageView ivSelect, @NonNull ImageView ivToy, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFrame = ivFrame;
        this.ivFreeByCoupon = ivFreeByCoupon;
        this.ivGift = ivGift;
        this.ivSelect = ivSelect;
        this.ivToy = ivToy;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View view) {
        // Lookups run in the order listed, so when several IDs are absent the error names the
        // first of them, ivFrame before ivFreeByCoupon and so on; findChildViewById returns null
        // instead of throwing.
        int resId = AppResources.ViewIds.ivFrame;
        ImageView ivFrame = ViewBindings.findChildViewById(view, resId);
        if (ivFrame == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivFreeByCoupon;
        ImageView ivFreeByCoupon = ViewBindings.findChildViewById(view, resId);
        if (ivFreeByCoupon == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivGift;
        ImageView ivGift = ViewBindings.findChildViewById(view, resId);
        if (ivGift == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivSelect;
        ImageView ivSelect = ViewBindings.findChildViewById(view, resId);
        if (ivSelect == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivToy;
        ImageView ivToy = ViewBindings.findChildViewById(view, resId);
        if (ivToy == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvPrice;
        TextView tvPrice = ViewBindings.findChildViewById(view, resId);
        if (tvPrice == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(view, resId);
        if (tvTitle == null) {
            return missingId(view, resId);
        }
        // The root is cast only after all the lookups, so a missing child is reported before a
        // root of the wrong type, which throws ClassCastException here.
        return new GiftItemBinding((ConstraintLayout) view, ivFrame, ivFreeByCoupon, ivGift, ivSelect, ivToy, tvPrice, tvTitle);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps root as the inflated layout
        // itself, which bind can cast; the parent still supplies layout params, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.gift_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws and never returns; the return type only lets bind write return missingId(...)
     * to stop early, and getResourceName puts a readable name in the message instead of the bare
     * number.
     */
    private static GiftItemBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
