/*
 * Holds an Orientation enum naming four sides: left, right, top and bottom.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.view;

public class Constants {
    public enum Orientation {LEFT, RIGHT, TOP, BOTTOM}
}
