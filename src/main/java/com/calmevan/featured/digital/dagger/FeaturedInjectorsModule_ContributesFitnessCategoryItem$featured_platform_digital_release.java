package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.fitnessdisciplines.FitnessCategoryItem;

import o.StringSerializer;

/**
 * Subcomponent and builder for FitnessCategoryItem; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesFitnessCategoryItem$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<FitnessCategoryItem> {

      public interface Builder extends StringSerializer.values<FitnessCategoryItem> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
