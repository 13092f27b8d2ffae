/*
 * Although the class name says Mobile, every type here is parameterized with
 * ScheduledClassStatusButtonSmall: a Builder, its inner Factory, and one abstract method over that
 * Factory.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.statusbutton.small.ScheduledClassStatusButtonSmall;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeStatusButtonMobile$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<ScheduledClassStatusButtonSmall> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<ScheduledClassStatusButtonSmall> {}
    }

    /**
     * It is abstract, and the argument type is a subtype of the return type.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
