/*
 * Assigns an InstructorsFragmentDelegate to an InstructorsFragment's delegate field through one
 * static method, updating the file's shared static counters around the assignment.
 */
package o;

import com.calmevan.classdetails.digital.moreinfo.InstructorsFragment;

public final class InstructorsFragmentMembersInjector implements FieldInjector<InstructorsFragment> {
    private static int sequence = 1;
    private static int lastSequence;

    /**
     * sequence is written before the assignment, so a null fragment throws NullPointerException
     * after that counter has already changed.
     */
    public static void injectDelegate(InstructorsFragment instructorsFragment, InstructorsFragmentDelegate delegate) {
        int i = lastSequence + 107;
        sequence = i % 128;
        int i2 = i % 2;
        try {
            instructorsFragment.delegate = delegate;
            int i3 = sequence + 85;
            lastSequence = i3 % 128;
            if ((i3 % 2 != 0 ? (char) 1 : '1') != 1) {
                return;
            }
            int i4 = 49 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }
}
