package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.view.WorkoutOfTheDayBanner;

import o.StringSerializer;

/**
 * Subcomponent and builder for WorkoutOfTheDayBanner; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesWorkoutOfTheDayBanner$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<WorkoutOfTheDayBanner> {

      public interface Builder extends StringSerializer.values<WorkoutOfTheDayBanner> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
