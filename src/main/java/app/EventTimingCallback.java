/*
 * Callback that receives named events with a code and payload, and plain timing spans.
 */
package app;

public interface EventTimingCallback {
    void onEvent(String name, long time, int code, Object payload, long startValue, long endValue);

    void onTiming(String name, long time, long startValue, long endValue);
}
