/*
 * Binds the fragment_modify_password tree: a LinearLayout root with three EditText fields and a
 * submit Button. bind casts the root and the constructor resolves each child through find, which
 * throws on the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.live.spring.R;

/** Views of the fragment_modify_password layout. */
public final class FragmentModifyPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText passwordOld;
    @NonNull
    public final EditText passwordNew;
    @NonNull
    public final EditText passwordConfirm;
    @NonNull
    public final Button passwordSubmit;

    /**
     * If passwordNew is missing, the exception names it, and passwordConfirm and passwordSubmit
     * are never looked up.
     */
    private FragmentModifyPasswordBinding(@NonNull LinearLayout root) {
        rootView = root;
        passwordOld = find(root, R.id.passwordOld);
        passwordNew = find(root, R.id.passwordNew);
        passwordConfirm = find(root, R.id.passwordConfirm);
        passwordSubmit = find(root, R.id.passwordSubmit);
    }

    @NonNull
    public static FragmentModifyPasswordBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of the wrong class fails first.
        return new FragmentModifyPasswordBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand only when asked, so bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The result is cast to the field's class at the call site, not here.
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
