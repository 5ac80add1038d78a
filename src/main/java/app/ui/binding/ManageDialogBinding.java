/*
 * Binds the nine text views of a manage dialog, from btnAddManager through btnCancel, under a
 * LinearLayout root. bind finds them in the declared order and stops with a NullPointerException
 * at the first absent ID. inflate builds the dialog layout and hands its root to bind, and callers
 * then read the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the manage_dialog layout that the screen uses. */
public final class ManageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnAddManager;
    @NonNull
    public final TextView btnKickUser;
    @NonNull
    public final TextView btnManagerList;
    @NonNull
    public final TextView btnMuteUser;
    @NonNull
    public final TextView btnPrivilegeUserAdd;
    @NonNull
    public final TextView btnPrivilegeUserList;
    @NonNull
    public final TextView btnWarnAnchor;
    @NonNull
    public final TextView btnReportUser;
    @NonNull
    public final TextView btnCancel;

    /**
     * Private; the fields are set only from views bind has found, so none of them is null.
     */
    private ManageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddManager, @NonNull TextView btnKickUser, @NonNull TextView btnManagerList, @NonNull TextView btnMuteUser, @NonNull TextView btnPrivilegeUserAdd, @NonNull TextView btnPrivilegeUserList, @NonNull TextView btnWarnAnchor, @NonNull TextView btnReportUser, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.btnAddManager = btnAddManager;
        this.btnKickUser = btnKickUser;
        this.btnManagerList = btnManagerList;
        this.btnMuteUser = btnMuteUser;
        this.btnPrivilegeUserAdd = btnPrivilegeUserAdd;
        this.btnPrivilegeUserList = btnPrivilegeUserList;
        this.btnWarnAnchor = btnWarnAnchor;
        this.btnReportUser = btnReportUser;
        this.btnCancel = btnCancel;
    }

    @NonNull
    public static ManageDialogBinding bind(@NonNull View view) {
        // Seven IDs come from AppResources.ViewIds, and the lookup order decides which missing
        // view the error names, starting with btnAddManager.
        int resId = AppResources.ViewIds.btnAddManager;
        TextView btnAddManager = ViewBindings.findChildViewById(view, resId);
        if (btnAddManager == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnKickUser;
        TextView btnKickUser = ViewBindings.findChildViewById(view, resId);
        if (btnKickUser == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnManagerList;
        TextView btnManagerList = ViewBindings.findChildViewById(view, resId);
        if (btnManagerList == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnMuteUser;
        TextView btnMuteUser = ViewBindings.findChildViewById(view, resId);
        if (btnMuteUser == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnPrivilegeUserAdd;
        TextView btnPrivilegeUserAdd = ViewBindings.findChildViewById(view, resId);
        if (btnPrivilegeUserAdd == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnPrivilegeUserList;
        TextView btnPrivilegeUserList = ViewBindings.findChildViewById(view, resId);
        if (btnPrivilegeUserList == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.btnWarnAnchor;
        TextView btnWarnAnchor = ViewBindings.findChildViewById(view, resId);
        if (btnWarnAnchor == null) {
            return missingId(view, resId);
        }
        // These last two IDs come from R.id rather than AppResources. The lookup uses only the int
        // value, so these constants must match the IDs in the inflated manage_dialog layout, or
        // bind throws here.
        resId = com.example.live.spring.R.id.btnReportUser;
        TextView btnReportUser = ViewBindings.findChildViewById(view, resId);
        if (btnReportUser == null) {
            return missingId(view, resId);
        }
        // btnCancel is checked last, so an error names it only when the eight before it were all
        // found.
        resId = com.example.live.spring.R.id.btnCancel;
        TextView btnCancel = ViewBindings.findChildViewById(view, resId);
        if (btnCancel == null) {
            return missingId(view, resId);
        }
        // The LinearLayout cast on the root runs last and throws ClassCastException for any other
        // root type.
        return new ManageDialogBinding((LinearLayout) view, btnAddManager, btnKickUser, btnManagerList, btnMuteUser, btnPrivilegeUserAdd, btnPrivilegeUserList, btnWarnAnchor, btnReportUser, btnCancel);
    }

    @NonNull
    public static ManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the dialog layout and not parent; attachToParent true with
        // a null parent fails on addView.
        View root = inflater.inflate(AppResources.LayoutIds.manage_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws on every call; getResourceName gives the message a readable name, and the return type
     * only allows return missingId(...) in bind.
     */
    private static ManageDialogBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
