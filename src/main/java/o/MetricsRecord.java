/*
 * Holds a record's scalar values (name, syntax, timestamp, duration, position, priority, scale,
 * ratio and an enabled flag) and five lists, and registers a default instance with BaseMessage.
 * Static setters write one scalar and set its bit in bitField0. Static add methods first swap an
 * unmodifiable list for a mutable copy, then append to it. Getters hand out the stored list
 * objects directly. dynamicMethod serves the base class's operation codes, including the memoized
 * initialization byte.
 */
package o;

import java.util.List;

public final class MetricsRecord extends BaseMessage {
    /**
     * Starts at 2, a value the fallback branch of dynamicMethod never writes, because that branch
     * stores only 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    String name = "";
    /**
     * Bits: 1 syntax, 2 name, 4 ratio, 8 scale, 0x10 timestamp, 0x20 position, 0x40 priority, 0x80
     * enabled, 0x100 duration.
     */
    int bitField0;
    static final MetricsRecord DEFAULT_INSTANCE = new MetricsRecord();
    Syntax syntax = Syntax.PROTO2;
    long timestamp;
    ProtoList entries = MetricsRecord.emptyProtoList();
    ProtoList options = BaseMessage.emptyProtoList();
    ProtoList headers = MetricsRecord.emptyProtoList();
    boolean enabled;
    double ratio;
    PayloadList payloads = MetricsRecord.emptyPayloadList();
    int position;
    float scale;
    int priority;
    LabelList labels = MetricsRecord.emptyLabelList();
    long duration;

    static {
        BaseMessage.registerDefaultInstance(MetricsRecord.class, DEFAULT_INSTANCE);
    }

    private MetricsRecord() {
    }

    static void addAllLabels(MetricsRecord record, Iterable values) {
        LabelList labels = record.labels;
        // The copy must come first because the stored list may not accept additions, and the copy
        // replaces the field.
        if (!labels.isModifiable()) {
            int size = labels.size();
            // Capacity is 10 for an empty list and otherwise double the size; for example, 4
            // labels give room for 8.
            record.labels = labels.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        ListAppender.addAll(values, record.labels);
    }

    public static MediaMetadataCompat getDefaultMediaMetadata() {
        return (MediaMetadataCompat)DEFAULT_INSTANCE.getUnknownFields();
    }

    static void addAllHeaders(MetricsRecord record, Iterable values) {
        ProtoList headers = record.headers;
        if (!headers.isModifiable()) {
            // Unlike labels and payloads, headers and options are copied through
            // BaseMessage.mutableCopy, with no capacity chosen here.
            record.headers = BaseMessage.mutableCopy(headers);
        }
        ListAppender.addAll(values, record.headers);
    }

    static void addAllOptions(MetricsRecord record, Iterable values) {
        ProtoList options = record.options;
        if (!options.isModifiable()) {
            record.options = BaseMessage.mutableCopy(options);
        }
        ListAppender.addAll(values, record.options);
    }

    static void addEntry(MetricsRecord record, MetricsEntry entry) {
        // Rejects a null entry with NullPointerException before the list is copied or changed.
        entry.getClass();
        ProtoList entries = record.entries;
        if (!entries.isModifiable()) {
            record.entries = BaseMessage.mutableCopy(entries);
        }
        record.entries.add(entry);
    }

    static void addAllPayloads(MetricsRecord record, Iterable values) {
        PayloadList payloads = record.payloads;
        if (!payloads.isModifiable()) {
            int size = payloads.size();
            // Uses the same sizing as labels: an empty list gets capacity 10, and a list of 6 gets
            // 12.
            record.payloads = payloads.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        ListAppender.addAll(values, record.payloads);
    }

    // Dispatches on the operation code; codes without a case store the initialization state.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object object, Object object2) {
        // Code 4 maps to case 3 and builds a new record, code 5 maps to case 4, code 6 returns the
        // shared default, and code 1 returns the memoized byte.
        switch (methodToInvoke - 1) {
            case 3: {
                return new MetricsRecord();
            }
            case 4: {
                return new MediaMetadataCompat(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // Index 10 holds MetricsOption.class and index 12 holds MetricsEntry.class; the
                // other slots are strings.
                Object[] objectArray = new Object[17];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = "";
                objectArray[3] = "";
                objectArray[4] = "";
                objectArray[5] = "";
                objectArray[6] = "";
                objectArray[7] = "";
                objectArray[8] = "";
                objectArray[9] = "";
                objectArray[10] = MetricsOption.class;
                objectArray[11] = "";
                objectArray[12] = MetricsEntry.class;
                objectArray[13] = "";
                objectArray[14] = "";
                objectArray[15] = "";
                objectArray[16] = "";
                return MetricsRecord.newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
        }
        // A non-null second argument stores 1 and a null one stores 0; either way null is
        // returned.
        this.memoizedIsInitialized = object != null ? (byte)1 : 0;
        return null;
    }

    public final int getEntriesCount() {
        // Counts whichever list the field holds now, which after addEntry is the mutable copy.
        return this.entries.size();
    }

    public final List getOptions() {
        return this.options;
    }

    public final List getPayloads() {
        return this.payloads;
    }

    public final List getLabels() {
        // Returns the field itself, so a list obtained before addAllLabels copied an unmodifiable
        // list is not the one that receives the new values.
        return this.labels;
    }

    public final List getHeaders() {
        return this.headers;
    }

    public final List getEntries() {
        return this.entries;
    }

    public final String getName() {
        return this.name;
    }

    public final Syntax getSyntax() {
        return this.syntax;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final float getScale() {
        return this.scale;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    static void setName(MetricsRecord record, String name) {
        record.bitField0 |= 2;
        record.name = name;
    }

    static void setEnabled(MetricsRecord record, boolean enabled) {
        record.bitField0 |= 0x80;
        record.enabled = enabled;
    }

    static void setPriority(MetricsRecord record, int priority) {
        record.bitField0 |= 0x40;
        record.priority = priority;
    }

    static void setPosition(MetricsRecord record, int position) {
        record.bitField0 |= 0x20;
        record.position = position;
    }

    static void setTimestamp(MetricsRecord record, long timestamp) {
        record.bitField0 |= 0x10;
        record.timestamp = timestamp;
    }

    static void setSyntax(MetricsRecord record, Syntax syntax) {
        record.bitField0 |= 1;
        record.syntax = syntax;
    }

    public static MetricsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setScale(MetricsRecord record, float scale) {
        record.bitField0 |= 8;
        record.scale = scale;
    }

    static void setRatio(MetricsRecord record, double ratio) {
        record.bitField0 |= 4;
        record.ratio = ratio;
    }

    static void setDuration(MetricsRecord record, long duration) {
        // Duration uses 0x100, the only flag above the low byte.
        record.bitField0 |= 0x100;
        record.duration = duration;
    }
}
