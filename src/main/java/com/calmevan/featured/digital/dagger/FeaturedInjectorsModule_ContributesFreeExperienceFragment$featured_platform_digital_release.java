package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment;

import o.StringSerializer;

/**
 * Subcomponent and builder for FreeExperienceModalFragment; bindBuilder maps that builder to
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesFreeExperienceFragment$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<FreeExperienceModalFragment> {

      public interface Builder extends StringSerializer.values<FreeExperienceModalFragment> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
