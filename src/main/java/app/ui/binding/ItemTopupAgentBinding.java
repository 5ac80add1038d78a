/*
 * Binds the name, description and online texts and the three icons of one top-up agent row. bind
 * looks all six up in one loop over an ID array and casts them by index into the constructor.
 * inflate supplies a fresh root when the caller has none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.live.spring.R;

/** Views of the item_topup_agent layout (one agent of the top-up agents tab). */
public final class ItemTopupAgentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final ImageView ivIm;
    @NonNull
    public final ImageView ivQq;
    @NonNull
    public final ImageView ivWechat;

    private ItemTopupAgentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvDescription, @NonNull TextView tvOnline,
            @NonNull ImageView ivIm, @NonNull ImageView ivQq, @NonNull ImageView ivWechat) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
        this.tvOnline = tvOnline;
        this.ivIm = ivIm;
        this.ivQq = ivQq;
        this.ivWechat = ivWechat;
    }

    @NonNull
    public static ItemTopupAgentBinding bind(@NonNull View view) {
        // Each index ties an ID to a cast below: positions 0 to 2 must be TextViews and 3 to 5
        // ImageViews, so reordering ids without reordering the casts breaks binding.
        int[] ids = {R.id.tvName, R.id.tvDescription, R.id.tvOnline, R.id.ivIm, R.id.ivQq, R.id.ivWechat};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Stops at the first absent ID; with ivQq and ivWechat both missing, the message names
            // ivQq.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // A view found under the right ID but of the wrong class throws ClassCastException here,
        // as does a root that is not a LinearLayout.
        return new ItemTopupAgentBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (ImageView) views[3], (ImageView) views[4], (ImageView) views[5]);
    }

    @NonNull
    public static ItemTopupAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topup_agent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
