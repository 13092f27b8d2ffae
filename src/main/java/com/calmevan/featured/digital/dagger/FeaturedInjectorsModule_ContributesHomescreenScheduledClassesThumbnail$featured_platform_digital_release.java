package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.scheduledclasses.HomescreenScheduledClassesThumbnail;

import o.StringSerializer;

/**
 * Declares the subcomponent and builder for HomescreenScheduledClassesThumbnail; bindBuilder maps
 * that builder to StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesHomescreenScheduledClassesThumbnail$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<HomescreenScheduledClassesThumbnail> {

      public interface Builder extends StringSerializer.values<HomescreenScheduledClassesThumbnail> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
