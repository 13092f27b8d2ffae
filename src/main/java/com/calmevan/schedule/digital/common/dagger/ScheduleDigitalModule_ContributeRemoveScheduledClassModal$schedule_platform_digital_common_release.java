/*
 * Associates RemoveScheduledClassModal with a Builder interface and an inner Factory interface,
 * and declares an abstract method that takes that Factory and yields a wildcard one.
 */
package com.calmevan.schedule.digital.common.dagger;

import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal;

import o.WebLoginMethodHandlerCompanion;

public abstract class ScheduleDigitalModule_ContributeRemoveScheduledClassModal$schedule_platform_digital_common_release {

    public interface Builder extends WebLoginMethodHandlerCompanion<RemoveScheduledClassModal> {

        public interface Factory extends WebLoginMethodHandlerCompanion.Factory<RemoveScheduledClassModal> {}
    }

    /**
     * It has no body, so a subclass supplies it.
     */
    abstract WebLoginMethodHandlerCompanion.Factory<?> bindFactory(Builder.Factory factory);
}
