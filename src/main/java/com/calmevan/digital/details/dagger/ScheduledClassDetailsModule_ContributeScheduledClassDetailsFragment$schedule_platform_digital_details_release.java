/*
 * Declares a subcomponent for ScheduledClassDetailsFragment, a Builder extending
 * ComponentBuilder.Factory for that fragment, and an abstract bind from the Builder to
 * ComponentBuilder.Factory<?>.
 */
package com.calmevan.digital.details.dagger;

import com.calmevan.digital.details.ScheduledClassDetailsFragment;

import app.ComponentBuilder;

public abstract class ScheduledClassDetailsModule_ContributeScheduledClassDetailsFragment$schedule_platform_digital_details_release {
    /**
     * Abstract declaration only; the Builder's fragment type is not visible in the wildcard
     * result, so a caller sees only a generic factory.
     */
    abstract ComponentBuilder.Factory<?> bind(ScheduledClassDetailsFragmentSubcomponent.Builder builder);

    public interface ScheduledClassDetailsFragmentSubcomponent extends ComponentBuilder<ScheduledClassDetailsFragment> {

        public interface Builder extends ComponentBuilder.Factory<ScheduledClassDetailsFragment> {
        }
    }
}
