/*
 * Declares a subcomponent for BottomButtonContainerDigital whose Builder is a
 * ComponentBuilder.Factory for that type, plus an abstract bind method linking the Builder to the
 * generic factory type.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.digital.details.views.BottomButtonContainerDigital;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeBottomButtonContainerDigital$schedule_platform_digital_details_release {
    /**
     * No body here; the parameter is the typed Builder but the declared result is
     * ComponentBuilder.Factory<?>, so the target type is dropped at this point.
     */
    abstract ComponentBuilder.Factory<?> bind(BottomButtonContainerDigitalSubcomponent.Builder builder);

    public interface BottomButtonContainerDigitalSubcomponent extends ComponentBuilder<BottomButtonContainerDigital> {

        public interface Builder extends ComponentBuilder.Factory<BottomButtonContainerDigital> {
        }
    }
}
