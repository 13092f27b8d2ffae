/*
 * Injects an EquipmentDelegate into an EquipmentView by writing the view's delegate field directly
 * through a static bind method.
 */
package o;

import com.calmevan.workout.details.components.equipment.EquipmentView;

public final class FingerprintsBinder implements MemberBinder<EquipmentView> {
    private static int slot;
    private static int seed = 1;

    public static void bind(EquipmentView instance, final EquipmentDelegate delegate) {
        seed = (slot + 49) % 128;
        // Any delegate the view already holds is overwritten.
        instance.delegate = delegate;
        int i = slot + 125;
        seed = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

}
