/*
 * Sets a Recommendation's delegate field to the given MovementMonitorInterface, replacing any
 * earlier value. Each call also updates the static counters sequenceA and sequenceB modulo 128.
 */
package o;

import com.calmevan.recommendations.Recommendation;

public final class RecommendationDelegateInjector implements InstanceInjector<Recommendation> {
    public static void injectDelegate(Recommendation instance, MovementMonitorInterface delegate) {
        int i = 2 % 2;
        int i2 = sequenceA + 91;
        sequenceB = i2 % 128;
        int parity = i2 % 2;
        instance.delegate = delegate;
        if (parity == 0) {
            throw null;
        }
        int i3 = sequenceB + 105;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }
    private static int sequenceA = 0;
    private static int sequenceB = 1;
}
