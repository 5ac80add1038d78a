/*
 * Keeps the empty-state text and the list of the fragment_blacklist layout under its LinearLayout
 * root. bind casts the root, and the constructor resolves both fields through find, which throws
 * on a missing ID. inflate feeds its new tree into bind.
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

/** Views of the fragment_blacklist layout. */
public final class FragmentBlacklistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView blacklistEmpty;
    @NonNull
    public final RecyclerView blacklistList;

    private FragmentBlacklistBinding(@NonNull LinearLayout root) {
        rootView = root;
        // blacklistEmpty is looked up first, so if both IDs are missing the exception names it.
        blacklistEmpty = find(root, R.id.blacklistEmpty);
        blacklistList = find(root, R.id.blacklistList);
    }

    @NonNull
    public static FragmentBlacklistBinding bind(@NonNull View view) {
        return new FragmentBlacklistBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.fragment_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike ViewBindings.findChildViewById, findViewById also matches the root view itself.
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
