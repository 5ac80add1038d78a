/*
 * Builds a DeviceSession for Dagger's object graph: the factory holds two providers, and each
 * get() asks them for a LocalDataManager and a DeviceInfo and passes both to the DeviceSession
 * constructor.
 */
package com.elverel.aknkaksd.domain;

import com.elverel.aknkaksd.analytics.data.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DeviceSession_Factory implements Factory<DeviceSession> {

    private final Provider<LocalDataManager> prefsStoreProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public DeviceSession_Factory(Provider<LocalDataManager> prefsStoreProvider, Provider<DeviceInfo> deviceInfoProvider) {
        this.prefsStoreProvider = prefsStoreProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static DeviceSession_Factory create(Provider<LocalDataManager> prefsStoreProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new DeviceSession_Factory(prefsStoreProvider, deviceInfoProvider);
    }

    public static DeviceSession newInstance(LocalDataManager localDataManager, DeviceInfo deviceInfo) {
        return new DeviceSession(localDataManager, deviceInfo);
    }

    @Override
    public DeviceSession get() {
        // The LocalDataManager is fetched before the DeviceInfo, matching the constructor's
        // parameter order.
        return newInstance(prefsStoreProvider.get(), deviceInfoProvider.get());
    }
}
