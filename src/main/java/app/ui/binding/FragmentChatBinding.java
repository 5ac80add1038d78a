/*
 * Binds the fragment_chat layout: a friend-requests text, a TabLayout and a ViewPager2 under a
 * LinearLayout root. bind finds the three views below the root in that order, calls missingId on
 * the first that is absent, and then casts the root and builds the binding. inflate creates the
 * tree and delegates to bind. There is no overload without a parent.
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
import androidx.viewpager2.widget.ViewPager2;
import com.elverel.aknkaksd.AppResources;
import com.google.android.material.tabs.TabLayout;

/** Views of the fragment_chat layout (the chat tab of the home screen). */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView chatFriendRequests;
    @NonNull
    public final TabLayout chatTabLayout;
    @NonNull
    public final ViewPager2 chatViewPager;

    private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull TextView chatFriendRequests, @NonNull TabLayout chatTabLayout,
                                @NonNull ViewPager2 chatViewPager) {
        this.rootView = rootView;
        this.chatFriendRequests = chatFriendRequests;
        this.chatTabLayout = chatTabLayout;
        this.chatViewPager = chatViewPager;
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        // Each lookup sets resId first so missingId reports the right ID. If chatTabLayout is
        // missing, chatViewPager is never looked up.
        int resId = AppResources.ViewIds.chatFriendRequests;
        TextView chatFriendRequests = ViewBindings.findChildViewById(view, resId);
        if (chatFriendRequests == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.chatTabLayout;
        // findChildViewById returns the first match among the root's children in child order,
        // searching each child's subtree. The result must be a TabLayout, or the assignment fails
        // with ClassCastException.
        TabLayout chatTabLayout = ViewBindings.findChildViewById(view, resId);
        if (chatTabLayout == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.chatViewPager;
        ViewPager2 chatViewPager = ViewBindings.findChildViewById(view, resId);
        if (chatViewPager == null) {
            return missingId(view, resId);
        }
        return new FragmentChatBinding((LinearLayout) view, chatFriendRequests, chatTabLayout, chatViewPager);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true the root is added with addView, which
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Declared to return the binding type so bind can write return missingId(...), but it always
     * throws NullPointerException with the ID's resource name.
     */
    private static FragmentChatBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
