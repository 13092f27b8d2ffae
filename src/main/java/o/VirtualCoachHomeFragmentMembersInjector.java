/*
 * Sets the VirtualCoachExperimentsNavigator field of a VirtualCoachHomeFragment by direct
 * assignment. The injector writes whatever navigator it is given, null included, without any
 * check.
 */
package o;

import com.calmevan.virtualcoach.experiments.home.VirtualCoachHomeFragment;

public final class VirtualCoachHomeFragmentMembersInjector implements FieldInjector<VirtualCoachHomeFragment> {
    // Counters driving the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;

    /**
     * Being static, this can inject into a fragment without an injector instance. It overwrites
     * any navigator the fragment already holds.
     */
    public static void injectVirtualCoachExperimentsNavigator(VirtualCoachHomeFragment virtualCoachHomeFragment, VirtualCoachExperimentsNavigator navigator) {
        int zero = 2 % 2;
        int step = branchSeed + 77;
        branchState = step % 128;
        int parity = step % 2;
        virtualCoachHomeFragment.virtualCoachExperimentsNavigator = navigator;
        int nextStep = branchState + 83;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
