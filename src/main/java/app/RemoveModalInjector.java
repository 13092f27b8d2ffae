/*
 * Member injector that writes a ModalDelegate into a RemoveScheduledClassModal's delegate field.
 * Around the assignment it advances the class's static index and lastIndex counters, which do not
 * change the result.
 */
package app;

import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal;

public final class RemoveModalInjector implements MemberInjector<RemoveScheduledClassModal> {
    private static int index = 1;
    private static int lastIndex;

    public static void injectDelegate(RemoveScheduledClassModal removeScheduledClassModal, ModalDelegate modalDelegate) {
        int i = index + 123;
        lastIndex = i % 128;
        int i2 = i % 2;
        removeScheduledClassModal.delegate = modalDelegate;
        int i3 = lastIndex + 97;
        index = i3 % 128;
        int i4 = i3 % 2;
    }
}
