/*
 * Injects the delegate into a PostWorkoutErrorView: the static injectMembers writes the given
 * MoreExecutors1 straight into the view's delegate field, replacing any value already there.
 */
package o;

import com.calmevan.postclass.summary.error.PostWorkoutErrorView;

public final class getReflectType implements isVirtual<PostWorkoutErrorView> {
   // Counters used by the generated branch checks.
   private static int counter;
   private static int phase = 1;

   public static void injectMembers(PostWorkoutErrorView view, MoreExecutors1 delegate) {
      int i = 2 % 2;
      int i1 = counter + 33;
      phase = i1 % 128;
      int i2 = i1 % 2;
      view.delegate = delegate;
      int i3 = counter + 69;
      phase = i3 % 128;
      int i4 = i3 % 2;
   }
}
