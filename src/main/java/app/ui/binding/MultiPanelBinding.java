package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so the non-null fields can be set only through bind, which passes
 * them only after every lookup has succeeded.
 */
public final class MultiPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button panelButton;

    @NonNull
    public final TextView panelText;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TableLayout tableLayout;

    @NonNull
    public final FrameLayout frameContainer;

    private MultiPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button panelButton,
            @NonNull TextView panelText,
            @NonNull LinearLayout linearContainer,
            @NonNull ScrollView scrollView,
            @NonNull TableLayout tableLayout,
            @NonNull FrameLayout frameContainer
    ) {
        this.rootView = rootView;
        this.panelButton = panelButton;
        this.panelText = panelText;
        this.linearContainer = linearContainer;
        this.scrollView = scrollView;
        this.tableLayout = tableLayout;
        this.frameContainer = frameContainer;
    }

    @NonNull
    public static MultiPanelBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the failure path after the labelled block reports
        // exactly which view was absent.
        int id;
        // Each null check breaks to the single throw after this block; only a run in which all six
        // lookups succeed returns a holder.
        resourceMissing: {
            id = com.elverel.aknkaksd.AppResources.ViewIds.panel_button;
            // The lookup searches beneath the root, and the generic result is cast to the declared
            // type, so a view with a matching id but a different class throws ClassCastException.
            Button panelButton = ViewBindings.findChildViewById(rootView, id);
            if (panelButton == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.panel_text;
            TextView panelText = ViewBindings.findChildViewById(rootView, id);
            if (panelText == null) {
                break resourceMissing;
            }
            // linear_container is also looked up by GuidelineFormBinding; each bind searches only
            // beneath its own root, so the shared id does not mix up the two layouts.
            id = com.elverel.aknkaksd.AppResources.ViewIds.linear_container;
            LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.table_layout;
            TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break resourceMissing;
            }
            // Last in the order, so a message naming frame_container means the five earlier views
            // were found.
            id = com.elverel.aknkaksd.AppResources.ViewIds.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break resourceMissing;
            }
            // The root cast requires a ConstraintLayout at the top of the layout; any other root
            // type throws ClassCastException after all the lookups have passed.
            return new MultiPanelBinding((ConstraintLayout) rootView, panelButton, panelText, linearContainer, scrollView, tableLayout, frameContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached with parent supplying layout params, then added only when
        // asked, so attachToParent true requires a non-null parent.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.multi_panel, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static MultiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
