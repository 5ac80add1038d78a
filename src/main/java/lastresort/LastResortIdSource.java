package lastresort;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** The last resort: a random id made once and kept in the app's preferences. */
public final class LastResortIdSource {
    private LastResortIdSource() {
    }

    public static synchronized String getId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device_identifier", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
