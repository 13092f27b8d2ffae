/*
 * A single-method listener that receives a PairedDevice, so a lambda can implement it.
 */
package o;

public interface PairedDeviceCallback {
    void onPairedDevice(PairedDevice pairedDevice);
}
