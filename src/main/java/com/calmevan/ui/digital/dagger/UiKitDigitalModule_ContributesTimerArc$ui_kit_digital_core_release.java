/*
 * Binds the TimerArc builder factory to the wildcard ComponentBuilder.Factory type, and the nested
 * Builder and Factory interfaces are typed to TimerArc.
 */
package com.calmevan.ui.digital.dagger;

import com.calmevan.ui.digital.timer.TimerArc;

import common.ComponentBuilder;

public abstract class UiKitDigitalModule_ContributesTimerArc$ui_kit_digital_core_release {
  abstract ComponentBuilder.Factory<?> bindTimerArc(Builder.Factory builder);

  public interface Builder extends ComponentBuilder<TimerArc> {
    interface Factory extends ComponentBuilder.Factory<TimerArc> {}
  }
}
