/*
 * Pairs DateTimePickerDigital with a subcomponent and a Builder that extends
 * ComponentBuilder.Factory, and declares an abstract bind from that Builder to a wildcard factory.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerDigital;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeDateTimePicker$schedule_platform_digital_details_release {
    /**
     * Abstract with no body; it accepts the typed Builder and declares the wildcard factory as its
     * result type.
     */
    abstract ComponentBuilder.Factory<?> bind(DateTimePickerSubcomponent.Builder builder);

    public interface DateTimePickerSubcomponent extends ComponentBuilder<DateTimePickerDigital> {

        public interface Builder extends ComponentBuilder.Factory<DateTimePickerDigital> {
        }
    }
}
