/*
 * Holds one metric entry as a lite message with optional fields, and records in presenceFlags
 * which of them have been set. Static package-private setters and clearers update a field together
 * with its flag bit. The has methods test the bit, while getters return the stored value whether
 * or not the bit is set. A single defaultInstance, built in the static block and registered with
 * LiteMessage, is the source for builders, new instances and reset values.
 */
package app;

public final class MetricRecord extends LiteMessage {
    static final MetricRecord defaultInstance;
    static {
        defaultInstance = new MetricRecord();
        LiteMessage.registerDefaultInstance(MetricRecord.class, MetricRecord.defaultInstance);
    }

    private MetricRecord() {
        this.subtitle = "";
        this.label = "";
    }

    /**
     * Calling getClass on the argument throws NullPointerException for null before the flag or
     * field changes, so a failed call leaves the record untouched; bit 0x2 marks the label as
     * present.
     */
    static void setLabel(final MetricRecord record, final String label) {
        label.getClass();
        record.presenceFlags |= 2;
        record.label = label;
    }

    /**
     * Builders are made from the shared default instance, not from a freshly built record.
     */
    public static MetricRecordBuilder newBuilderInstance() {
        return ((MetricRecordBuilder)MetricRecord.defaultInstance.createBuilder());
    }

    static void setSubtitle(final MetricRecord record, final String subtitle) {
        subtitle.getClass();
        record.presenceFlags |= 4;
        record.subtitle = subtitle;
    }

    /**
     * Answers LiteMessage requests by code: 1 returns the byte 1, 3 the buildMessageInfo result, 4
     * a new empty record, 5 a new builder and 6 the shared default. Any other code, such as 2 or
     * 7, returns null.
     */
    @Override
    protected final Object performOperation(final int n, final Object o, final Object o2) {
        switch (n) {
            default: {
                return null;
            }
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return buildMessageInfo(MetricRecord.defaultInstance, "", new Object[]{"", "", "", "", "", "", ""});
            }
            case 4: {
                return new MetricRecord();
            }
            case 5: {
                return new MetricRecordBuilder(null);
            }
            case 6: {
                return MetricRecord.defaultInstance;
            }
        }
    }

    public final boolean hasSubtitle() {
        return (this.presenceFlags & 0x4) != 0x0;
    }

    public final boolean hasElapsedMillis() {
        return (this.presenceFlags & 0x1) != 0x0;
    }

    public final boolean hasLastSeenMillis() {
        return (this.presenceFlags & 0x8) != 0x0;
    }

    public final boolean hasDistance() {
        return (this.presenceFlags & 0x20) != 0x0;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    public final long getLastSeenMillis() {
        return this.lastSeenMillis;
    }

    public final double getDistance() {
        return this.distance;
    }

    /**
     * Clears bit 0x20 and zeroes the value. For example, flags 0x25 become 0x05, so hasDistance
     * turns false while the subtitle and elapsed bits stay set.
     */
    static void clearDistance(final MetricRecord record) {
        record.presenceFlags &= ~0x20;
        record.distance = 0.0;
    }

    static void setDistance(final MetricRecord record, final double distance) {
        record.presenceFlags |= 0x20;
        record.distance = distance;
    }

    static void clearLastSeenMillis(final MetricRecord record) {
        record.presenceFlags &= ~8;
        record.lastSeenMillis = 0L;
    }

    static void setLastSeenMillis(final MetricRecord record, final long lastSeenMillis) {
        record.presenceFlags |= 8;
        record.lastSeenMillis = lastSeenMillis;
    }

    /**
     * Restores the default instance's subtitle rather than null, so getSubtitle keeps returning a
     * non-null string after a clear.
     */
    static void clearSubtitle(final MetricRecord record) {
        record.presenceFlags &= ~4;
        record.subtitle = MetricRecord.defaultInstance.subtitle;
    }

    static void setElapsedMillis(final MetricRecord record, final long elapsedMillis) {
        record.presenceFlags |= 1;
        record.elapsedMillis = elapsedMillis;
    }

    // Bits marking which optional fields hold a value.
    int presenceFlags;
    /**
     * Paired with bit 0x1; the other bits are 0x2 label, 0x4 subtitle, 0x8 lastSeenMillis and 0x20
     * distance.
     */
    long elapsedMillis;
    long lastSeenMillis;
    String subtitle;
    String label;
    double distance;
    private float ratio;
}
