package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.view.PersonalizedFilterRow;

import o.StringSerializer;

/**
 * Subcomponent and builder for PersonalizedFilterRow; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesPersonalizedFilterRow$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<PersonalizedFilterRow> {

      public interface Builder extends StringSerializer.values<PersonalizedFilterRow> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
