/*
 * Injects a GlyphsRasterizationOptions delegate into a ChallengeDetailsFragment by assigning it
 * directly to the fragment's delegate field, which must be public because the fragment lives in
 * another package.
 */
package o;

import com.calmevan.challenges.platform.digital.details.ChallengeDetailsFragment;

public final class getRegFunc implements isVirtual<ChallengeDetailsFragment> {
   // Counters used by the generated branch checks.
   private static int phase = 1;
   private static int counter;

   public static void injectMembers(ChallengeDetailsFragment fragment, GlyphsRasterizationOptions delegate) {
      int i = 2 % 2;
      int i1 = counter + 21;
      phase = i1 % 128;
      int i2 = i1 % 2;
      fragment.delegate = delegate;
      int i3 = phase + 121;
      counter = i3 % 128;
      if (i3 % 2 != 0) {
         throw null;
      }
   }
}
