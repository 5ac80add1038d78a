/*
 * Declares a tagged logging contract with debug, info and error levels, plus a call that logs a
 * throwable with a message.
 */
package com.im.freechat.domain.log;

import androidx.annotation.NonNull;

public interface Logger {

   void debug(@NonNull String tag,@NonNull String message);

   void error(@NonNull String tag,@NonNull String message);

   void info(@NonNull String tag,@NonNull String message);

   void logThrowable(@NonNull String tag, @NonNull Throwable throwable, @NonNull String message);
}
