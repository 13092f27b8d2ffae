package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.quickfilters.QuickFilterFreeItemView;

import o.StringSerializer;

/**
 * Subcomponent and builder for QuickFilterFreeItemView; bindBuilder maps that builder to
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesQuickFilterFreeItemView$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<QuickFilterFreeItemView> {

      public interface Builder extends StringSerializer.values<QuickFilterFreeItemView> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
