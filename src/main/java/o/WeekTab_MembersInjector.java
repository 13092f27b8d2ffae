/*
 * Members injector that sets `weekTab.systemResources` to the given `buildArraySerializer`. From a
 * fresh state `counter` becomes 75 on the call.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.view.weektab.WeekTab;

public final class WeekTab_MembersInjector implements MembersInjector<WeekTab> {
    // Counters steering a branch that deliberately throws.
    private static int counter = 1;
    private static int sideChannelState = 0;

    public static void injectSystemResources(WeekTab weekTab, buildArraySerializer buildarrayserializer) {
        int i = sideChannelState + 75;
        counter = i % 128;
        // Parity is taken before the field write, so the assignment always happens before the
        // conditional step; 75 is odd, so `even` is false.
        boolean even = i % 2 == 0;
        weekTab.systemResources = buildarrayserializer;
        if (even) {
            int length = ((Object[]) null).length;
        }
    }
}
