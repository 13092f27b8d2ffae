package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.view.HomescreenRow;

import o.StringSerializer;

/**
 * Subcomponent and builder for HomescreenRow; bindBuilder exposes it as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesHomescreenRow$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<HomescreenRow> {

      public interface Builder extends StringSerializer.values<HomescreenRow> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
