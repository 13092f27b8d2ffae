/*
 * Fixes the Builder and Factory interfaces to ScheduledClassStatusWithAddToCalendarButtonLarge and
 * declares an abstract method from that Factory to the wildcard Factory type.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.statusbutton.addtocalendar.ScheduledClassStatusWithAddToCalendarButtonLarge;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeScheduledClassStatusWithAddToCalendarButton$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<ScheduledClassStatusWithAddToCalendarButtonLarge> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<ScheduledClassStatusWithAddToCalendarButtonLarge> {}
    }

    /**
     * Because the parameter's type extends the return type, simply returning the argument would
     * compile.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
