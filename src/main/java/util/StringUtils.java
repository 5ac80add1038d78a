package util;

import java.util.Map;

/** String helpers of the device id lookup (app.device.DeviceIdentifier). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The map's value for the key, or the fallback when the map, the key or its value is missing or empty. */
    public static String valueOrDefault(Map<String, String> map, String key, String fallback) {
        String value = map == null ? null : map.get(key);
        return isEmpty(value) ? fallback : value;
    }
}
