package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingIndicatorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    private LoadingIndicatorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AVLoadingIndicatorView loadingIndicator
    ) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
    }

    @NonNull
    public static LoadingIndicatorBinding bind(@NonNull View rootView) {
        int id;
        resourceMissing: {
            // This is a view id; the layout id used in inflate shares the name but is a separate
            // resource. WebLoadingBinding looks up the same view id beneath its own root.
            id = com.elverel.aknkaksd.AppResources.ViewIds.loading_indicator;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break resourceMissing;
            }
            // Reached only when the indicator was found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LoadingIndicatorBinding((ConstraintLayout) rootView, loadingIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only after detached inflation, so attachToParent true with a null
        // parent fails at addView before bind runs.
        View v = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.loading_indicator, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
