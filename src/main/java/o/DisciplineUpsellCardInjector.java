/*
 * Sets the delegate field of a DisciplineUpsellCard. The caller passes both the card and the
 * delegate, and injectDelegate writes the delegate straight into the card's field. The static
 * counters seed and lastStep are read and rewritten, modulo 128, on every call.
 */
package o;

import com.calmevan.membership.gating.disciplineupsell.DisciplineUpsellCard;
import com.calmevan.membership.gating.disciplineupsell.DisciplineUpsellCardDelegate;

public final class DisciplineUpsellCardInjector implements MembersInjector<DisciplineUpsellCard> {
    private static int seed = 1;
    private static int lastStep = 0;

    public static void injectDelegate(DisciplineUpsellCard instance, DisciplineUpsellCardDelegate delegate) {
        int step = lastStep + 31;
        seed = step % 128;
        boolean evenStep;
        if (!(step % 2 == 0)) {
            evenStep = false;
        } else {
            evenStep = true;
        }
        // This is the only effect on the card. Neither argument is null-checked, so a null
        // instance throws NullPointerException here.
        instance.delegate = delegate;
        if (evenStep) {
            try {
                Object[] array = null;
                int length = array.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int step2 = seed + 29;
        lastStep = step2 % 128;
        int i = step2 % 2;
    }
}
