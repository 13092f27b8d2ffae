/*
 * A ProgressCarouselBase task whose execute turns data collection on or off for the helper's
 * session, using the flag fixed at construction.
 */
package o;

import android.os.RemoteException;

final class BrowseProgramsFragmentModule_ContributesInProgressCarouseltraining_programs_platform_digital_release extends ProgressCarouselBase {
  final ProgressHelper helper;

  BrowseProgramsFragmentModule_ContributesInProgressCarouseltraining_programs_platform_digital_release(ProgressHelper helper, boolean enabled) {
    super(helper, true);
    this.helper = helper;
    this.enabled = enabled;
  }

  final boolean enabled;

  @Override
  final void execute()throws RemoteException {
    // A RemoteException from this call propagates to the caller.
    DataCollectionFactory.of(ProgressHelper.getSession(helper)).setDataCollectionEnabled(enabled);
  }
}
