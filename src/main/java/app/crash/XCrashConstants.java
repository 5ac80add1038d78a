/*
 * Three build settings assigned in a static block, so they are not compile-time constants and are
 * never inlined into callers.
 */
package app.crash;

public final class XCrashConstants {
    public static final boolean DEBUG;
    public static final String LIB_NAME;
    public static final String BUILD_TYPE;

    static {
        DEBUG = false;
        LIB_NAME = "xcrash.lib";
        BUILD_TYPE = "release";
    }
}
