package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;

/**
 * Structure for the ChannelPeriodMessage message.
 */
public final class ChannelPeriodMessage extends AntMessageFromHost {
    /** The size of the channel period. */
    public static final int SIZE_CHANNEL_PERIOD = 2;

    /** The offset of the channel period in the message. */
    public static final int OFFSET_CHANNEL_PERIOD = 1;

    /**
     * The number of steps per second in the channel period number.
     */
    public static final double CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND = 32768.0;

    /** The message ID of this message. */
    private static final MessageFromHostType MY_TYPE =
            MessageFromHostType.CHANNEL_PERIOD;

    /**
     * The channel period number. It is a count of 1/32,768ths of a
     * second.
     */
    private final int mChannelPeriod;

    /**
     * Returns the equivalent of the specified messages/second rate in
     * the channel period units.
     *
     * @param messagesPerSecond The messages per second rate.
     * @return The equivalent channel period.
     * @throws IllegalArgumentException Thrown if the messages per
     * second cannot be represented as a channel period using integers.
     * For example a rate of {@code 3} Hz would require a channel
     * period of 10922.67 units.
     */
    public static int getChannelPeriod(final double messagesPerSecond) {
        // Check that the channel period is an integer
        if (0 != CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND % messagesPerSecond) {
            // The remainder check keeps the period a whole count. For 4 Hz, 32768 % 4 = 0 and the
            // rate passes; for 3 Hz the remainder is 2 and the rate is rejected. A rate of zero
            // gives NaN, which is not equal to 0, so it is rejected too.
            throw new IllegalArgumentException("Invalid message rate: "
                    + messagesPerSecond);
        }
        // This division is exact after the check above, so the cast drops nothing: 4 Hz gives
        // 8192.
        return (int)(CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND / messagesPerSecond);
    }

    /**
     * @param channelPeriod The period number.
     * @return The frequency associated with the given channel period.
     */
    public static double getMessagesPerSecond(final int channelPeriod) {
        // This is floating-point division. A period of 8192 gives 4.0 Hz, and a period of 0 gives
        // Infinity rather than an exception.
        return CHANNEL_PERIOD_UNITS_FRACTION_OF_A_SECOND / channelPeriod;
    }

    /**
     * Creates a new message.
     *
     * @param channelPeriod The channel period number.
     */
    public ChannelPeriodMessage(final int channelPeriod) {
        mChannelPeriod = channelPeriod;
    }

    /**
     * Constructs a new message from the given bytes sent from the
     * ANT device.
     *
     * @param message The message bytes.
     */
    protected ChannelPeriodMessage(final byte[] message) {
        // Byte 0 holds the channel number, and the period is read from the two bytes starting at
        // byte 1.
        mChannelPeriod = (int)MessageUtils.numberFromBytes(message, OFFSET_CHANNEL_PERIOD,
                SIZE_CHANNEL_PERIOD);
    }

    /**
     * @return The channel period number. It is a count of
     * 1/32,768ths of a second.
     */
    public int getChannelPeriod() {
        return mChannelPeriod;
    }

    /**
     * @return The equivalent channel period in messages per second.
     */
    public double getMessagesPerSecond() {
        return getMessagesPerSecond(mChannelPeriod);
    }

    /*
     * {@inheritDoc}
     */
    @Override
    public byte[] getMessageContent(
            final int channelNumber,
            final int bitField) {

        // Three bytes: the channel number at 0 and the period at 1 and 2.
        final byte[] message =
                new byte[OFFSET_CHANNEL_PERIOD + SIZE_CHANNEL_PERIOD];

        MessageUtils.placeInArray(channelNumber, message, 0);

        MessageUtils.placeInArray(mChannelPeriod, message,
                SIZE_CHANNEL_PERIOD, OFFSET_CHANNEL_PERIOD);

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
        return new StringBuilder(toStringHeader())
                .append("\n  Channel period=")
                .append(getMessagesPerSecond()).append("Hz (")
                .append(mChannelPeriod).append(")")
                .toString();
    }
}
