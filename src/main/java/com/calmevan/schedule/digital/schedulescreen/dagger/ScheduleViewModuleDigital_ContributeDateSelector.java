/*
 * Declares, by signature only, a binding that hands out the builder of the DateSelector
 * subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.core.schedulescreen.dateselector.DateSelector;

import shared.Injector;

public abstract class ScheduleViewModuleDigital_ContributeDateSelector {
  /**
   * The nested Builder extends Injector.Factory for DateSelector, so it fits the wildcard return
   * type.
   */
  abstract Injector.Factory<?> bindFactory(DateSelectorSubcomponent.Builder builder);

  public interface DateSelectorSubcomponent extends Injector<DateSelector> {
    public interface Builder extends Injector.Factory<DateSelector> {}
  }
}
