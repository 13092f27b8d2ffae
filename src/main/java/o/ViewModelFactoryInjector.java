/*
 * Injects a ViewModelFactory into a VirtualCoachExperimentsFragment by assigning its
 * viewModelFactory field directly, in an isVirtual form over that fragment. The static counters
 * are shared by all calls.
 */
package o;

import com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsFragment;

public final class ViewModelFactoryInjector implements isVirtual<VirtualCoachExperimentsFragment> {
    // State counters stepped on every call; they pick the branches below.
    private static int flowCounter = 1;
    private static int flowState;

    public static void injectViewModelFactory(VirtualCoachExperimentsFragment virtualCoachExperimentsFragment, ViewModelFactory viewModelFactory) {
        int i = 2 % 2;
        int i2 = flowCounter + 121;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Replaces any factory set earlier; a null fragment throws NullPointerException here.
        virtualCoachExperimentsFragment.viewModelFactory = viewModelFactory;
        int i4 = flowState + 43;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
