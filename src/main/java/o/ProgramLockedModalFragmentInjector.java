/*
 * Stores the given delegate into the ProgramLockedModalFragment field and advances two static
 * counters that wrap modulo 128. With savedSequence 0, a call sets sequence to 97 with parity 1,
 * then savedSequence to 92 from 220 % 128; the next call starts from 189 % 128 = 61.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.locked.ProgramLockedModalFragment;

public final class ProgramLockedModalFragmentInjector implements FieldInjector<ProgramLockedModalFragment> {
    private static int sequence = 1;
    private static int savedSequence;

    public static void inject(ProgramLockedModalFragment programLockedModalFragment, ProgramLockedModalDelegate viewModelProvider) {
        int zero = 2 % 2;
        int step = ProgramLockedModalFragmentInjector.savedSequence + 97;
        ProgramLockedModalFragmentInjector.sequence = step % 128;
        int parity = step % 2;
        programLockedModalFragment.delegate = viewModelProvider;
        if (parity == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int nextStep = ProgramLockedModalFragmentInjector.sequence + 123;
        ProgramLockedModalFragmentInjector.savedSequence = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
