/*
 * Gives typed access to the five child views of the tab_pager layout, whose root is a
 * ConstraintLayout: an icon, a message, a ProgressBar, a TabLayout and a ViewPager2. The inflate
 * overloads inflate the layout and call bind on the new root. bind checks each child in order and
 * builds the binding only when all are found; otherwise it throws, naming the missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elverel.aknkaksd.AppResources;

public final class TabPagerBinding implements ViewBinding {
    /**
     * Exposed through getRoot and set from bind's cast of the given view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView messageText, @NonNull ProgressBar progressBar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes this return the layout root. The parent, if any,
        // only provides layout parameters.
        View root = inflater.inflate(AppResources.layout.tab_pager, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if the caller asked to attach but gave a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, which is the failing one once control
        // leaves the block by break.
        int id;
        missingId: {
            id = AppResources.id.tab_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = AppResources.id.tab_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = AppResources.id.tab_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = AppResources.id.tab_layout;
            // This binding only finds the TabLayout and the ViewPager2; it does not connect them
            // to each other.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = AppResources.id.tab_view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabPagerBinding((ConstraintLayout) rootView, iconImage, messageText, progressBar,
                tabLayout, viewPager);
        }
        // Example: if tab_icon_image and tab_message_text resolve but tab_progress_bar does not,
        // id is tab_progress_bar at the break and the message names it.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
