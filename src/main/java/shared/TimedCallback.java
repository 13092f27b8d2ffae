package shared;

/**
 * Receives a time value; RunnableCallback calls it with the time it was built with.
 */
public interface TimedCallback {
    void onTime(long time);
}
