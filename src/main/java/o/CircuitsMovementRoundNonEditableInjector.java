/*
 * Members-injection helper with one static method that writes the supplied holder into the view's
 * delegate field. It steps the two static counters, kept within 0..127, before and after the
 * write.
 */
package o;

import com.calmevan.circuits.uicomponents.CircuitsMovementRoundNonEditable;

public final class CircuitsMovementRoundNonEditableInjector implements FieldInjector<CircuitsMovementRoundNonEditable> {
    private static int counter = 0;
    private static int counterOther = 1;

    public static void injectDelegate(CircuitsMovementRoundNonEditable circuitsMovementRoundNonEditable, CircuitsMovementRoundHolder delegateType) {
        int i = 2 % 2;
        int i2 = counter + 27;
        counterOther = i2 % 128;
        boolean z = i2 % 2 == 0;
        circuitsMovementRoundNonEditable.delegate = delegateType;
        if (z) {
            int i3 = 64 / 0;
        }
        int i4 = counterOther + 3;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
