package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.FeaturedFragment;

import o.StringSerializer;

/**
 * Subcomponent and builder for FeaturedFragment; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesFeaturedFragment$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<FeaturedFragment> {

      public interface Builder extends StringSerializer.values<FeaturedFragment> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
