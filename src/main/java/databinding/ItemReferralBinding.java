/*
 * Holds the ConstraintLayout root of item_referral and its five required children: an ImageView
 * and four TextViews. Inflating goes through bind, which resolves each child by id in declaration
 * order and stops at the first one missing, so a holder exists only when the layout is complete.
 * All references are final and fixed to the one view tree they came from.
 */
package databinding;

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

/** Views of the item_referral layout that the screen uses. */
public final class ItemReferralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView gameIncome;
    @NonNull
    public final TextView id;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView streamIncome;

    private ItemReferralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull TextView gameIncome, @NonNull TextView id, @NonNull TextView nickname, @NonNull TextView streamIncome) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.gameIncome = gameIncome;
        this.id = id;
        this.nickname = nickname;
        this.streamIncome = streamIncome;
    }

    @NonNull
    public static ItemReferralBinding bind(@NonNull View view) {
        // Order matters only for the error: if both gameIncome and nickname are missing, the
        // exception names gameIncome. The search covers descendants, not the root.
        int resId = AppResources.ViewIds.avatar;
        ImageView avatar = ViewBindings.findChildViewById(view, resId);
        if (avatar == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.gameIncome;
        TextView gameIncome = ViewBindings.findChildViewById(view, resId);
        if (gameIncome == null) {
            return missingId(view, resId);
        }
        // Here id is the field named id, a TextView, not the resource number held in resId.
        resId = AppResources.ViewIds.id;
        TextView id = ViewBindings.findChildViewById(view, resId);
        if (id == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.nickname;
        TextView nickname = ViewBindings.findChildViewById(view, resId);
        if (nickname == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.streamIncome;
        TextView streamIncome = ViewBindings.findChildViewById(view, resId);
        if (streamIncome == null) {
            return missingId(view, resId);
        }
        // Unchecked cast: a root of another type throws ClassCastException, even after all
        // children were found.
        return new ItemReferralBinding((ConstraintLayout) view, avatar, gameIncome, id, nickname, streamIncome);
    }

    @NonNull
    public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false, so bind receives the inflated root rather than the parent.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.LayoutIds.item_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemReferralBinding missingId(View root, int missingId) {
        // Always throws. The return type only lets bind end with return missingId(...).
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
