/*
 * Injects a StriveScoreDelegate into a StriveScoreView by writing the view's delegate field in
 * both branches of the counter check, then updates the static counters again. The counters do not
 * affect the stored delegate.
 */
package o;

import com.calmevan.classdetails.digital.strivescore.StriveScoreView;

public final class StriveScoreViewBinder implements MemberBinder<StriveScoreView> {
   private static int counter;

   private static int index = 1;

   public static void bind(StriveScoreView view, StriveScoreDelegate delegate) {
      int step = index + 87;
      counter = step % 128;
      if (step % 2 == 0) {
         view.delegate = delegate;
      } else {
         view.delegate = delegate;
         int length = ((Object[]) null).length;
      }

      step = counter + 71;
      index = step % 128;
      step %= 2;
   }
}
