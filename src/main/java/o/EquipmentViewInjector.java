/*
 * Writes an EquipmentDelegate into the delegate field of an EquipmentView as a single static
 * member-injection step, updating the shared static counter fields around the assignment.
 */
package o;

import com.calmevan.workout.details.components.equipment.EquipmentView;

public final class EquipmentViewInjector implements MembersInjector<EquipmentView>
{
    // rolling counters changed on every call; their parity picks the guarded branches
    private static int flowCounter = 1;
    private static int flowSeed;
    
    public static void injectDelegate(final EquipmentView instance, final EquipmentDelegate delegate) {
        final int zero = 2 % 2;
        final int before = flowSeed + 95;
        flowCounter = before % 128;
        final int beforeParity = before % 2;
        // Direct field write, so instance must be non-null; a null delegate is stored as it is.
        instance.delegate = delegate;
        if (beforeParity == 0) {
            int crash = 7 / 0;
        }
        final int after = flowSeed + 9;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 7 / 0;
        }
    }
}
