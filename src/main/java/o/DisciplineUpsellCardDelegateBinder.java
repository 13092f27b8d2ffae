/*
 * Injects an UpsellCardDelegate into a DisciplineUpsellCard as a MembersInjector, writing the
 * card's delegate field directly.
 */
package o;

import com.calmevan.membership.gating.disciplineupsell.DisciplineUpsellCard;

public final class DisciplineUpsellCardDelegateBinder implements MembersInjector<DisciplineUpsellCard> {
    private static int counter = 1;
    private static int lastValue;

    public static void bindDelegate(DisciplineUpsellCard disciplineUpsellCard, UpsellCardDelegate delegate) {
        // Counter bookkeeping; its parity only decides whether the throw below runs.
        int i = 2 % 2;
        int i2 = counter + 121;
        // The delegate is assigned before the parity check below, so the card already holds it
        // whichever branch runs; with counter 1 the sum is 122, so i3 is 0.
        lastValue = i2 % 128;
        int i3 = i2 % 2;
        disciplineUpsellCard.delegate = delegate;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
