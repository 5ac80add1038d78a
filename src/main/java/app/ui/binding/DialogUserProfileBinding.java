/*
 * Holds typed references to the views of the dialog_user_profile layout, each looked up once when
 * the binding is built. inflate creates the view tree and passes its root to bind. bind casts that
 * root to LinearLayout and hands it to the constructor. The constructor fills all sixteen child
 * fields through find, which throws on the first ID it cannot locate, so a finished binding has
 * every field set to a view inside getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.example.live.spring.R;

/** Views of the dialog_user_profile layout. */
public final class DialogUserProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView profileAvatar;
    @NonNull
    public final TextView profileNickname;
    @NonNull
    public final TextView profileUserId;
    @NonNull
    public final TextView profileSay;
    @NonNull
    public final TextView profileEarnings;
    @NonNull
    public final TextView profileContributors;
    @NonNull
    public final LinearLayout profileCallRow;
    @NonNull
    public final TextView profileCallPrice;
    @NonNull
    public final Button profileCall;
    @NonNull
    public final TextView profileFans;
    @NonNull
    public final TextView profileFollowing;
    @NonNull
    public final Button profileFollow;
    @NonNull
    public final Button profileBlock;
    @NonNull
    public final Button profileMessage;
    @NonNull
    public final Button profileChat;
    @NonNull
    public final CheckBox profileMute;

    /**
     * Lookups run in declaration order, so when several IDs are absent the exception names the
     * first one. For example, if both profileCallRow and profileMute are missing, the message
     * names profileCallRow and no later field is assigned. A view with the right ID but another
     * class fails with ClassCastException at its assignment, because find's type parameter comes
     * from the field.
     */
    private DialogUserProfileBinding(@NonNull LinearLayout root) {
        rootView = root;
        profileAvatar = find(root, R.id.profileAvatar);
        profileNickname = find(root, R.id.profileNickname);
        profileUserId = find(root, R.id.profileUserId);
        profileSay = find(root, R.id.profileSay);
        profileEarnings = find(root, R.id.profileEarnings);
        profileContributors = find(root, R.id.profileContributors);
        profileCallRow = find(root, R.id.profileCallRow);
        profileCallPrice = find(root, R.id.profileCallPrice);
        profileCall = find(root, R.id.profileCall);
        profileFans = find(root, R.id.profileFans);
        profileFollowing = find(root, R.id.profileFollowing);
        profileFollow = find(root, R.id.profileFollow);
        profileBlock = find(root, R.id.profileBlock);
        profileMessage = find(root, R.id.profileMessage);
        profileChat = find(root, R.id.profileChat);
        profileMute = find(root, R.id.profileMute);
    }

    @NonNull
    public static DialogUserProfileBinding bind(@NonNull View view) {
        return new DialogUserProfileBinding((LinearLayout) view);
    }

    @NonNull
    public static DialogUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById on the root also checks the root itself. A null result becomes a
     * NullPointerException carrying the resource name of the missing ID.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * Returns the root given to bind; the narrowed LinearLayout return type saves callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
