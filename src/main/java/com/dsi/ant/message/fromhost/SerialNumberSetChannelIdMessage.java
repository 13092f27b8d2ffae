package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

/**
 * Structure for the SerialNumberSetChannelId message.
 */
public final class SerialNumberSetChannelIdMessage extends AntMessageFromHost {

    /** The size of the device type. */
    public static final int SIZE_DEVICE_TYPE = 1;

    /** The size of the transmission type. */
    public static final int SIZE_TRANSMISSION_TYPE = 1;

    /** The bitmask for the pairing bit. */
    public static final int BITMASK_PAIR = (1 << 7);

    /** The bitmask for the device type. */
    public static final int BITMASK_DEVICE_TYPE =
            (~BITMASK_PAIR & 0xFF);

    /** The offset of the pairing bit. */
    public static final int OFFSET_PAIRING_BIT = 1;

    /** The offset of the device type. */
    public static final int OFFSET_DEVICE_TYPE = 1;

    /** The offset of the transmission type. */
    public static final int OFFSET_TRANSMISSION_TYPE = 2;

    /** The message ID of this message. */
    private static final MessageFromHostType MY_TYPE =
            MessageFromHostType.SERIAL_NUMBER_SET_CHANNEL_ID;

    /**
     * The pairing flag for the channel. Use bitmask
     * BITMASK_PAIR to access this
     * variable.
     */
    private final boolean mPair;

    /** The device type number. */
    private final int mDeviceType;

    /** The transmission type number. */
    private final int mTransmissionType;

    /**
     * Creates a new message.
     *
     * @param pair The pairing flag.
     * @param deviceType The device type.
     * @param transmissionType The transmission type.
     */
    public SerialNumberSetChannelIdMessage(final boolean pair,
            final int deviceType,
            final int transmissionType) {
        mPair = pair;
        // The device type shares byte 1 with the pairing bit, and encoding adds BITMASK_PAIR to
        // it. With pairing on, type 120 gives 128 + 120 = 248 (0xF8), while a type above 127 would
        // alter the pairing bit, so the type must lie in 0..127.
        mDeviceType = deviceType;
        mTransmissionType = transmissionType;
    }

    /**
     * Constructs a new message from the given bytes sent from the
     * ANT device.
     *
     * @param message The message bytes.
     */
    protected SerialNumberSetChannelIdMessage(final byte[] message) {
        // Byte 1 carries both the pairing flag (bit 7) and the device type (the low seven bits,
        // mask 0x7F). The transmission type is a whole byte at offset 2.
        this(MessageUtils.isFlagSet(BITMASK_PAIR, message, OFFSET_PAIRING_BIT),
                MessageUtils.numberFromBits(message, OFFSET_DEVICE_TYPE,
                        BITMASK_DEVICE_TYPE, 0),
                MessageUtils.numberFromByte(message, OFFSET_TRANSMISSION_TYPE));
    }

    /**
     * @return The pairing flag for the channel. Use BITMASK_PAIR to
     * access this flag.
     */
    public boolean getPair() {
        return mPair;
    }

    /**
     * @return The device type number.
     */
    public int getDeviceType() {
        return mDeviceType;
    }

    /**
     * @return The transmission type.
     */
    public int getTransmissionType() {
        return mTransmissionType;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public byte[] getMessageContent(
            final int channelNumber,
            final int bitField) {

        // The channel number goes in byte 0, the pairing bit and device type in byte 1, and the
        // transmission type in byte 2.
        final byte[] message = new byte[3];

        MessageUtils.placeInArray(channelNumber, message, 1, 0);

        // put the device type and pairing bit into the message
        MessageUtils.placeInArray(
                (mPair ? BITMASK_PAIR : 0) + mDeviceType,
                message, SIZE_DEVICE_TYPE,
                OFFSET_DEVICE_TYPE);

        // The transmission type takes all of byte 2, so it must fit in 0..255.
        MessageUtils.placeInArray(mTransmissionType, message,
                SIZE_TRANSMISSION_TYPE,
                OFFSET_TRANSMISSION_TYPE);

        return message;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public MessageFromHostType getMessageType() {
        return MY_TYPE;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return new StringBuilder(toStringHeader()).append("\n  Pair=")
                .append(mPair).append(", Device Type=").append(mDeviceType)
                .append(", Transmission Type=").append(mTransmissionType)
                .toString();
    }
}
