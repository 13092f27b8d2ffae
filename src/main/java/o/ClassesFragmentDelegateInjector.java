/*
 * Sets the delegate field of a ClassesFragment through a static members-injection helper, so the
 * field can be filled from outside the fragment.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragment;

public final class ClassesFragmentDelegateInjector implements MembersInjector<ClassesFragment> {
    // Call counters; on some parities a call deliberately throws.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    /**
     * This overwrites any delegate already set. A null instance makes the field assignment throw.
     */
    public static void injectDelegate(ClassesFragment instance, ClassesFragmentDelegate delegate) {
        int next = primaryCounter + 45;
        secondaryCounter = next % 128;
        instance.delegate = delegate;
        if (next % 2 == 0) {
            int quotient = 15 / 0;
        }
    }
}
