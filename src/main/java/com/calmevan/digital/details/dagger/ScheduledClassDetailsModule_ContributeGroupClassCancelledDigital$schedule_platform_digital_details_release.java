/*
 * Declares a subcomponent for GroupClassCancelledDigital, its Builder as a
 * ComponentBuilder.Factory of that view, and an abstract bind that exposes the Builder as
 * ComponentBuilder.Factory<?>.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.digital.details.views.GroupClassCancelledDigital;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeGroupClassCancelledDigital$schedule_platform_digital_details_release {
    /**
     * The wildcard result hides the GroupClassCancelledDigital type that the Builder parameter
     * carries.
     */
    abstract ComponentBuilder.Factory<?> bind(GroupClassCancelledSubcomponent.Builder builder);

    public interface GroupClassCancelledSubcomponent extends ComponentBuilder<GroupClassCancelledDigital> {

        public interface Builder extends ComponentBuilder.Factory<GroupClassCancelledDigital> {
        }
    }
}
