/*
 * Holds the six views of the fragment_edit_profile layout, an avatar image and five texts, under a
 * LinearLayout root. bind casts the root, and the constructor resolves each field with find,
 * stopping with a NullPointerException on the first ID not present. inflate creates the tree and
 * passes it to bind.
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

/** Views of the fragment_edit_profile layout. */
public final class FragmentEditProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView editAvatar;
    @NonNull
    public final TextView editNickname;
    @NonNull
    public final TextView editIntro;
    @NonNull
    public final TextView editNameCard;
    @NonNull
    public final TextView editSex;
    @NonNull
    public final TextView editMood;

    private FragmentEditProfileBinding(@NonNull LinearLayout root) {
        rootView = root;
        // Lookups go top to bottom, so with editSex and editMood both missing the error names
        // editSex.
        editAvatar = find(root, R.id.editAvatar);
        editNickname = find(root, R.id.editNickname);
        editIntro = find(root, R.id.editIntro);
        editNameCard = find(root, R.id.editNameCard);
        editSex = find(root, R.id.editSex);
        editMood = find(root, R.id.editMood);
    }

    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View view) {
        return new FragmentEditProfileBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches, so root is always the layout root. With
        // attachToParent true, addView is called on parent, which then must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root.findViewById also matches root itself. A view of another class under the ID fails at
     * the field assignment in the constructor.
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
