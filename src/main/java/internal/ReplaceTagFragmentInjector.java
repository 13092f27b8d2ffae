/*
 * Assigns a ReplaceTagDelegate to a ReplaceTagFragment's delegate field from outside the fragment,
 * and advances two static counters modulo 128.
 */
package internal;

import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment;

public final class ReplaceTagFragmentInjector implements FieldInjector<ReplaceTagFragment> {
    private static int stateA;
    private static int stateB = 1;

    public static void injectDelegate(ReplaceTagFragment replaceTagFragment, ReplaceTagDelegate delegate) {
        int i = stateA;
        int i2 = i + 61;
        stateB = i2 % 128;
        boolean even = false;
        if (i2 % 2 == 0) {
            even = true;
        }
        // A direct write from another package, so the field must be public and the fragment
        // non-null.
        replaceTagFragment.delegate = delegate;
        if (even) {
            try {
                int unused = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
