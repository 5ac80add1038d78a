/*
 * Binds the summary_list layout: a LinearLayout root with eight required children. bind resolves
 * them in the order the fields are declared, stopping at the first null and throwing with that
 * id's resource name. inflate builds the tree detached, optionally adds it to parent, and binds
 * it, so a binding exists only once every child was found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SummaryListBinding implements ViewBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final FrameLayout headerContainer;

    /**
     * Private and reached only through getRoot; contentLayout is a different LinearLayout found by
     * content_layout, not the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    /**
     * The private constructor stores the lookups as given, so every public field is final and
     * non-null once bind returns.
     */
    private SummaryListBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull FrameLayout headerContainer, @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemList, @NonNull Toolbar toolbar, @NonNull TextView summaryText, @NonNull TextView statusText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.headerContainer = headerContainer;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SummaryListBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // A view found under an id but of another class, for example a TextView under
            // action_button, throws ClassCastException at the assignment instead of taking the
            // missing-id path.
            id = ResourceIds.IdIds.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // With toolbar and footer_text both missing, the break here fires first, id keeps
            // toolbar, and summary_text onward are never queried.
            id = ResourceIds.IdIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ResourceIds.IdIds.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new SummaryListBinding((LinearLayout) rootView, actionButton, headerContainer,
                    contentLayout, itemList, toolbar, summaryText, statusText, footerText);
        }
        // getResourceName resolves the id to its package:id/name form, so the thrown message reads
        // Missing required view with ID: followed by that full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SummaryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the LinearLayout root rather than parent,
        // which bind casts; parent, when given, still shapes the layout parameters.
        View root = inflater.inflate(ResourceIds.LayoutIds.summary_list, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
