package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemViewRich;

import o.StringSerializer;

/**
 * Declares the subcomponent and builder for PersonalizedFilterItemViewRich; bindBuilder maps that
 * builder to StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemViewRich$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<PersonalizedFilterItemViewRich> {

      public interface Builder extends StringSerializer.values<PersonalizedFilterItemViewRich> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
