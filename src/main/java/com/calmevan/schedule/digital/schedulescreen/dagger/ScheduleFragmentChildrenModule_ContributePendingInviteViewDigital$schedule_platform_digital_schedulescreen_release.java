/*
 * Declares, by signature only, a binding that hands out the builder of the
 * PendingInviteViewDigital subcomponent as a generic Injector.Factory.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.schedule.digital.schedulescreen.pendinginvites.PendingInviteViewDigital;

import shared.Injector;

public abstract class ScheduleFragmentChildrenModule_ContributePendingInviteViewDigital$schedule_platform_digital_schedulescreen_release {
  /**
   * The nested Builder already extends Injector.Factory for this view, so it fits the wildcard
   * return type.
   */
  abstract Injector.Factory<?> bindFactory(PendingInviteViewDigitalSubcomponent.Builder builder);

  public interface PendingInviteViewDigitalSubcomponent extends Injector<PendingInviteViewDigital> {
    public interface Builder extends Injector.Factory<PendingInviteViewDigital> {}
  }
}
