/*
 * Binds the fragment_search_user tree: a LinearLayout root with a text input, a submit Button and
 * a RecyclerView for results. inflate builds the tree and passes its root to bind. bind resolves
 * the three children in order, throws on the first one missing, and only then builds the binding,
 * so every field it holds is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the fragment_search_user layout that the user search uses. */
public final class FragmentSearchUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText searchUserInput;
    @NonNull
    public final Button searchUserSubmit;
    @NonNull
    public final RecyclerView searchUserList;

    private FragmentSearchUserBinding(@NonNull LinearLayout rootView, @NonNull EditText searchUserInput, @NonNull Button searchUserSubmit, @NonNull RecyclerView searchUserList) {
        this.rootView = rootView;
        this.searchUserInput = searchUserInput;
        this.searchUserSubmit = searchUserSubmit;
        this.searchUserList = searchUserList;
    }

    @NonNull
    public static FragmentSearchUserBinding bind(@NonNull View view) {
        // If the input and button are found but the list is not, two lookups succeed and the
        // exception names the list's resource.
        int resId = AppResources.ViewIds.searchUserInput;
        EditText searchUserInput = ViewBindings.findChildViewById(view, resId);
        if (searchUserInput == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.searchUserSubmit;
        Button searchUserSubmit = ViewBindings.findChildViewById(view, resId);
        if (searchUserSubmit == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.searchUserList;
        RecyclerView searchUserList = ViewBindings.findChildViewById(view, resId);
        if (searchUserList == null) {
            return missingId(view, resId);
        }
        // The cast comes after the lookups, so a missing child is reported before a wrong root
        // class.
        return new FragmentSearchUserBinding((LinearLayout) view, searchUserInput, searchUserSubmit, searchUserList);
    }

    @NonNull
    public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind, while parent can
        // still supply layout params. Setting attachToParent with a null parent throws in addView.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws, with the missing view's full resource name in the message.
     */
    private static FragmentSearchUserBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
