// Stand-in for the ANT+ library's com.dsi.ant.message.ChannelId (not served by any reachable
// registry). ExtendedData reads it from 4 bytes of a message: device number (2 bytes), device
// type (1 byte) and transmission type (1 byte).
package com.dsi.ant.message;

public final class ChannelId {
    public static final int SIZE_CHANNEL_ID = 4;

    private final int mDeviceNumber;
    private final int mDeviceType;
    private final int mTransmissionType;

    public ChannelId(byte[] messageData, int offset) {
        mDeviceNumber = (int) MessageUtils.numberFromBytes(messageData, offset, 2);
        mDeviceType = MessageUtils.numberFromByte(messageData, offset + 2);
        mTransmissionType = MessageUtils.numberFromByte(messageData, offset + 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelId)) {
            return false;
        }
        ChannelId other = (ChannelId) obj;
        return other.mDeviceNumber == mDeviceNumber && other.mDeviceType == mDeviceType
                && other.mTransmissionType == mTransmissionType;
    }

    @Override
    public int hashCode() {
        return ((217 + mDeviceNumber) * 31 + mDeviceType) * 31 + mTransmissionType;
    }

    @Override
    public String toString() {
        return "Channel ID: Device number=" + mDeviceNumber + ", Device type=" + mDeviceType
                + ", Transmission type=" + mTransmissionType;
    }
}
