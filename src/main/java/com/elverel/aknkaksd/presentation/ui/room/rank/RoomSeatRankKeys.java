package com.elverel.aknkaksd.presentation.ui.room.rank;

/**
 * String keys for the anchor and room ids. Writers and readers must use the same values.
 */
public final class RoomSeatRankKeys {
  @j5.g_2
  public static final String ANCHOR_ID_KEY = "anchor_id";

  @j5.g_2
  public static final String ROOM_ID_KEY = "room_id";
}
