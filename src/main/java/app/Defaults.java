/*
 * Hands every caller the same SharedInstances.INSTANCE; no new object is made per call.
 */
package app;


public final class Defaults {
    private static final Strategy strategy = new DefaultStrategy();

    public static SharedInstance sharedInstance() {
        return SharedInstances.INSTANCE;
    }
}
