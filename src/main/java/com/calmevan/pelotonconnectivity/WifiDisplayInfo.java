/*
 * Data holder for one display: a name, an address and an availability flag, each with its own
 * setter and getter. Every accessor also advances the static counters state and store, which all
 * instances share. In some accessors, the parity of the counter just read decides between
 * returning and throwing.
 */
package com.calmevan.pelotonconnectivity;

public class WifiDisplayInfo {
    // Opaque-predicate counters; the guarded branches throw
    private static int state = 1;
    private static int store = 0;
    /**
     * Until the setters run, mDeviceAddress and mDeviceName are null and mDeviceAvailable is
     * false; the getters return whatever the fields hold.
     */
    private String mDeviceAddress;
    private boolean mDeviceAvailable;
    private String mDeviceName;

    public void setDeviceName(String deviceName) {
        int i = 2 % 2;
        int i1 = state;
        int i2 = i1 + 95;
        store = i2 % 128;
        int i3 = i2 % 2;
        this.mDeviceName = deviceName;
        int i4 = i1 + 73;
        store = i4 % 128;
        int i5 = i4 % 2;
    }

    public void setDeviceAvailable(boolean deviceAvailable) {
        int i = 2 % 2;
        // With the initial store of 0, i1 is 89 and state becomes 89. Then i4 is 152, which is
        // even, so store becomes 24 and the method returns normally.
        int i1 = store + 89;
        int i2 = state = i1 % 128;
        int i3 = i1 % 2;
        this.mDeviceAvailable = deviceAvailable;
        int i4 = i2 + 63;
        store = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void setDeviceAddress(String deviceAddress) {
        int i = 2 % 2;
        int i1 = state + 91;
        int i2 = store = i1 % 128;
        int i3 = i1 % 2;
        this.mDeviceAddress = deviceAddress;
        int i4 = i2 + 85;
        state = i4 % 128;
        int i5 = i4 % 2;
    }

    public boolean isDeviceAvailable() {
        int i = 2 % 2;
        int i1 = state;
        int i2 = i1 + 95;
        store = i2 % 128;
        // With state at its initial 1, i2 is 96 and the later i1 is 70, both even, so the flag is
        // returned.
        if (i2 % 2 != 0) {
            throw null;
        }
        boolean deviceAvailable = this.mDeviceAvailable;
        i1 += 69;
        store = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 40 / 0;
        }
        return deviceAvailable;
    }

    public String getDeviceName() {
        int i = 2 % 2;
        // From the initial store of 0, i1 is 29, which is odd, so mDeviceName is returned and
        // state is left at 29.
        int i1 = store + 29;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.mDeviceName;
    }

    public String getDeviceAddress() {
        int i = 2 % 2;
        int i1 = state;
        int i2 = i1 + 115;
        store = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String deviceAddress = this.mDeviceAddress;
        i1 += 19;
        store = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return deviceAddress;
    }
}
