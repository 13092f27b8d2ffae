/*
 * Extends ActionValidator.Callback with one method that receives a timestamp as a long.
 */
package app;

public interface TimestampSink extends ActionValidator.Callback {
    void onTimestamp(long timestamp);
}
