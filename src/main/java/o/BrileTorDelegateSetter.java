/*
 * Stores a BrileTorDelegate in the delegate field of a BrileTor and, along the way, writes a
 * static remainder derived from a fixed counter.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.schedule.BrileTor;

public final class BrileTorDelegateSetter implements MemberInjector<BrileTor> {

    private static int base = 1;
    private static int remainder;

    public static void setDelegate(BrileTor brileTor, BrileTorDelegate delegate) {
        // Opaque counter arithmetic; the values only steer the branches below
        try {
            // base starts at 1 and nothing here changes it, so sum is 28, remainder is 28 and the
            // even sum selects 61, taking the early assignment and return.
            int sum = base + 27;
            remainder = sum % 128;
            if ((sum % 2 != 0 ? 70 : 61) == 61) {
                brileTor.delegate = delegate;
                return;
            }
        } catch (Exception e) {
            throw e;
        }
        brileTor.delegate = delegate;
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
