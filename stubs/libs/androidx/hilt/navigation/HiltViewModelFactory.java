// Stand-in for the unserved androidx.hilt hilt-navigation 1.0.0 library: only what this app calls.
package androidx.hilt.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

public final class HiltViewModelFactory {
    private HiltViewModelFactory() {}

    public static ViewModelProvider.Factory create(Context context, NavBackStackEntry navBackStackEntry) {
        Context ctx = context;
        while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) ctx = ((ContextWrapper) ctx).getBaseContext();
        if (!(ctx instanceof Activity)) {
            throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a "
                    + "NavBackStackEntry but instead found: " + context);
        }
        return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal((Activity) ctx,
                navBackStackEntry, navBackStackEntry.getArguments(), navBackStackEntry.getDefaultViewModelProviderFactory());
    }
}
