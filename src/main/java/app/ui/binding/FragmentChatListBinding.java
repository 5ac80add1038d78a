/*
 * Binds the fragment_chat_list layout. Its seven checked views are a banner carousel, an
 * empty-state image and text, two progress views, a search field and a list. bind looks each one
 * up below the ConstraintLayout root in a fixed order and throws from missingId on the first
 * absent one, so the constructor only ever receives non-null views. Both inflate overloads create
 * the tree and end in bind, which is the single place the checks happen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.widget.banner.BannerCarousel;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Views of the fragment_chat_list layout that the screen uses. */
public final class FragmentChatListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Held as BannerCarousel, so the view under chatListView must be that class or a subclass, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final BannerCarousel chatListView;
    @NonNull
    public final ImageView ivEmpty;
    /**
     * progress and syncIndicator are separate views with their own IDs, and both must be present
     * for bind to succeed.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final CircularProgressIndicator syncIndicator;
    @NonNull
    public final TextView tvEmpty;

    private FragmentChatListBinding(@NonNull ConstraintLayout rootView, @NonNull BannerCarousel chatListView, @NonNull ImageView ivEmpty, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull SearchView searchView, @NonNull CircularProgressIndicator syncIndicator, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.chatListView = chatListView;
        this.ivEmpty = ivEmpty;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.syncIndicator = syncIndicator;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentChatListBinding bind(@NonNull View view) {
        // The checks run chatListView, ivEmpty, progress, recyclerView, searchView, syncIndicator,
        // then tvEmpty. With ivEmpty and tvEmpty both missing, the exception names ivEmpty, the
        // second check, and none of the later checks run.
        int resId = AppResources.ViewIds.chatListView;
        BannerCarousel chatListView = ViewBindings.findChildViewById(view, resId);
        if (chatListView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.ivEmpty;
        ImageView ivEmpty = ViewBindings.findChildViewById(view, resId);
        if (ivEmpty == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.progress;
        ProgressBar progress = ViewBindings.findChildViewById(view, resId);
        if (progress == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, resId);
        if (recyclerView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.searchView;
        // SearchView here is the androidx.appcompat class. A framework android.widget.SearchView
        // under this ID would fail the assignment with ClassCastException.
        SearchView searchView = ViewBindings.findChildViewById(view, resId);
        if (searchView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.syncIndicator;
        CircularProgressIndicator syncIndicator = ViewBindings.findChildViewById(view, resId);
        if (syncIndicator == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvEmpty;
        TextView tvEmpty = ViewBindings.findChildViewById(view, resId);
        if (tvEmpty == null) {
            return missingId(view, resId);
        }
        // The root is cast only after all seven lookups. findChildViewById never returns the root
        // itself, so this cast is where the root's type is checked.
        return new FragmentChatListBinding((ConstraintLayout) view, chatListView, ivEmpty, progress, recyclerView, searchView, syncIndicator, tvEmpty);
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent and no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not by the inflater, so bind always receives the layout
        // root itself rather than the parent. That needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(AppResources.LayoutIds.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws NullPointerException naming the resource; the return type exists only so bind
     * can return its result.
     */
    private static FragmentChatListBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
