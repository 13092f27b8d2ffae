package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.view.GreetingView;

import o.StringSerializer;

/**
 * Subcomponent and builder for GreetingView; bindBuilder exposes it as StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesGreetingView$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<GreetingView> {

      public interface Builder extends StringSerializer.values<GreetingView> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
