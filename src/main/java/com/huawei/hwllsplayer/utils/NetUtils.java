/*
 * Relays system network events to registered listeners. A single shared instance registers itself
 * as a ConnectivityManager network callback in init, and each onAvailable, onCapabilitiesChanged
 * and onLost call is passed to every listener as connected, changed or disconnected. Events arrive
 * only between init and release, and release unregisters so a later init can register again.
 * Listeners can be added or removed at any time, independent of registration.
 */
package com.huawei.hwllsplayer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.Logging;

/**
 * The type Net utils.
 */
public class NetUtils extends ConnectivityManager.NetworkCallback {
    private static final String TAG = "NetUtils";
    /**
     * Copy-on-write, so a callback iterating the list works on a snapshot and is not disturbed by
     * a concurrent addCallback or removeCallback; a listener added twice is notified twice.
     */
    private final List<OnNetListener> list = new CopyOnWriteArrayList<>();
    private ConnectivityManager cm;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object.
     */
    private static volatile NetUtils instance;

    private NetUtils() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static NetUtils getInstance() {
        if (instance == null) {
            synchronized (NetUtils.class) {
                if (instance == null) {
                    instance = new NetUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Init.
     *
     * @param context the context
     */
    public boolean init(Context context) {
        if (context == null) {
            Logging.w(TAG, "init: param context is null");
            return false;
        }
        // A non-null manager means init already ran, so repeated init returns early instead of
        // registering this callback a second time.
        if (cm != null) {
            Logging.w(TAG, "init: cm is not null");
            return true;
        }
        Logging.d(TAG, "init: ");
        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest request =
                new NetworkRequest.Builder().build();
        try {
            // A failed registration is only logged: init still returns true and cm stays set, so
            // later init calls return early and release still attempts to unregister.
            cm.registerNetworkCallback(request, this);
        } catch (Throwable e) {
            Logging.e(TAG, "init: registerNetworkCallback failed.", e);
        }
        return true;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        Logging.d(TAG, "onAvailable: ");
        for (OnNetListener listener : list) {
            listener.onNetConnected();
        }
    }

    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        Logging.d(TAG, "onCapabilitiesChanged: ");
        for (OnNetListener listener : list) {
            listener.onNetChange();
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        Logging.d(TAG, "onLost: ");
        for (OnNetListener listener : list) {
            listener.onNetDisconnected();
        }
    }

    /**
     * Release.
     */
    public void release() {
        if (cm == null) {
            return;
        }
        Logging.d(TAG, "release: ");
        try {
            cm.unregisterNetworkCallback(this);
        } catch (Throwable e) {
            Logging.e(TAG, "release: unregisterNetworkCallback failed.", e);
        }
        // Cleared after unregistering so a later init registers again and a second release stops
        // at the null check.
        cm = null;
    }

    /**
     * Add callback.
     *
     * @param l the l
     */
    public void addCallback(OnNetListener l) {
        list.add(l);
    }

    /**
     * Remove callback.
     *
     * @param l the l
     */
    public void removeCallback(OnNetListener l) {
        list.remove(l);
    }

    /**
     * The interface On net listener.
     */
    public interface OnNetListener {
        /**
         * On net connected.
         */
        void onNetConnected();

        /**
         * On net disconnected.
         */
        void onNetDisconnected();

        /**
         * On net change.
         */
        void onNetChange();
    }
}
