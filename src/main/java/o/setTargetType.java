/*
 * Popup dismiss listener that forwards each dismissal to a static dispatch method on
 * AntPlusFitnessEquipmentPccEquipmentState, passing the stored target boxed in an Object array.
 */
package o;

import android.widget.PopupWindow;

public final class setTargetType implements PopupWindow.OnDismissListener {
    // Call counters; their parity selects the branches below.
    private static int sequence = 1;
    private static int state;
    public final AntPlusFitnessEquipmentPccEquipmentState target;

    public setTargetType(AntPlusFitnessEquipmentPccEquipmentState target) {
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        int i = 2 % 2;
        int i2 = sequence + 23;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            AntPlusFitnessEquipmentPccEquipmentState.setIconSize(new Object[]{this.target}, 297276320, -297276315, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // The last argument is the current time in milliseconds cast to int, so only its low 32
        // bits are passed.
        AntPlusFitnessEquipmentPccEquipmentState.setIconSize(new Object[]{this.target}, 297276320, -297276315, (int) System.currentTimeMillis());
    }
}
