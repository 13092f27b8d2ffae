/*
 * Holds a ServerTime together with the start and end times passed in with it, all three in public
 * final fields set only by the constructor.
 */
package app;

public final class TimedServerTime {
    public final long endTime;
    public final ServerTime serverTime;
    public final long startTime;

    public TimedServerTime(ServerTime serverTime, long startTime, long endTime) {
        this.serverTime = serverTime;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
