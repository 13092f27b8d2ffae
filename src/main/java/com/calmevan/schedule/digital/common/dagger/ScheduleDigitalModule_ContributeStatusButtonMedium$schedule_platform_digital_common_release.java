/*
 * Ties ScheduledClassStatusButtonMedium to nested Builder and Factory interfaces and declares an
 * abstract method that accepts the medium button's Factory and returns a wildcard Factory.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.statusbutton.medium.ScheduledClassStatusButtonMedium;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeStatusButtonMedium$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<ScheduledClassStatusButtonMedium> {

        /**
         * It is empty and fixes the Factory type argument to the medium button.
         */
        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<ScheduledClassStatusButtonMedium> {}
    }

    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
