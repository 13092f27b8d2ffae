package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.view.CollectionThumbnail;

import o.StringSerializer;

/**
 * Subcomponent and builder for CollectionThumbnail; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesCollectionThumbnail$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<CollectionThumbnail> {

      public interface Builder extends StringSerializer.values<CollectionThumbnail> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
