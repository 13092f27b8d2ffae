/*
 * Record of a keyed string value with a timestamp, an expiry flag and a ttl; only pending can
 * change, and only from within the package.
 */
package app;

public final class TimedEntry {
    public final boolean expired;
    public final String key;
    boolean pending;
    public final long timestamp;
    public final long ttl;
    public final String value;

    public TimedEntry(String key, String value, long timestamp) {
        // The short form defaults to not expired with a ttl of 0.
        this(key, value, timestamp, false, 0L);
    }

    public TimedEntry(String key, String value, long timestamp, boolean expired, long ttl) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        // pending starts false whichever constructor is used.
        this.pending = false;
        this.expired = expired;
        this.ttl = ttl;
    }
}
