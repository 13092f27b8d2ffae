// Stand-in for the ANT+ library's com.dsi.ant.message.Rssi (not served by any reachable registry).
// ExtendedData reads it from 3 bytes of a message: measurement type, the signed RSSI value and the
// threshold setting.
package com.dsi.ant.message;

public final class Rssi {
    public static final int SIZE_RSSI = 3;

    private final int mMeasurementType;
    private final int mRssiValue;
    private final int mThresholdConfigurationValue;

    public Rssi(byte[] messageData, int offset) {
        mMeasurementType = MessageUtils.numberFromByte(messageData, offset);
        mRssiValue = messageData[offset + 1];
        mThresholdConfigurationValue = messageData[offset + 2];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rssi)) {
            return false;
        }
        Rssi other = (Rssi) obj;
        return other.mMeasurementType == mMeasurementType && other.mRssiValue == mRssiValue
                && other.mThresholdConfigurationValue == mThresholdConfigurationValue;
    }

    @Override
    public int hashCode() {
        return ((217 + mMeasurementType) * 31 + mRssiValue) * 31 + mThresholdConfigurationValue;
    }

    @Override
    public String toString() {
        return "RSSI: Measurement type=" + mMeasurementType + ", Value=" + mRssiValue + "dBm, Threshold="
                + mThresholdConfigurationValue + "dBm";
    }
}
