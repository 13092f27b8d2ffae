package com.calmevan.featured.digital.dagger;

import com.calmevan.schedule.digital.thumbnail.ScheduledClassStatusButtonFeatured;

import o.StringSerializer;

/**
 * Declares the subcomponent and builder for ScheduledClassStatusButtonFeatured; bindBuilder maps
 * that builder to StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesScheduledClassStatusButtonFeatured$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<ScheduledClassStatusButtonFeatured> {

      public interface Builder extends StringSerializer.values<ScheduledClassStatusButtonFeatured> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
