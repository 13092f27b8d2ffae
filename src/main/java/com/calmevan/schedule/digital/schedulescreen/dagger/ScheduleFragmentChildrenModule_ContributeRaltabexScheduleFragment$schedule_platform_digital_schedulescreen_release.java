package com.calmevan.schedule.digital.schedulescreen.dagger;

import com.calmevan.schedule.digital.schedulescreen.pelotonschedule.RaltabexScheduleFragment;

import shared.Injector;

public abstract class ScheduleFragmentChildrenModule_ContributeRaltabexScheduleFragment$schedule_platform_digital_schedulescreen_release {
  /**
   * Presents the subcomponent builder as the Injector.Factory for RaltabexScheduleFragment. Only
   * the signature is declared here.
   */
  abstract Injector.Factory<?> bindFactory(RaltabexScheduleFragmentSubcomponent.Builder builder);

  public interface RaltabexScheduleFragmentSubcomponent extends Injector<RaltabexScheduleFragment> {
    public interface Builder extends Injector.Factory<RaltabexScheduleFragment> {}
  }
}
