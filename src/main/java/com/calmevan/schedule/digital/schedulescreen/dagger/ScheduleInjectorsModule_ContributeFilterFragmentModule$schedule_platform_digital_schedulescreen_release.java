/*
 * Declares, by signature only, a binding that hands out the builder of the FilterFragment
 * subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import shared.FilterFragment;
import shared.Injector;

public abstract class ScheduleInjectorsModule_ContributeFilterFragmentModule$schedule_platform_digital_schedulescreen_release {
  /**
   * The nested Builder already extends Injector.Factory for FilterFragment, so it fits the
   * wildcard return type.
   */
  abstract Injector.Factory<?> bindFactory(FilterFragmentModuleSubcomponent.Builder builder);

  public interface FilterFragmentModuleSubcomponent extends Injector<FilterFragment> {
    public interface Builder extends Injector.Factory<FilterFragment> {}
  }
}
