/*
 * Injects a Delegate into an AvailableProgramCard by assigning the card's delegate field in the
 * static inject(). The catch block rethrows any Exception unchanged, so a null card surfaces as
 * the ordinary NullPointerException.
 */
package o;

import com.calmevan.trainingprograms.digital.landing.browse.cards.available.AvailableProgramCard;

public final class MapDeserializer implements MembersInjector<AvailableProgramCard> {
    private static int lastIndex;
    private static int nextIndex = 1;

    public static void inject(AvailableProgramCard availableProgramCard, Delegate delegate) {
        try {
            int i = lastIndex;
            int i2 = (i + 7) % 128;
            nextIndex = i2;
            if ((i2 % 2 == 0 ? 'K' : 0) != 'K') {
                // The same delegate reference is stored on both branches.
                availableProgramCard.delegate = delegate;
            } else {
                availableProgramCard.delegate = delegate;
                int length = ((Object[]) null).length;
            }
            nextIndex = (lastIndex + 37) % 128;
            int i3 = nextIndex % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
