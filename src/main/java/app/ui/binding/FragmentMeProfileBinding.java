/*
 * Binds the fragment_me_profile tree, a NestedScrollView root with an avatar, text fields, an edit
 * control and two RecyclerViews. Here the child lookups run inside the constructor through the
 * private find helper, so bind only casts the root and construction either yields a fully filled
 * binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.example.live.spring.R;

/** Views of the fragment_me_profile layout. */
public final class FragmentMeProfileBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ImageView meAvatar;
    @NonNull
    public final TextView meNickname;
    @NonNull
    public final TextView meUserId;
    @NonNull
    public final TextView meCoins;
    @NonNull
    public final TextView meBeans;
    @NonNull
    public final TextView meFanClub;
    @NonNull
    public final TextView meGameWallet;
    @NonNull
    public final TextView meFans;
    @NonNull
    public final TextView meFollowing;
    @NonNull
    public final TextView meEdit;
    @NonNull
    public final RecyclerView meStories;
    @NonNull
    public final RecyclerView meMenu;

    /**
     * Fields are filled in declaration order. The first absent ID throws from find and aborts
     * construction, so no partly filled binding reaches a caller.
     */
    private FragmentMeProfileBinding(@NonNull NestedScrollView root) {
        rootView = root;
        meAvatar = find(root, R.id.meAvatar);
        meNickname = find(root, R.id.meNickname);
        meUserId = find(root, R.id.meUserId);
        meCoins = find(root, R.id.meCoins);
        meBeans = find(root, R.id.meBeans);
        meFanClub = find(root, R.id.meFanClub);
        meGameWallet = find(root, R.id.meGameWallet);
        meFans = find(root, R.id.meFans);
        meFollowing = find(root, R.id.meFollowing);
        meEdit = find(root, R.id.meEdit);
        meStories = find(root, R.id.meStories);
        meMenu = find(root, R.id.meMenu);
    }

    @NonNull
    public static FragmentMeProfileBinding bind(@NonNull View view) {
        // The cast runs before any child lookup, so a root of the wrong class fails with
        // ClassCastException before its children are checked.
        return new FragmentMeProfileBinding((NestedScrollView) view);
    }

    @NonNull
    public static FragmentMeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the view handed to bind is the layout root itself; a true flag
        // with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_me_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * T is inferred from the field being assigned, so a view of the wrong class fails with
     * ClassCastException at that assignment in the constructor, not inside this method.
     * View.findViewById also matches the root itself when the root carries the ID.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
