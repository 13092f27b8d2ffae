/*
 * Gives EditScheduledClassModal its delegate: the static setDelegate stores the given withMember
 * in the modal's delegate field.
 */
package o;

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal;

public final class afInfoLog implements isVirtual<EditScheduledClassModal> {
    private static int pending = 0;
    private static int sequence = 1;

    public static void setDelegate(EditScheduledClassModal editScheduledClassModal, withMember withmember) {
        int i = 2 % 2;
        int i2 = sequence + 17;
        pending = i2 % 128;
        int i3 = i2 % 2;
        // Overwrites any earlier delegate; a null modal throws here.
        editScheduledClassModal.delegate = withmember;
        if (i3 != 0) {
            int i4 = 42 / 0;
        }
        int i5 = pending + 39;
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
