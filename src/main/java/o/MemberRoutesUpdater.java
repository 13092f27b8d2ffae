/*
 * Member injector that assigns the given delegate to the portrait's delegate field. The counter
 * arithmetic around the assignment only rewrites the two static fields and has no branch, so the
 * assignment happens on every call.
 */
package o;

import com.calmevan.inclass.common.ui.NowPlayingPortrait;

public final class MemberRoutesUpdater implements isVirtual<NowPlayingPortrait> {
   // Counters driving the opaque branch checks
   private static int branchCounter;
   private static int branchSeed = 1;

   public static void injectDelegate(NowPlayingPortrait portrait, reduceRightIndexedOrNull_EOyYB1Y delegate) {
      int base = 2 % 2;
      int next = branchCounter + 111;
      branchSeed = next % 128;
      int parity = next % 2;
      // A null portrait throws NullPointerException here, after branchSeed has already been
      // updated.
      portrait.delegate = delegate;
      int after = branchSeed + 11;
      branchCounter = after % 128;
      int afterParity = after % 2;
   }
}
