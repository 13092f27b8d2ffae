/*
 * Sets the delegate field on a ClassLanguageFragment from outside the fragment, as a static helper
 * next to the InstanceInjector contract, and on each call advances two static counters that every
 * caller of this class shares.
 */
package app;

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment;

public final class ClassLanguageInjector implements InstanceInjector<ClassLanguageFragment> {

    // Branch counters: every call advances them and their parity picks the path taken.
    private static int seed = 1;
    private static int counter;

    public static void injectDelegate(ClassLanguageFragment classLanguageFragment, ClassLanguageDelegate delegate) {
        int i = ClassLanguageInjector.counter + 41;
        ClassLanguageInjector.seed = i % 128;
        int i1 = i % 2;
        try
        {
            classLanguageFragment.delegate = delegate;
        } catch (Exception e)
        {
            throw e;
        }
        int i2 = ClassLanguageInjector.seed + 9;
        // Starting from counter 0, i is 41 and seed 41; i2 is then 50, so counter becomes 50 and
        // the even remainder takes the return.
        ClassLanguageInjector.counter = i2 % 128;
        if (i2 % 2 == 0)
        {
            return;
        }
        Object o = null;
        o.hashCode();
    }
}
