/*
 * Declares, by signature only, a binding that hands out the builder of the YourScheduleFragment
 * subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.schedule.digital.schedulescreen.yourschedule.YourScheduleFragment;

import shared.Injector;

public abstract class ScheduleFragmentChildrenModule_ContributeYourScheduleFragment$schedule_platform_digital_schedulescreen_release {
  /**
   * The nested Builder already extends Injector.Factory for this fragment, so it fits the wildcard
   * return type.
   */
  abstract Injector.Factory<?> bindFactory(YourScheduleFragmentSubcomponent.Builder builder);

  public interface YourScheduleFragmentSubcomponent extends Injector<YourScheduleFragment> {
    public interface Builder extends Injector.Factory<YourScheduleFragment> {}
  }
}
