/*
 * Declares ScheduledClassThumbnailStatusButton-typed Builder and Factory interfaces over
 * WebLoginMethodHandlerCompanion, and an abstract method that widens the specific Factory to
 * Factory<?>.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.tv.ScheduledClassThumbnailStatusButton;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButton$schedule_platform_digital_common_release {

    /**
     * Adds no members; only the type argument differs from its supertype.
     */
    public interface Builder extends WebLoginMethodHandlerCompanion<ScheduledClassThumbnailStatusButton> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<ScheduledClassThumbnailStatusButton> {}
    }

    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
