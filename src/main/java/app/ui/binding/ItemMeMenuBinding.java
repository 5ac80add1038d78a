/*
 * Binds the icon, title and subtitle of a me-menu item. The constructor finds each child with
 * find, which throws on an absent ID, and bind only casts the root to LinearLayout before handing
 * it over.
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

/** Views of the item_me_menu layout. */
public final class ItemMeMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView meMenuIcon;
    @NonNull
    public final TextView meMenuTitle;
    @NonNull
    public final TextView meMenuSubtitle;

    /**
     * Lookup order is icon, title, subtitle, and the first absent one is the one named in the
     * exception.
     */
    private ItemMeMenuBinding(@NonNull LinearLayout root) {
        rootView = root;
        meMenuIcon = find(root, R.id.meMenuIcon);
        meMenuTitle = find(root, R.id.meMenuTitle);
        meMenuSubtitle = find(root, R.id.meMenuSubtitle);
    }

    @NonNull
    public static ItemMeMenuBinding bind(@NonNull View view) {
        return new ItemMeMenuBinding((LinearLayout) view);
    }

    @NonNull
    public static ItemMeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added, so root is the item view; attachToParent true with a
        // null parent fails on addView.
        View root = inflater.inflate(R.layout.item_me_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Generic so each field gets its own view type with no explicit cast; a type mismatch surfaces
     * as ClassCastException in the constructor.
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
