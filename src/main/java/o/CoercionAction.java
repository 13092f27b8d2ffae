/*
 * Sets the resolver delegate on a DateTimePickerModal by writing its field directly.
 */
package o;

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal;

public final class CoercionAction implements ModalVisitor<DateTimePickerModal> {
    // Counters driving the parity check below; one branch deliberately throws.
    private static int counter = 1;
    private static int index;

    /**
     * Static, so it needs no instance; the delegate is assigned before any counter check.
     */
    public static void assignDelegate(DateTimePickerModal dateTimePickerModal, ResolverDelegate resolverDelegate) {
        int a = counter + 1;
        index = a % 128;
        dateTimePickerModal.delegate = resolverDelegate;
        int a2 = counter + 27;
        index = a2 % 128;
        if (a2 % 2 != 0) {
            int quotient = 1 / 0;
        }
    }
}
