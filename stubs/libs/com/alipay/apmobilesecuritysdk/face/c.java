// Stand-in for the unserved Alipay APSecuritySDK (obfuscated class face.c): only what this app calls; no device token is made.
package com.alipay.apmobilesecuritysdk.face;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class c {
    private static c instance;
    private final Context context;
    private final Map<String, String> args = new HashMap<>();

    private c(Context context) { this.context = context; }

    public static synchronized c g(Context context) {
        if (instance == null) instance = new c(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }

    /** Init token: keeps the arguments (utdid, tid, userId); the listener, when given, is not called back. */
    public synchronized void i(int env, Map<String, String> params, Object listener) {
        if (params != null) args.putAll(params);
    }
}
