package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.activitytrends.ActivityTrendsView;

import o.StringSerializer;

/**
 * Subcomponent and builder for ActivityTrendsView; bindBuilder exposes the builder as
 * StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesActivityTrendsView$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<ActivityTrendsView> {

      public interface Builder extends StringSerializer.values<ActivityTrendsView> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
