/*
 * Holds integer constants for single and multiple member selection modes.
 */
package com.im.freechat.ui.create.choosemember;

public final class ChooseMemberMode {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;
}
