/*
 * Injects a MovementCardDelegate into a CircuitsMovementCard by writing the card's delegate field
 * directly, and advances two static counters on each call.
 */
package o;

import com.calmevan.circuits.uicomponents.CircuitsMovementCard;

public final class CircuitsMovementCardBinder implements Injector<CircuitsMovementCard>
{
    private static int seed;
    private static int step;
    
    public static void bindDelegate(final CircuitsMovementCard circuitsMovementCard, final MovementCardDelegate delegate) {
        final int n = 2 % 2;
        final int n2 = CircuitsMovementCardBinder.step + 125;
        // Each counter update takes its sum modulo 128, keeping both in 0..127. From seed 1 and
        // step 0, a first call sets seed to 125 and then step to (125 + 109) mod 128 = 106.
        CircuitsMovementCardBinder.seed = n2 % 128;
        final int n3 = n2 % 2;
        circuitsMovementCard.delegate = delegate;
        final int n4 = CircuitsMovementCardBinder.seed + 109;
        CircuitsMovementCardBinder.step = n4 % 128;
        if (n4 % 2 != 0) {
            final int n5 = 95 / 0;
        }
    }
    
    static {
        CircuitsMovementCardBinder.seed = 1;
        CircuitsMovementCardBinder.step = 0;
    }
}
