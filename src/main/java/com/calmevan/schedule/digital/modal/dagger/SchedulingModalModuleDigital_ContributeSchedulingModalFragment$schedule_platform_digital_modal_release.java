/*
 * Declares, by signature only, a binding that hands out the builder of the
 * SchedulingModalFragmentDigital subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.modal.dagger;

import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital;

import shared.Injector;

public abstract class SchedulingModalModuleDigital_ContributeSchedulingModalFragment$schedule_platform_digital_modal_release {
  /**
   * The nested Builder already extends Injector.Factory for this fragment, so it fits the wildcard
   * return type.
   */
  abstract Injector.Factory<?> bindFactory(SchedulingModalFragmentSubcomponent.Builder builder);

  public interface SchedulingModalFragmentSubcomponent extends Injector<SchedulingModalFragmentDigital> {
    public interface Builder extends Injector.Factory<SchedulingModalFragmentDigital> {}
  }
}
