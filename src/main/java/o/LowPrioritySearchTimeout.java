/*
 * Singleton whose cancelAll() returns onOtherUrlAction.getRoot() cast to int and boxed as an
 * Object.
 */
package o;

public final class LowPrioritySearchTimeout implements convertToRssiMeasurementType {
    public static final LowPrioritySearchTimeout INotificationSideChannel = new LowPrioritySearchTimeout();

    private LowPrioritySearchTimeout() {
    }

    @Override
    public final Object cancelAll() {
        createAntMessage disconnect = AntMessageFromAnt.disconnect;
        return (int) onOtherUrlAction.getRoot();
    }
}
