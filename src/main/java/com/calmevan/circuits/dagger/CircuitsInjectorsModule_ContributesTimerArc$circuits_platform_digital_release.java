/*
 * Declares an abstract bind method that accepts TimerArcSubcomponent.Builder, itself a
 * SimpleKeyDeserializers.SuppressLint<TimerArc>, as a SimpleKeyDeserializers.SuppressLint<?>; the
 * subcomponent is typed on TimerArc.
 */
package com.calmevan.circuits.dagger;

import com.calmevan.ui.digital.timer.TimerArc;

import o.SimpleKeyDeserializers;

public abstract class CircuitsInjectorsModule_ContributesTimerArc$circuits_platform_digital_release {
  abstract SimpleKeyDeserializers.SuppressLint<?> bind(TimerArcSubcomponent.Builder builder);

  public interface TimerArcSubcomponent extends SimpleKeyDeserializers<TimerArc> {
    interface Builder extends SimpleKeyDeserializers.SuppressLint<TimerArc> {
    }
  }
}
