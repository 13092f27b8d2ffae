/*
 * Holds no state or logic; it only declares LiveClassLabel-typed Builder and Factory interfaces
 * and one abstract method over them.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.tv.LiveClassLabel;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeLiveClassLabel$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<LiveClassLabel> {

        /**
         * Empty body; all its methods come from the parameterized supertype.
         */
        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<LiveClassLabel> {}
    }

    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
