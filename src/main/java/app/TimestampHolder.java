/*
 * Holds a single mutable timestamp as a public long, which defaults to zero.
 */
package app;

public final class TimestampHolder {
    public long timestamp;
}
