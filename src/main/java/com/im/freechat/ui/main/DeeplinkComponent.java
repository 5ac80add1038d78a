/*
 * Declares an Activity subclass with no behaviour beyond the platform defaults.
 */
package com.im.freechat.ui.main;

import android.app.Activity;

public class DeeplinkComponent extends Activity {

    public DeeplinkComponent() {
    }
}
