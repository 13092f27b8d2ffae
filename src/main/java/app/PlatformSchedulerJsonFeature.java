/*
 * Extends ServiceFeature so that enabling or disabling the feature also switches scheduling on its
 * service.
 */
package app;

import android.content.Context;

public class PlatformSchedulerJsonFeature extends ServiceFeature {
  public PlatformSchedulerJsonFeature(Context paramContext, FeatureSource paramSource, FeatureState paramState) {
    super(paramContext, paramSource, paramState);
  }
  
  @Override
  public void setEnabled(boolean paramBoolean) {
    // The superclass updates first. getService() must return a SchedulerService, or the cast
    // throws ClassCastException.
    super.setEnabled(paramBoolean);
    ((SchedulerService)getService()).setSchedulingEnabled(paramBoolean);
  }
}
