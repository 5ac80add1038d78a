/*
 * Holds the nine child views of the fragment_app_settings layout below a LinearLayout root. bind
 * casts the given view, and the constructor fills each field through find, which throws on the
 * first ID not present. inflate builds the tree and hands it to bind. There is no single-argument
 * inflate, so callers always pass a parent and the attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.live.spring.R;

/** Views of the fragment_app_settings layout. */
public final class FragmentAppSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView settingsSwitches;
    @NonNull
    public final LinearLayout settingsCallRow;
    @NonNull
    public final SwitchCompat settingsCallOnline;
    @NonNull
    public final TextView settingsCallPrice;
    @NonNull
    public final TextView settingsBlacklist;
    @NonNull
    public final TextView settingsPassword;
    @NonNull
    public final TextView settingsDebug;
    @NonNull
    public final TextView settingsLogin;
    @NonNull
    public final Button settingsLogout;

    /**
     * Order matters only for error reporting. With settingsDebug and settingsLogout both absent,
     * find throws for settingsDebug and settingsLogout is never looked up.
     */
    private FragmentAppSettingsBinding(@NonNull LinearLayout root) {
        rootView = root;
        settingsSwitches = find(root, R.id.settingsSwitches);
        settingsCallRow = find(root, R.id.settingsCallRow);
        // The view under this ID must be a SwitchCompat; find's generic result is checked against
        // the field type at this assignment.
        settingsCallOnline = find(root, R.id.settingsCallOnline);
        settingsCallPrice = find(root, R.id.settingsCallPrice);
        settingsBlacklist = find(root, R.id.settingsBlacklist);
        settingsPassword = find(root, R.id.settingsPassword);
        settingsDebug = find(root, R.id.settingsDebug);
        settingsLogin = find(root, R.id.settingsLogin);
        settingsLogout = find(root, R.id.settingsLogout);
    }

    @NonNull
    public static FragmentAppSettingsBinding bind(@NonNull View view) {
        return new FragmentAppSettingsBinding((LinearLayout) view);
    }

    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching, when requested, happens through
        // addView and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById on root includes the root itself. A null result becomes a NullPointerException
     * carrying the ID's resource name.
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
