package o;

/**
 * Declares readings only. Nothing here ties one method's value to another's, so each
 * implementation defines its own units, origins and names.
 */
public interface TimeReadings {
    long cpuMillis();

    long cpuNanos();

    long deadlineMillis();

    long deadlineNanos();

    long durationMillis();

    long durationNanos();

    long elapsedMillis();

    long elapsedMinutes();

    long elapsedNanos();

    long elapsedSeconds();

    long epochMillis();

    long epochNanos();

    long epochSeconds();

    String formatName();

    long lastTick();

    long offsetMillis();

    long offsetNanos();

    long pauseNanos();

    long readMicros();

    long readMillis();

    long sleepMillis();

    long sleepNanos();

    long spanMillis();

    long spanNanos();

    long startMillis();

    long startNanos();

    String sourceName();

    long threadMillis();

    long threadNanos();

    long tickMillis();

    long ticks();

    long uptimeMillis();

    long uptimeNanos();

    long wallMillis();

    long wallNanos();

    String zoneName();
}
