package com.im.freechat.media.audio;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Recorder driven by replaceable listeners; both can be null or swapped at any time.
 */
public interface AudioRecorder {

   int getState();

   @Nullable2
   Function0<Unit> getOnStart();

   void setOnStart(@Nullable2 Function0<Unit> listener);

   @Nullable2
   Function4<Boolean, Integer, File, Integer, Unit> getRecordCallback();

   /**
    * Callback arguments are a Boolean, an Integer, the File and an Integer; null is accepted.
    */
   void setRecordCallback(@Nullable2 Function4<? super Boolean, ? super Integer, ? super File, ? super Integer, Unit > listener);

   void setPaused(boolean paused);

   void release();

   void setOutputFile(@NonNull2 File outputFile);
}
