/*
 * Declares a subcomponent for GroupClassHeaderContainerDigital whose nested Builder extends
 * ComponentBuilder.Factory, and an abstract bind method from that Builder to the untyped factory.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.digital.details.views.GroupClassHeaderContainerDigital;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeGroupClassHeaderContainer$schedule_platform_digital_details_release {
    /**
     * Only a declaration; the typed Builder goes in, and the result is declared as a
     * ComponentBuilder.Factory with its target type erased to a wildcard.
     */
    abstract ComponentBuilder.Factory<?> bind(GroupClassHeaderContainerSubcomponent.Builder builder);

    public interface GroupClassHeaderContainerSubcomponent extends ComponentBuilder<GroupClassHeaderContainerDigital> {

        public interface Builder extends ComponentBuilder.Factory<GroupClassHeaderContainerDigital> {
        }
    }
}
