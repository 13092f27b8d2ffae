/*
 * Stores a MovementRoundDelegate directly in the delegate field of a CircuitsMovementRound,
 * setting the round's delegate from outside its constructor as a field-injection step.
 */
package o;

import com.calmevan.circuits.uicomponents.CircuitsMovementRound;

public final class CircuitsMovementRoundDelegateSetter implements FieldInjector<CircuitsMovementRound> {
    private static int branchCounter = 0;
    private static int lastBranch = 1;

    public static void injectDelegate(CircuitsMovementRound circuitsMovementRound, MovementRoundDelegate delegate) {
        int i = 2 % 2;
        int i2 = branchCounter + 83;
        lastBranch = i2 % 128;
        int i3 = i2 % 2;
        // This is a plain field write, so a later call replaces any earlier delegate and a null
        // delegate is stored as given.
        circuitsMovementRound.delegate = delegate;
        if (i3 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
