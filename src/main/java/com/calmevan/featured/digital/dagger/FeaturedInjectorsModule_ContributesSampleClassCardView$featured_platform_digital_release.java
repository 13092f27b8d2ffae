package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.sampleclasses.SampleClassCardView;

import o.StringSerializer;

/**
 * Subcomponent and builder for SampleClassCardView; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<SampleClassCardView> {

      public interface Builder extends StringSerializer.values<SampleClassCardView> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
