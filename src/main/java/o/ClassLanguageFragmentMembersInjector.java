/*
 * Writes a delegate into a ClassLanguageFragment from outside the fragment, the injection step for
 * that one member, while stepping static counters kept modulo 128.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment;

public final class ClassLanguageFragmentMembersInjector implements MembersInjector<ClassLanguageFragment> {

    // Scrambling counters, stepped on every call.
    private static int lastSequence;
    private static int sequence = 1;

    /**
     * The delegate is stored first. This class never writes sequence, so it stays 1, making step
     * 124 and lastSequence 124.
     */
    public static void injectDelegate(ClassLanguageFragment classLanguageFragment, ClassLanguageDelegate classLanguageDelegate) {
        int zero = 2 % 2;
        int step = sequence + 123;
        lastSequence = step % 128;
        int parity = step % 2;
        classLanguageFragment.delegate = classLanguageDelegate;
        if (parity != 0) {
            int unused = 98 / 0;
        }
    }
}
