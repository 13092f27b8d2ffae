/*
 * Injects an EquipmentListDelegate into an EquipmentList by assigning its delegate field, updating
 * the class's static counters around the write.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.equipment.EquipmentList;

public final class EquipmentListDelegateInjector implements MembersInjector<EquipmentList> {
    // Running state for the branch checks in this class.
    private static int counter = 1;
    private static int remainder = 0;

    /**
     * Needs an existing EquipmentList and overwrites whatever delegate it held before.
     */
    public static void injectDelegate(EquipmentList equipmentList, EquipmentListDelegate delegate) {
        int step = remainder + 43;
        counter = step % 128;
        int parity = step % 2;
        equipmentList.delegate = delegate;
        int nextStep = remainder + 97;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        int quotient = 84 / 0;
    }
}
