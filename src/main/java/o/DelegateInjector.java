/*
 * Injects a ProgramDelegate into an InProgressBrileTorFragment by writing the fragment's delegate
 * field directly. Callers build both objects first and pass them in.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragment;

public final class DelegateInjector implements MembersInjector<InProgressBrileTorFragment> {
    private static int counter;
    private static int index = 1;

    public static void injectDelegate(InProgressBrileTorFragment fragment, ProgramDelegate delegate) {
        int i = 2 % 2;
        int i1 = counter + 125;
        index = i1 % 128;
        int i2 = i1 % 2;
        // Overwrites any delegate the fragment already holds.
        fragment.delegate = delegate;
        int i3 = index + 1;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
