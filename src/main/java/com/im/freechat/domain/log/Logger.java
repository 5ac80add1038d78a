package com.im.freechat.domain.log;

import app.annotation.NonNull2;

public interface Logger {

   void debug(@NonNull2 String tag,@NonNull2 String message);

   void error(@NonNull2 String tag,@NonNull2 String message);

   void info(@NonNull2 String tag,@NonNull2 String message);

   /**
    * The throwable comes before the message here, unlike the other methods.
    */
   void logThrowable(@NonNull2 String tag, @NonNull2 Throwable throwable, @NonNull2 String message);
}
