/*
 * Extends the device state listener with one more callback that receives a paired device.
 */
package o;

public interface DeviceCallback extends DeviceState.Listener {
    void onDevice(PairedDevice pairedDevice);
}
