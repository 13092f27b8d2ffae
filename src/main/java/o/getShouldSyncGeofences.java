/*
 * Contract for a holder that stores found devices, registers replacement values, exposes a
 * viewport and filtered properties, and resets.
 */
package o;

public interface getShouldSyncGeofences {
    AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release getFoundDevice();

    void addFoundDevice(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release device);

    void registerStringToReplace(Object value);

    Object viewport();

    setFilteredProperties getFilteredProperties();

    void reset();
}
