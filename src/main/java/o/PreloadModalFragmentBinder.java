/*
 * Injects a PreloadModalDelegate into a PreloadModalFragment by writing its delegate field; the
 * counter updates before and after do not change the assigned value.
 */
package o;

import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment;

public final class PreloadModalFragmentBinder implements MemberBinder<PreloadModalFragment> {
   private static int index;

   private static int counter = 1;

   public static void bind(PreloadModalFragment fragment, PreloadModalDelegate delegate) {
      int step = counter + 89;
      index = step % 128;
      step %= 2;
      fragment.delegate = delegate;
      step = counter + 81;
      index = step % 128;
      step %= 2;
   }
}
