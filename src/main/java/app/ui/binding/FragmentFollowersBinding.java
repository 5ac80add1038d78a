/*
 * Keeps the title, empty-state text and list of the fragment_followers layout under its
 * LinearLayout root. bind casts the root, the constructor resolves the three fields through find,
 * and inflate builds the tree and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.live.spring.R;

/** Views of the fragment_followers layout. */
public final class FragmentFollowersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView followersTitle;
    @NonNull
    public final TextView followersEmpty;
    @NonNull
    public final RecyclerView followersList;

    private FragmentFollowersBinding(@NonNull LinearLayout root) {
        rootView = root;
        // The order is title, empty text, then list. The first missing ID is the one reported, and
        // later fields are not looked up.
        followersTitle = find(root, R.id.followersTitle);
        followersEmpty = find(root, R.id.followersEmpty);
        followersList = find(root, R.id.followersList);
    }

    @NonNull
    public static FragmentFollowersBinding bind(@NonNull View view) {
        return new FragmentFollowersBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by addView only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_followers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the resource name of the ID when findViewById returns null;
     * the search includes root itself.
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
