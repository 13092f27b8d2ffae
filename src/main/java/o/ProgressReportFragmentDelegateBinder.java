/*
 * Injects a ProgressReportDelegate into a ProgressReportFragment by writing the fragment's
 * delegate field directly, updating step before and after the write.
 */
package o;

import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment;

public final class ProgressReportFragmentDelegateBinder implements MembersInjector<ProgressReportFragment> {
  // Counters updated around the injection.
  private static int counter;

  private static int step = 1;

  public static void setDelegate(ProgressReportFragment receiver,
      ProgressReportDelegate delegate) {
    step = (counter + 19) % 128;
    receiver.delegate = delegate;
    step = (counter + 25) % 128;
  }
}
