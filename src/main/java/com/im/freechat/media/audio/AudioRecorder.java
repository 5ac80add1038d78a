/*
 * Declares an audio recorder contract: output file, pause control, release, an integer state, and
 * start and record callbacks.
 */
package com.im.freechat.media.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public interface AudioRecorder {

   int getState();

   @Nullable
   Function0<Unit> getOnStart();

   void setOnStart(@Nullable Function0<Unit> listener);

   @Nullable
   Function4<Boolean, Integer, File, Integer, Unit> getRecordCallback();

   /**
    * The listener uses contravariant wildcards, so a function accepting supertypes of Boolean,
    * Integer or File can be set.
    */
   void setRecordCallback(@Nullable Function4<? super Boolean, ? super Integer, ? super File, ? super Integer, Unit > listener);

   void setPaused(boolean paused);

   void release();

   void setOutputFile(@NonNull File outputFile);
}
