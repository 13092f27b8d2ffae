package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.HomeFragment;

import o.StringSerializer;

/**
 * Subcomponent and builder for HomeFragment; bindBuilder exposes it as StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesHomeFragment$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<HomeFragment> {

      public interface Builder extends StringSerializer.values<HomeFragment> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
