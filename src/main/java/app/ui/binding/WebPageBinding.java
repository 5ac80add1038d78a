/*
 * Gives typed, non-null references to the WebView, text view and RelativeLayout of the web page
 * layout. inflate passes the root to bind, which finds the three children in order and builds the
 * instance, or throws with the resource name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

public final class WebPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RelativeLayout container;

    /**
     * Private; bind is the only caller and has already checked every argument for null.
     */
    private WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
            @NonNull TextView messageText, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.webView = webView;
        this.messageText = messageText;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; a non-null parent is needed only
        // when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(AppResources.LayoutIds.webPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // A break leaves id set to the view that was not found; finding all three returns from
        // inside the block.
        missingId: {
            id = AppResources.ViewIds.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = AppResources.ViewIds.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new WebPageBinding((ConstraintLayout) rootView, webView, messageText, container);
        }
        // Reached only after a break, so id is assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
