/*
 * Declares, by signature only, a binding that hands out the builder of the DateSelectorItemDigital
 * subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.schedule.digital.schedulescreen.dateselector.DateSelectorItemDigital;

import shared.Injector;

public abstract class ScheduleViewModuleDigital_ContributeDateSelectorItemDigital {
  /**
   * The nested Builder already extends Injector.Factory for this item, so it fits the wildcard
   * return type.
   */
  abstract Injector.Factory<?> bindFactory(DateSelectorItemDigitalSubcomponent.Builder builder);

  public interface DateSelectorItemDigitalSubcomponent extends Injector<DateSelectorItemDigital> {
    public interface Builder extends Injector.Factory<DateSelectorItemDigital> {}
  }
}
