/*
 * Declares, by signature only, a binding that hands out the builder of the
 * ScheduledClassViewDigital subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.schedule.digital.schedulescreen.classlist.ScheduledClassViewDigital;

import shared.Injector;

public abstract class ScheduleFragmentChildrenModule_ContributeClassView$schedule_platform_digital_schedulescreen_release {
  /**
   * The nested Builder already extends Injector.Factory for this view, so it fits the wildcard
   * return type.
   */
  abstract Injector.Factory<?> bindFactory(ScheduledClassViewSubcomponent.Builder builder);

  public interface ScheduledClassViewSubcomponent extends Injector<ScheduledClassViewDigital> {
    public interface Builder extends Injector.Factory<ScheduledClassViewDigital> {}
  }
}
