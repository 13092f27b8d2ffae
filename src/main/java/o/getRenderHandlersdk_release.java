/*
 * Injects a getShowAccuracyRing delegate into a JustWorkoutSelectDisciplineFragment by writing it
 * straight into the fragment's delegate field, replacing any earlier value.
 */
package o;

import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment;

public final class getRenderHandlersdk_release implements isVirtual<JustWorkoutSelectDisciplineFragment> {
   // Counters used by the generated branch checks.
   private static int counter;
   private static int phase = 1;

   public static void injectMembers(JustWorkoutSelectDisciplineFragment fragment, getShowAccuracyRing delegate) {
      int i = 2 % 2;
      int i1 = counter + 105;
      phase = i1 % 128;
      int i2 = i1 % 2;
      // The field must be public, because the fragment lives in another package.
      fragment.delegate = delegate;
      if (i2 == 0) {
         int i3 = 76 / 0;
      }
   }
}
