package fallback;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

/** When the system gives no id: one derived from the device's build fingerprint, or null when the build names none. */
public final class FallbackIdSource {
    private FallbackIdSource() {
    }

    public static String getId(Context context) {
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint == null || fingerprint.isEmpty() || Build.UNKNOWN.equals(fingerprint)) return null;
        return UUID.nameUUIDFromBytes((fingerprint + Build.MODEL).getBytes()).toString();
    }
}
