/*
 * Binds fourteen child views of one top-up history row: a Group, four ImageViews and nine
 * TextViews under a ConstraintLayout root. bind finds the first ten views one by one and the last
 * four in a loop, and any absent ID throws through missingId. inflate creates the row and passes
 * its root to bind, and getRoot returns that root.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the item_topup_history layout that the screen uses. */
public final class ItemTopupHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group; setting its visibility changes every view it references at once.
     * It is looked up like any other child and must be present.
     */
    @NonNull
    public final Group groupExpandedFail;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvExpandedInfo;
    @NonNull
    public final TextView tvFiat;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusDescription;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final ImageView photo1, photo2, photo3;
    @NonNull
    public final TextView tvCancel;

    /**
     * Only bind calls this, once all fourteen views were found.
     */
    private ItemTopupHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupExpandedFail, @NonNull ImageView ivExpand, @NonNull TextView tvCoins, @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvExpandedInfo, @NonNull TextView tvFiat, @NonNull TextView tvStatus, @NonNull TextView tvStatusDescription, @NonNull TextView tvTips, @NonNull ImageView photo1, @NonNull ImageView photo2, @NonNull ImageView photo3, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.groupExpandedFail = groupExpandedFail;
        this.ivExpand = ivExpand;
        this.tvCoins = tvCoins;
        this.tvConfirm = tvConfirm;
        this.tvDate = tvDate;
        this.tvExpandedInfo = tvExpandedInfo;
        this.tvFiat = tvFiat;
        this.tvStatus = tvStatus;
        this.tvStatusDescription = tvStatusDescription;
        this.tvTips = tvTips;
        this.photo1 = photo1; this.photo2 = photo2; this.photo3 = photo3; this.tvCancel = tvCancel;
    }

    @NonNull
    public static ItemTopupHistoryBinding bind(@NonNull View view) {
        // The ten single lookups come first, so an absent groupExpandedFail is reported before any
        // other missing ID.
        int resId = AppResources.ViewIds.groupExpandedFail;
        Group groupExpandedFail = ViewBindings.findChildViewById(view, resId);
        if (groupExpandedFail == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivExpand;
        ImageView ivExpand = ViewBindings.findChildViewById(view, resId);
        if (ivExpand == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvCoins;
        TextView tvCoins = ViewBindings.findChildViewById(view, resId);
        if (tvCoins == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvConfirm;
        TextView tvConfirm = ViewBindings.findChildViewById(view, resId);
        if (tvConfirm == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(view, resId);
        if (tvDate == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvExpandedInfo;
        TextView tvExpandedInfo = ViewBindings.findChildViewById(view, resId);
        if (tvExpandedInfo == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvFiat;
        TextView tvFiat = ViewBindings.findChildViewById(view, resId);
        if (tvFiat == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvStatus;
        TextView tvStatus = ViewBindings.findChildViewById(view, resId);
        if (tvStatus == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvStatusDescription;
        TextView tvStatusDescription = ViewBindings.findChildViewById(view, resId);
        if (tvStatusDescription == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTips;
        TextView tvTips = ViewBindings.findChildViewById(view, resId);
        if (tvTips == null) {
            return missingId(view, resId);
        }
        // The last four IDs are searched in array order, and their positions fix the casts in the
        // constructor call: 0 to 2 are ImageViews and 3 is a TextView. Adding an ID here needs a
        // matching cast and constructor parameter.
        int[] ids = {AppResources.ViewIds.photo1, AppResources.ViewIds.photo2, AppResources.ViewIds.photo3, AppResources.ViewIds.tvCancel};
        View[] more = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            more[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (more[i] == null) {
                // missingId throws, so this return only ends the loop and bind at the first absent
                // ID; by then the earlier ten were all found.
                return missingId(view, ids[i]);
            }
        }
        // A wrong class under a found ID, or a root that is not a ConstraintLayout, throws
        // ClassCastException here.
        return new ItemTopupHistoryBinding((ConstraintLayout) view, groupExpandedFail, ivExpand, tvCoins, tvConfirm, tvDate, tvExpandedInfo, tvFiat, tvStatus, tvStatusDescription, tvTips,
                (ImageView) more[0], (ImageView) more[1], (ImageView) more[2], (TextView) more[3]);
    }

    @NonNull
    public static ItemTopupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopupHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root is the row; it is added to parent only when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.item_topup_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws NullPointerException naming the absent ID's resource; the return type exists
     * only so bind can return its call.
     */
    private static ItemTopupHistoryBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
