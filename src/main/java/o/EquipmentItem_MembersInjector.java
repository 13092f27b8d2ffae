/*
 * Writes a supplied delegate into an EquipmentItem's delegate field, as the static helper of a
 * MembersInjector, and updates a static counter kept between 0 and 127 by taking the sum modulo
 * 128.
 */
package o;

import com.calmevan.workout.details.components.equipment.EquipmentItem;

public final class EquipmentItem_MembersInjector implements MembersInjector<EquipmentItem> {
    private static int valueIndex = 1;
    private static int sideChannelIndex = 0;

    public static void injectDelegate(EquipmentItem equipmentItem, writeTypeSuffixForObject delegate) {
        int next = valueIndex + 3;
        sideChannelIndex = next % 128;
        int branch = next % 2 != 0 ? 22 : 91;
        // The field is set before the branch check, so the item already holds the delegate
        // whichever branch follows.
        equipmentItem.delegate = delegate;
        if (branch != 91) {
            int length = ((Object[]) null).length;
        }
    }
}
