package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.LibConfig;
import com.dsi.ant.message.MessageUtils;

/**
 * Message to enable/disable inclusion of optional bytes for rx
 * extended messages.
 */
public final class LibConfigMessage extends AntMessageFromHost {
    /** The size of the libconfig field. */
    public static final int SIZE_LIBCONFIG_FLAGS = 1;

    /** The offset of the libconfig field. */
    public static final int OFFSET_LIBCONFIG_FLAGS = 1;

    /** The bitmask for the RX timestamp flag. */
    public static final int BITMASK_RX_TIMESTAMP = 1 << 5;

    /** The bitmask for the RSSI flag. */
    public static final int BITMASK_RSSI_OUTPUT = 1 << 6;

    /** The bitmask for the channel ID together with RSSI flag. */
    public static final int BITMASK_CHANNEL_ID_OUTPUT = 1 << 7;

    /** The message ID of this message. */
    private static final MessageFromHostType MY_TYPE =
            MessageFromHostType.LIB_CONFIG;

    /** The configuration of the libconfig message. */
    private final LibConfig mLibConfig;

    /**
     * Creates a new message.
     *
     * @param libconfig The configuration of the libconfig message.
     */
    public LibConfigMessage(final LibConfig libconfig) {
        // A null config is stored as given, and getMessageContent would then throw
        // NullPointerException.
        mLibConfig = libconfig;
    }

    /**
     * Constructs a new message from the given bytes sent from the
     * ANT device.
     *
     * @param message The message bytes.
     */
    protected LibConfigMessage(final byte[] message) {
        // All three flags are read from byte 1. They are passed as channel ID (bit 7), RSSI (bit
        // 6), then timestamp (bit 5), so each must pair with the matching constructor parameter.
        this(new LibConfig(
                MessageUtils.isFlagSet(BITMASK_CHANNEL_ID_OUTPUT, message,
                        OFFSET_LIBCONFIG_FLAGS),
                MessageUtils.isFlagSet(BITMASK_RSSI_OUTPUT, message, OFFSET_LIBCONFIG_FLAGS),
                MessageUtils.isFlagSet(BITMASK_RX_TIMESTAMP, message,
                        OFFSET_LIBCONFIG_FLAGS)));
    }

    /**
     * @return The configuration of the libconfig message.
     */
    public LibConfig getLibConfig() {
        return mLibConfig;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public byte[] getMessageContent(
            final int channelNumber,
            final int bitField) {

        // Two bytes: byte 0 is a fixed zero and byte 1 holds the flags.
        final byte[] message =
                new byte[OFFSET_LIBCONFIG_FLAGS
                        + SIZE_LIBCONFIG_FLAGS];

        // the leading byte is always zero for this message
        MessageUtils.placeInArray(0L, message, 1, 0);

        // Each enabled option sets its own bit among bits 5 to 7, and bits 0 to 4 stay zero. All
        // three enabled gives 0xE0, and timestamp alone gives 0x20.
        MessageUtils.placeInArray((mLibConfig.getEnableRxTimestampOutput() ?
                LibConfigMessage.BITMASK_RX_TIMESTAMP : 0) |
                (mLibConfig.getEnableRssiOutput() ?
                        LibConfigMessage.BITMASK_RSSI_OUTPUT : 0) |
                (mLibConfig.getEnableChannelIdOutput() ?
                        LibConfigMessage.BITMASK_CHANNEL_ID_OUTPUT : 0),
                message,
                OFFSET_LIBCONFIG_FLAGS);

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
        return new StringBuilder(toStringHeader()).append("\n  ")
                .append(mLibConfig).toString();
    }
}
