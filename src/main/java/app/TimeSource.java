/*
 * Provides a replaceable time reading. The shared default instance returns PlatformTime.now() on
 * each getValue call, and the protected constructor lets subclasses supply other values.
 */
package app;

public abstract class TimeSource {
    private static final TimeSource INSTANCE = new TimeSource() {
        @Override
        public long getValue() {
            return PlatformTime.now();
        }
    };

    protected TimeSource() {
    }

    public static TimeSource getInstance(){
        return INSTANCE;
    }

    public abstract long getValue();

}
