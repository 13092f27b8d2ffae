/*
 * Declares, by signature only, a binding that hands out the builder of the ScheduleFragment
 * subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment;

import shared.Injector;

public abstract class ScheduleInjectorsModule_ContributeScheduleFragment$schedule_platform_digital_schedulescreen_release {
  /**
   * The nested Builder already extends Injector.Factory for ScheduleFragment, so it fits the
   * wildcard return type.
   */
  abstract Injector.Factory<?> bindFactory(ScheduleFragmentSubcomponent.Builder builder);

  public interface ScheduleFragmentSubcomponent extends Injector<ScheduleFragment> {
    public interface Builder extends Injector.Factory<ScheduleFragment> {}
  }
}
