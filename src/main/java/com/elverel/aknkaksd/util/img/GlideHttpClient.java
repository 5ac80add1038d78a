package com.elverel.aknkaksd.util.img;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client that Glide's image loads share: GlideConfiger hands it to OkHttpUrlLoader,
 * so every GlideUrl (and so every http image) goes through it.
 */
public final class GlideHttpClient {
    private static volatile OkHttpClient client;

    private GlideHttpClient() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (GlideHttpClient.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }
}
