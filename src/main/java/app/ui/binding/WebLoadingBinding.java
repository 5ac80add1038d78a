package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

public final class WebLoadingBinding implements ViewBinding {
    /**
     * Unlike most of the other bindings here, the root is a RelativeLayout, and getRoot is typed
     * to match.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final WebView webView;

    private WebLoadingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull WebView webView
    ) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.webView = webView;
    }

    @NonNull
    public static WebLoadingBinding bind(@NonNull View rootView) {
        // id holds the identifier under lookup, so the throw after the block reports the view that
        // was absent.
        int id;
        resourceMissing: {
            // This view id is also used by LoadingIndicatorBinding; each bind searches only
            // beneath its own root, so the two layouts stay separate.
            id = com.elverel.aknkaksd.AppResources.ViewIds.loading_indicator;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break resourceMissing;
            }
            id = com.elverel.aknkaksd.AppResources.ViewIds.web_view;
            // The generic result is cast to WebView, so a view of another class with this id
            // throws ClassCastException.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break resourceMissing;
            }
            // The cast requires a RelativeLayout root; a ConstraintLayout or any other root type
            // throws ClassCastException here.
            return new WebLoadingBinding((RelativeLayout) rootView, loadingIndicator, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when requested, so attachToParent true
        // needs a non-null parent.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.web_loading, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
