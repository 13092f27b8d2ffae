/*
 * Ties MembersCountedInContainerDigital to a subcomponent whose Builder is a
 * ComponentBuilder.Factory for that view, and declares an abstract bind exposing the Builder as a
 * wildcard factory.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.digital.details.views.MembersCountedInContainerDigital;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeMembersCountedInContainerDigital$schedule_platform_digital_details_release {
    /**
     * No body; parameter and result differ only in that the result drops the
     * MembersCountedInContainerDigital type argument.
     */
    abstract ComponentBuilder.Factory<?> bind(MembersCountedInContainerSubcomponent.Builder builder);

    public interface MembersCountedInContainerSubcomponent extends ComponentBuilder<MembersCountedInContainerDigital> {

        public interface Builder extends ComponentBuilder.Factory<MembersCountedInContainerDigital> {
        }
    }
}
