/*
 * Gives DateTimePickerModal its own Builder and Factory interfaces, extending the generic
 * WebLoginMethodHandlerCompanion pair with the type argument fixed to the modal.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeDateTimePickerModal$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<DateTimePickerModal> {

        /**
         * Adds no members beyond the parameterized supertype.
         */
        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<DateTimePickerModal> {}
    }

    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
