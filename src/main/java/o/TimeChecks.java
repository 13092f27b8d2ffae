package o;

/**
 * True when the timestamp is not earlier than the source's nanoTime.
 */
public final class TimeChecks {
    public static boolean isAtOrAfter(NanoSource source, long timeStamp) {
        return timeStamp >= source.nanoTime();
    }
}
