/*
 * Sets a StickyHeader's delegate to the given PostprocessorProducer. counterB is never assigned
 * and stays 0, so counter is 41, which is odd: z stays true and the else branch makes the plain
 * assignment.
 */
package o;

import com.calmevan.classdetails.digital.tv.StickyHeader;

public final class StickyHeaderMembersInjector implements MembersInjector<StickyHeader> {
    private static int counterB = 0;
    private static int counterA = 1;

    public static void injectDelegate(StickyHeader instance, PostprocessorProducer delegate) {
        boolean z = true;
        int counter = counterB + 41;
        counterA = counter % 128;
        if (counter % 2 == 0) {
            z = false;
        }
        if (!z) {
            try {
                instance.delegate = delegate;
            } catch (Exception e) {
                throw e;
            }
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            instance.delegate = delegate;
        }
        // counterA is overwritten with 29 (0 + 29); 29 is odd, so the method returns here on every
        // call.
        counter = counterB + 29;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
        } catch (Throwable th) {
            throw th;
        }
    }
}
