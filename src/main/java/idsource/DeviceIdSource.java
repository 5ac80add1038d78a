package idsource;

/** A source of the device id (app.device.DeviceIdentifier); getId gives null or "" when it has none. */
public interface DeviceIdSource {
    String getId();
}
