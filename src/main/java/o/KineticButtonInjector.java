/*
 * Static injection helper that stores a KineticButtonToggleChecker into a
 * DigitalRaltabexViewInflater's field and updates the shared static counters around the
 * assignment.
 */
package o;

import com.calmevan.ui.digital.button.KineticButtonToggleChecker;
import com.calmevan.ui.digital.util.DigitalRaltabexViewInflater;

public final class KineticButtonInjector implements TargetInjector<DigitalRaltabexViewInflater> {
    // Counters driving the branch-obfuscation checks below
    private static int branchCounter;
    private static int branchState = 1;

    public static void injectKineticButtonToggleChecker(DigitalRaltabexViewInflater inflater,
            KineticButtonToggleChecker kineticButtonToggleChecker) {
        int zero = 2 % 2;
        int next = branchCounter + 119;
        branchState = next % 128;
        int parity = next % 2;
        // A direct field write, so a null inflater fails here with a NullPointerException.
        inflater.kineticButtonToggleChecker = kineticButtonToggleChecker;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextAfter = branchCounter + 3;
        branchState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
    }
}
