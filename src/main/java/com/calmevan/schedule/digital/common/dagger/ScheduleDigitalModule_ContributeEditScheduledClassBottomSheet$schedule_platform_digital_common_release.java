/*
 * Binds EditScheduledClassBottomSheet to a Factory: Builder extends WebLoginMethodHandlerCompanion
 * of the sheet, Factory extends its Factory, and an abstract method accepts one and returns the
 * other.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeEditScheduledClassBottomSheet$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<EditScheduledClassBottomSheet> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<EditScheduledClassBottomSheet> {}
    }

    /**
     * Package-private, so only a subclass in this same package can implement it.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
