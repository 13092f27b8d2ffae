/*
 * Injects a ProgramsLandingDelegate into a ProgramsLandingFragment by assigning the fragment's
 * delegate field. The static counter updates around it do not influence which delegate is stored.
 */
package o;

import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment;

public final class ProgramsLandingFragmentBinder implements MemberBinder<ProgramsLandingFragment> {
   private static int counter;

   private static int index = 1;

   public static void bind(ProgramsLandingFragment fragment, ProgramsLandingDelegate delegate) {
      int step = index + 35;
      counter = step % 128;
      step %= 2;
      fragment.delegate = delegate;
      step = counter + 83;
      index = step % 128;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
      }
   }
}
