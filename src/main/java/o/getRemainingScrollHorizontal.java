/*
 * Injects a getPrevFingersDiffY delegate into a DeletePreloadModalFragment: the static
 * injectMembers assigns it straight to the fragment's delegate field, overwriting any earlier
 * value.
 */
package o;

import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;

public final class getRemainingScrollHorizontal implements isVirtual<DeletePreloadModalFragment> {
   // Counters used by the generated branch checks.
   private static int phase = 1;
   private static int counter;

   public static void injectMembers(DeletePreloadModalFragment fragment, getPrevFingersDiffY delegate) {
      int i = 2 % 2;
      int i1 = phase + 13;
      counter = i1 % 128;
      int i2 = i1 % 2;
      // The delegate field must be public, because the fragment lives in another package.
      fragment.delegate = delegate;
      int i3 = counter + 97;
      phase = i3 % 128;
      if (i3 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }
}
