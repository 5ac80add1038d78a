/*
 * Shared key strings for the anchor id and room id values.
 */
package com.elverel.aknkaksd.presentation.ui.room.rank;

public final class RoomSeatRankKeys {
  @org.jetbrains.annotations.NotNull
  public static final String ANCHOR_ID_KEY = "anchor_id";

  @org.jetbrains.annotations.NotNull
  public static final String ROOM_ID_KEY = "room_id";
}
