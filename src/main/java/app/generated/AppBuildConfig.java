/*
 * Holds release build flags as compile-time constants, which callers inline when they are
 * compiled.
 */
package app.generated;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "iamutkarshtiwari.github.io.ananas";

  public static final String BUILD_TYPE = "release";
}
