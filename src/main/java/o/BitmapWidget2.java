/*
 * Member injector for DayClasses whose static setDelegate writes the given ClassesDelegate
 * straight into the target's delegate field, replacing any earlier value, and advances the shared
 * static counters.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.classes.DayClasses;

public final class BitmapWidget2 implements MemberInjector<DayClasses> {
    private static int lastSlot = 1;
    private static int nextSlot;

    public static void setDelegate(DayClasses dayClasses, ClassesDelegate classesDelegate) {
        int i = 2 % 2;
        int i1 = lastSlot + 97;
        nextSlot = i1 % 128;
        int i2 = i1 % 2;
        dayClasses.delegate = classesDelegate;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
