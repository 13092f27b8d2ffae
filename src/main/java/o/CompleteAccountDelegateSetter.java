/*
 * Injects a CompleteAccountDelegate into a CompleteAccountFragment by assigning the fragment's
 * delegate field directly, stepping two shared static counters before and after the assignment.
 */
package o;

import common.CompleteAccountDelegate;
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment;

public final class CompleteAccountDelegateSetter implements MembersInjector<CompleteAccountFragment> {
   // Counters stepped on every call; their parity selects branches that throw.
   private static int seed = 1;
   private static int state;

   public static void setDelegate(CompleteAccountFragment instance, CompleteAccountDelegate delegate) {
      // From the initial seed of 1, step is 24, which is even, so the check below is skipped and
      // the call returns normally.
      int step = seed + 23;
      state = step % 128;
      instance.delegate = delegate;
      if (step % 2 != 0) {
         int fault = 78 / 0;
      }
      int nextStep = state + 43;
      seed = nextStep % 128;
      int parity = nextStep % 2;
   }
}
