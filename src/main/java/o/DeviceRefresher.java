/*
 * Extends DeviceListener with setting a paired device and requesting its refresh.
 */
package o;

import com.raltabex.dto.PairedDevice;

public interface DeviceRefresher extends DeviceListener {
    void setPairedDevice(PairedDevice device);

    void refreshDevice();
}
