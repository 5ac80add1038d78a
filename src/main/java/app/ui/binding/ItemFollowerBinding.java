/*
 * Binds the avatar and nickname views of a follower item. The constructor does the lookups itself
 * through find, so bind only casts the root, and any missing child throws while the object is
 * being built.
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
import com.example.live.spring.R;

/** Views of the item_follower layout. */
public final class ItemFollowerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView followerAvatar;
    @NonNull
    public final TextView followerNickname;

    /**
     * Avatar is looked up before nickname, so if both are absent the error names followerAvatar.
     */
    private ItemFollowerBinding(@NonNull LinearLayout root) {
        rootView = root;
        followerAvatar = find(root, R.id.followerAvatar);
        followerNickname = find(root, R.id.followerNickname);
    }

    @NonNull
    public static ItemFollowerBinding bind(@NonNull View view) {
        return new ItemFollowerBinding((LinearLayout) view);
    }

    @NonNull
    public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_follower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * T is taken from the field the result is assigned to, so a view of the wrong class throws
     * ClassCastException at that assignment; findViewById also matches the root itself, not only
     * its descendants.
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
    public LinearLayout getRoot() {
        return rootView;
    }
}
