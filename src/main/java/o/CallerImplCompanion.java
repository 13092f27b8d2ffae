/*
 * Process-wide TimeSource that returns wall-clock milliseconds from System.currentTimeMillis.
 */
package o;

public class CallerImplCompanion implements TimeSource {
    private static CallerImplCompanion instance;

    /**
     * Creates the instance on the first call and returns that same one afterward.
     */
    public static CallerImplCompanion getInstance() {
        if (instance == null) {
            instance = new CallerImplCompanion();
        }
        return instance;
    }

    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }

    private CallerImplCompanion() {
    }
}
