/*
 * Member injector that sets the delegate field of a FeaturedRow to the supplied
 * FeaturedRowDelegate.
 */
package o;

import com.calmevan.featured.digital.view.FeaturedRow;

public final class FeaturedRowDelegateInjector implements FieldInjector<FeaturedRow> {
   private static int flowCounter;
   private static int flowState = 1;

   public static void injectDelegate(FeaturedRow instance, FeaturedRowDelegate delegate) {
      int base = 2 % 2;
      int step = flowState + 39;
      flowCounter = step % 128;
      int parity = step % 2;
      // Plain field assignment with no null check; the field must be visible from this package.
      instance.delegate = delegate;
      int nextStep = flowState + 23;
      flowCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
         int fault = 87 / 0;
      }
   }
}
