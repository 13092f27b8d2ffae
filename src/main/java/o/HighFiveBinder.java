/*
 * Injects a HighFiveDelegate into a HighFiveUserView by assigning its delegate field directly,
 * setting the static counter from seed before and after the assignment.
 */
package o;

import com.calmevan.useractivityfeed.core.highfive.epoxy.HighFiveUserView;

public final class HighFiveBinder implements FieldInjector<HighFiveUserView> {
  // Branch state shared by the parity checks below.
  private static int seed = 1;

  private static int counter;

  public static void bind(HighFiveUserView instance, HighFiveDelegate delegate) {
    int step = seed + 81;
    counter = step % 128;
    int parity = step % 2;
    instance.delegate = delegate;
    int nextStep = seed + 9;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
