/*
 * Declares, by signature only, a binding that hands out the builder of the HeaderViewDigital
 * subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.schedule.digital.schedulescreen.classlist.header.HeaderViewDigital;

import shared.Injector;

public abstract class ScheduleFragmentChildrenModule_ContributeHeaderView$schedule_platform_digital_schedulescreen_release {
  /**
   * The nested Builder already extends Injector.Factory for this view, so it fits the wildcard
   * return type.
   */
  abstract Injector.Factory<?> bindFactory(HeaderViewSubcomponent.Builder builder);

  public interface HeaderViewSubcomponent extends Injector<HeaderViewDigital> {
    public interface Builder extends Injector.Factory<HeaderViewDigital> {}
  }
}
