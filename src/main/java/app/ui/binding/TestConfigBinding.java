/*
 * Exposes the controls of the test_config layout under a LinearLayout root: two text buttons, a
 * domain input field, two radio groups and a nested LinearLayout. bind resolves the six ids in the
 * declared order and throws on the first absent one. Both inflate overloads reach the constructor
 * only through bind, so every public field is set on any returned instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the test_config layout that the screen uses. */
public final class TestConfigBinding implements ViewBinding {
    /**
     * This root, and getRoot's return type, are LinearLayout rather than ConstraintLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnConfigClose;
    @NonNull
    public final TextView btnConfigSave;
    @NonNull
    public final EditText etTestServerDomain;
    @NonNull
    public final LinearLayout layoutForcedDns;
    /**
     * The radio groups are held as whole groups; the buttons inside them have no fields in this
     * class.
     */
    @NonNull
    public final RadioGroup rgCaptchaType;
    @NonNull
    public final RadioGroup rgServerType;

    private TestConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfigClose, @NonNull TextView btnConfigSave, @NonNull EditText etTestServerDomain, @NonNull LinearLayout layoutForcedDns, @NonNull RadioGroup rgCaptchaType, @NonNull RadioGroup rgServerType) {
        this.rootView = rootView;
        this.btnConfigClose = btnConfigClose;
        this.btnConfigSave = btnConfigSave;
        this.etTestServerDomain = etTestServerDomain;
        this.layoutForcedDns = layoutForcedDns;
        this.rgCaptchaType = rgCaptchaType;
        this.rgServerType = rgServerType;
    }

    @NonNull
    public static TestConfigBinding bind(@NonNull View view) {
        // Six lookups run in a fixed order: close, save, domain field, nested layout, then the two
        // radio groups. With both radio groups missing, the error names rgCaptchaType because it
        // comes first.
        int resId = AppResources.ViewIds.btnConfigClose;
        TextView btnConfigClose = ViewBindings.findChildViewById(view, resId);
        if (btnConfigClose == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnConfigSave;
        TextView btnConfigSave = ViewBindings.findChildViewById(view, resId);
        if (btnConfigSave == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.etTestServerDomain;
        EditText etTestServerDomain = ViewBindings.findChildViewById(view, resId);
        if (etTestServerDomain == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.layoutForcedDns;
        LinearLayout layoutForcedDns = ViewBindings.findChildViewById(view, resId);
        if (layoutForcedDns == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rgCaptchaType;
        RadioGroup rgCaptchaType = ViewBindings.findChildViewById(view, resId);
        if (rgCaptchaType == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rgServerType;
        RadioGroup rgServerType = ViewBindings.findChildViewById(view, resId);
        if (rgServerType == null) {
            return missingId(view, resId);
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException. This check
        // happens only after all six children are found.
        return new TestConfigBinding((LinearLayout) view, btnConfigClose, btnConfigSave, etTestServerDomain, layoutForcedDns, rgCaptchaType, rgServerType);
    }

    @NonNull
    public static TestConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the layout root, which is
        // what bind needs to cast.
        View root = inflater.inflate(AppResources.LayoutIds.test_config, parent, false);
        // Manual attach. It requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns. It throws NullPointerException carrying the id's resource name.
     */
    private static TestConfigBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
