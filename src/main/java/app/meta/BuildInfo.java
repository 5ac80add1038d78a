/*
 * Holds fixed library build metadata as compile-time constants, which callers inline at compile
 * time, so changing them requires recompiling dependents.
 */
package app.meta;

public final class BuildInfo {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "master.flame.danmaku";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 9025;

  public static final String VERSION_NAME = "0.9.25";
}
