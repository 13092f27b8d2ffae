/*
 * Sets the delegate field of a RemoveScheduledClassModal and steps two shared static counters
 * around the assignment.
 */
package o;

import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal;

public final class RemoveScheduledClassModalMembersInjector implements FieldInjector<RemoveScheduledClassModal> {
   // Counters that drive the opaque control-flow branches below.
   private static int callCount;
   private static int callSeed = 1;

   /**
    * The delegate is stored before either parity check runs. From callSeed 1, next is 118 (even)
    * and after is 147 (odd), so the call returns normally.
    */
   public static void injectDelegate(RemoveScheduledClassModal modal, ModalDelegate delegate) {
      int zero = 2 % 2;
      int next = callSeed + 117;
      callCount = next % 128;
      int parity = next % 2;
      modal.delegate = delegate;
      if (parity != 0) {
         throw null;
      }
      int after = callCount + 29;
      callSeed = after % 128;
      if (after % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }
}
