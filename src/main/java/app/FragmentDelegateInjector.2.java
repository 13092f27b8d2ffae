/*
 * Injects a ScheduleApiCompanion into a ContractDisplayFragment by assigning its delegate field
 * directly. stateCounter is never written, so it stays 1, and each call leaves stateFlag at 56,
 * that is 1 + 55.
 */
package app;

import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment;

public final class FragmentDelegateInjector implements InstanceInjector<ContractDisplayFragment> {
    // Call counters, updated on each injection.
    private static int stateCounter = 1;
    private static int stateFlag;

    public static void injectDelegate(ContractDisplayFragment instance, ScheduleApiCompanion delegate) {
        int i = 2 % 2;
        int i2 = stateCounter + 71;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        int i4 = stateCounter + 55;
        stateFlag = i4 % 128;
        int i5 = i4 % 2;
    }
}
