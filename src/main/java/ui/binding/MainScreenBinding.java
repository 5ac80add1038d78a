/*
 * Binds the main_screen layout. bind looks up fifteen views and two included layouts under the
 * ConstraintLayout root in a fixed order, wrapping each included subtree in its own binding right
 * after its null check. The first lookup that returns null ends the labeled block, and the shared
 * tail throws with that id's resource name. Both inflate overloads always end in bind, so callers
 * get either a complete binding or an exception.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.resources.ResourceIds;

/** ViewBinding for MainScreen. */
public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final RecyclerView mainList;

    @NonNull
    public final View overlay;

    @NonNull
    public final FrameLayout sheetContainer;

    /**
     * Private and returned by getRoot as a ConstraintLayout; mainContainer is a separate
     * ConstraintLayout found by its id below the root, not the root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LinearLayout drawerLayout;

    /**
     * Holds what IncludedPanelBinding.bind returned for the view found under included_panel, not
     * that view itself.
     */
    @NonNull
    public final IncludedPanelBinding includedPanel;

    @NonNull
    public final LinearLayout tabBar;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout pagerContainer;

    @NonNull
    public final TabLayout tabs;

    /**
     * Built the same way from the view found under the toolbar id, so the field name and the id
     * differ.
     */
    @NonNull
    public final ToolbarProgressBinding includedToolbar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    /**
     * Every argument is stored as given; the constructor is private, so only bind supplies them,
     * each already checked for null.
     */
    private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton addButton, @NonNull RecyclerView mainList, @NonNull View overlay, @NonNull FrameLayout sheetContainer, @NonNull ConstraintLayout mainContainer, @NonNull LinearLayout bottomBar, @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout drawerLayout, @NonNull IncludedPanelBinding includedPanel, @NonNull LinearLayout tabBar, @NonNull RecyclerView secondList, @NonNull ViewPager2 pager, @NonNull FrameLayout pagerContainer, @NonNull TabLayout tabs, @NonNull ToolbarProgressBinding includedToolbar, @NonNull TextView emptyText, @NonNull TextView errorText) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.mainList = mainList;
        this.overlay = overlay;
        this.sheetContainer = sheetContainer;
        this.mainContainer = mainContainer;
        this.bottomBar = bottomBar;
        this.fragmentContainer = fragmentContainer;
        this.drawerLayout = drawerLayout;
        this.includedPanel = includedPanel;
        this.tabBar = tabBar;
        this.secondList = secondList;
        this.pager = pager;
        this.pagerContainer = pagerContainer;
        this.tabs = tabs;
        this.includedToolbar = includedToolbar;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // Order matters for diagnostics: when several views are absent, only the earliest in
            // this sequence is reported, so with both main_list and tabs missing the message names
            // main_list.
            id = ResourceIds.IdIds.add_button;
            FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.main_list;
            RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
            if (mainList == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.overlay;
            // overlay is typed as plain View, so any view with this id passes; the typed lookups
            // throw ClassCastException if the found view is not of the declared class.
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.sheet_container;
            FrameLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
            if (sheetContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.main_container;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.drawer_layout;
            LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.included_panel;
            View includedPanel = ViewBindings.findChildViewById(rootView, id);
            if (includedPanel == null) {
                break missingId;
            }
            // Any exception thrown by this nested bind leaves this method directly and skips the
            // shared tail, so its message comes from IncludedPanelBinding and tab_bar and the
            // later ids are never checked.
            IncludedPanelBinding binding_includedPanel = IncludedPanelBinding.bind(includedPanel);

            id = ResourceIds.IdIds.tab_bar;
            LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.second_list;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.pager_container;
            FrameLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (pagerContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The included toolbar layout is found by the toolbar id and, like included_panel,
            // turned into its own binding right after the null check.
            id = ResourceIds.IdIds.toolbar;
            View includedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includedToolbar == null) {
                break missingId;
            }
            ToolbarProgressBinding binding_includedToolbar = ToolbarProgressBinding.bind(includedToolbar);

            id = ResourceIds.IdIds.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // Both included fields get the nested bindings, not the raw views found for their ids.
            return new MainScreenBinding((ConstraintLayout) rootView, addButton, mainList, overlay,
                    sheetContainer, mainContainer, bottomBar, fragmentContainer, drawerLayout,
                    binding_includedPanel, tabBar, secondList, pager, pagerContainer, tabs,
                    binding_includedToolbar, emptyText, errorText);
        }
        // getResourceName maps the int id to a package:type/entry name, so a missing main_list
        // gives a message of the form Missing required view with ID: package:id/main_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the ConstraintLayout root instead of parent;
        // parent only supplies layout parameters, and the add is done by hand below.
        View root = inflater.inflate(ResourceIds.LayoutIds.main_screen, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly;
        // the one-argument overload passes null and false, so its view stays detached.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after addView ran, the view stays in parent.
        return bind(root);
    }
}
