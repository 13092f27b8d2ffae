/*
 * Abstract value type for an event record with an id, timestamp, raw bytes, count, name, payload
 * and size. Instances are made only through the nested Builder. The static entry points each start
 * a new EventRecordImpl.Builder seeded with either bytes or a string, so two calls never share
 * builder state.
 */
package o;

public abstract class EventRecord {
    public abstract long getId();

    public abstract long getTimestamp();

    public abstract byte[] getBytes();

    public abstract long getCount();

    public abstract String getName();

    public abstract EventPayload getPayload();

    public abstract Integer getSize();

    /**
     * Returns a builder that already holds the given bytes; the caller sets the remaining fields
     * and then calls build.
     */
    public static Builder fromBytes(byte[] bytes) {
        return factory().setBytes(bytes);
    }

    public static Builder fromString(String value) {
        return factory().setString(value);
    }

    private static Builder factory() {
        return new EventRecordImpl.Builder();
    }

    /**
     * setBytes and setString are package-private, so code outside package o can seed those values
     * only through fromBytes or fromString.
     */
    public abstract static class Builder {
        public abstract Builder setCount(long count);

        public abstract Builder setId(long id);

        public abstract Builder setPayload(EventPayload payload);

        public abstract Builder setSize(Integer size);

        abstract Builder setBytes(byte[] bytes);

        abstract Builder setString(String value);

        public abstract Builder setTimestamp(long timestamp);

        public abstract EventRecord build();
    }
}
