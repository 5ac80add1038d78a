package com.elverel.aknkaksd.util.img;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client that Glide's image loads share: GlideConfiger hands it to OkHttpUrlLoader,
 * so every GlideUrl (and so every http image) goes through it. It is made when the class is first
 * used, which the JVM does once.
 */
public final class GlideHttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private GlideHttpClient() {
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }
}
