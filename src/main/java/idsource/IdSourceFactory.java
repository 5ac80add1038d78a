package idsource;

import android.content.Context;
import android.provider.Settings;

/** The system's id of this device (Settings.Secure.ANDROID_ID); an id it gives is saved for the next lookups. */
public final class IdSourceFactory {
    private IdSourceFactory() {
    }

    public static DeviceIdSource load(Context context) {
        return () -> {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null && !id.isEmpty()) SavedIdProvider.save(id);
            return id;
        };
    }
}
