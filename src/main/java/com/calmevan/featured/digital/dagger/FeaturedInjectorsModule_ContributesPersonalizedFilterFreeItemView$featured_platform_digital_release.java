package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemView;

import o.StringSerializer;

/**
 * Subcomponent and builder for PersonalizedFilterItemView; bindBuilder maps that builder to
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemView$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<PersonalizedFilterItemView> {

      public interface Builder extends StringSerializer.values<PersonalizedFilterItemView> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
