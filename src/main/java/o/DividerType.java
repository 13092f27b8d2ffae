/*
 * Sets the delegate field of a PostClassHeaderView to the given HeaderDelegate, and updates a
 * static counter modulo 128 before and after that assignment.
 */
package o;

import com.calmevan.postclass.summary.header.PostClassHeaderView;

public final class DividerType implements Injector<PostClassHeaderView> {
    // Control-flow state left by code obfuscation; it does not change the results.
    private static int counterA = 1;
    private static int counterB;

    /**
     * The delegate is stored without any null check, so a null argument clears the field.
     */
    public static void injectMembers(PostClassHeaderView object, HeaderDelegate delegate) {
        int zero = 2 % 2;
        int step = counterB + 39;
        counterA = step % 128;
        int parity = step % 2;
        object.delegate = delegate;
        int nextStep = counterB + 113;
        counterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

}
