package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.view.QuickFilterRow;

import o.StringSerializer;

/**
 * Subcomponent and builder for QuickFilterRow; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesQuickFilterRow$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<QuickFilterRow> {

      public interface Builder extends StringSerializer.values<QuickFilterRow> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
