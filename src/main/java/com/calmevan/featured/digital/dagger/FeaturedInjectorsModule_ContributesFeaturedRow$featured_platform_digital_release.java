package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.view.FeaturedRow;

import o.StringSerializer;

/**
 * Subcomponent and builder for FeaturedRow; bindBuilder exposes it as StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesFeaturedRow$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<FeaturedRow> {

      public interface Builder extends StringSerializer.values<FeaturedRow> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
