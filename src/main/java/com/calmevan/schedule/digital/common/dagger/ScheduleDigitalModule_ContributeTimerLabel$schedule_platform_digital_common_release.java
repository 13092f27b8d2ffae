/*
 * Declares TimerLabel-typed Builder and Factory interfaces, with TimerLabel imported from a core
 * package, and one abstract method over that Factory.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.core.common.ui.TimerLabel;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeTimerLabel$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<TimerLabel> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<TimerLabel> {}
    }

    /**
     * Returns the wider Factory<?> type.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
