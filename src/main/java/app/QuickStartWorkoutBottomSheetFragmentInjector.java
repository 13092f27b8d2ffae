/*
 * Static injector that stores a QuickStartDelegate in the fragment's delegate field. It advances
 * the class's two static counters before and after the assignment, and each counter is kept below
 * 128.
 */
package app;

import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment;

public final class QuickStartWorkoutBottomSheetFragmentInjector
  implements Injector<QuickStartWorkoutBottomSheetFragment>
{
  // Opaque control-flow state.
  private static int flowState = 1;
  private static int flowIndex = 0;
  
  public static void injectDelegate(QuickStartWorkoutBottomSheetFragment fragment, QuickStartDelegate delegate)
  {
    int i = 2 % 2;
    int j = flowIndex + 49;
    flowState = j % 128;
    j %= 2;
    fragment.delegate = delegate;
    j = flowState + 41;
    flowIndex = j % 128;
    j %= 2;
  }
}
