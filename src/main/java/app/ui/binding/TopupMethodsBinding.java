/*
 * Binds the topup_methods layout under a ConstraintLayout root: a progress bar, two RecyclerViews,
 * a title and a commit text. Construction goes through bind, which checks the five ids one after
 * another and throws at the first miss. The inflate overloads only produce the root and pass it to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elverel.aknkaksd.AppResources;

/** Views of the topup_methods layout that the screen uses. */
public final class TopupMethodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar loadingView;
    /**
     * rvChannels and rvOptions are separate lists with their own ids, so each has its own lookup
     * and can fail on its own.
     */
    @NonNull
    public final RecyclerView rvChannels;
    @NonNull
    public final RecyclerView rvOptions;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvTitle;

    private TopupMethodsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loadingView, @NonNull RecyclerView rvChannels, @NonNull RecyclerView rvOptions, @NonNull TextView tvCommit, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.rvChannels = rvChannels;
        this.rvOptions = rvOptions;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TopupMethodsBinding bind(@NonNull View view) {
        // Lookup order is loadingView, rvChannels, rvOptions, tvCommit, tvTitle. If both lists
        // were missing, the exception would name rvChannels.
        int resId = AppResources.ViewIds.loadingView;
        ProgressBar loadingView = ViewBindings.findChildViewById(view, resId);
        if (loadingView == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rvChannels;
        RecyclerView rvChannels = ViewBindings.findChildViewById(view, resId);
        if (rvChannels == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.rvOptions;
        RecyclerView rvOptions = ViewBindings.findChildViewById(view, resId);
        if (rvOptions == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvCommit;
        TextView tvCommit = ViewBindings.findChildViewById(view, resId);
        if (tvCommit == null) {
            return missingId(view, resId);
        }
        resId = AppResources.ViewIds.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(view, resId);
        if (tvTitle == null) {
            return missingId(view, resId);
        }
        // The root is cast to ConstraintLayout. A root of another type throws ClassCastException,
        // but only once all five children are found.
        return new TopupMethodsBinding((ConstraintLayout) view, loadingView, rvChannels, rvOptions, tvCommit, tvTitle);
    }

    @NonNull
    public static TopupMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopupMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Adding the root to it is done by the
        // branch below.
        View root = inflater.inflate(AppResources.LayoutIds.topup_methods, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Always throws NullPointerException naming the missing resource. The return type only lets
     * bind return its call.
     */
    private static TopupMethodsBinding missingId(View root, int missingId) {
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
