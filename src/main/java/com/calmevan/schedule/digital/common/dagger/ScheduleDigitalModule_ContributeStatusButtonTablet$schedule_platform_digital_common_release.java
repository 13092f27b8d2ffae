/*
 * Every type here is parameterized with ScheduledClassStatusButtonLarge: a Builder, its inner
 * Factory, and an abstract method that takes that Factory and returns a wildcard Factory.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.statusbutton.large.ScheduledClassStatusButtonLarge;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeStatusButtonTablet$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<ScheduledClassStatusButtonLarge> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<ScheduledClassStatusButtonLarge> {}
    }

    /**
     * Package-private, so an implementation must live in this package.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
