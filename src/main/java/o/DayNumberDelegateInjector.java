/*
 * Member injector that sets the delegate field of a DayNumber to the supplied DayNumberDelegate.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.DayNumber;

public final class DayNumberDelegateInjector implements FieldInjector<DayNumber> {
   private static int flowState = 1;
   private static int flowCounter;

   public static void injectDelegate(DayNumber instance, DayNumberDelegate delegate) {
      int base = 2 % 2;
      int step = flowCounter + 37;
      flowState = step % 128;
      int parity = step % 2;
      // Plain field assignment with no null check; the field must be visible from this package.
      instance.delegate = delegate;
      int nextStep = flowCounter + 95;
      flowState = nextStep % 128;
      int nextParity = nextStep % 2;
   }
}
