/*
 * Types a nested Builder and its inner Factory to DateTimePickerFragment, then declares an
 * abstract method that takes that Factory and returns the wider Factory type.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeDateTimePickerFragment$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<DateTimePickerFragment> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<DateTimePickerFragment> {}
    }

    /**
     * Returns a wildcard Factory, so callers see only Factory<?>, not the fragment-specific type.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
