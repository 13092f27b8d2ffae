/*
 * Sets the delegate of a HestiaPairingHelpFragment through a static method that writes the
 * fragment's field directly, without a constructor or instance state.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment;

public final class HestiaPairingHelpFragmentInjector implements TargetInjector<HestiaPairingHelpFragment> {
    /**
     * Static counters shared by every call, and each update stores a sum modulo 128.
     */
    private static int branchCounter;
    private static int branchState = 1;

    // Counter updates inserted for obfuscation; the guarded throw is not taken.
    public static void injectDelegate(HestiaPairingHelpFragment hestiaPairingHelpFragment, PairingHelpDelegate delegate) {
        int unused = 2 % 2;
        int step = branchState + 69;
        branchCounter = step % 128;
        int parity = step % 2;
        // The given delegate is assigned as is, null included, with no check.
        hestiaPairingHelpFragment.delegate = delegate;
        int nextStep = branchCounter + 9;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }
}
