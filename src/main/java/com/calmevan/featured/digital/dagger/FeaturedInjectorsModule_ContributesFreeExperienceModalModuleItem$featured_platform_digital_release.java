package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalModuleItem;

import o.StringSerializer;

/**
 * Declares the subcomponent and builder for FreeExperienceModalModuleItem; bindBuilder maps that
 * builder to StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesFreeExperienceModalModuleItem$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<FreeExperienceModalModuleItem> {

      public interface Builder extends StringSerializer.values<FreeExperienceModalModuleItem> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
