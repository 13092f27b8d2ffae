/*
 * Declares, for DateTimePickerTooltip, a Builder interface and a nested Factory interface, both
 * typed to that class, plus one abstract method that takes that Factory.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerTooltip;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeDateTimePickerContainer$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<DateTimePickerTooltip> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<DateTimePickerTooltip> {}
    }

    /**
     * It has no body, and its parameter type already satisfies the wildcard return type.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
