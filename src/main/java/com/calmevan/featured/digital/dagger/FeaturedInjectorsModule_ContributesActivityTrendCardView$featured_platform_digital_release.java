package com.calmevan.featured.digital.dagger;

import com.calmevan.featured.digital.activitytrends.ActivityTrendCardView;

import o.StringSerializer;

/**
 * Declares the subcomponent and builder for ActivityTrendCardView; bindBuilder maps that builder
 * to StringSerializer.values<?>.
 */
public abstract class FeaturedInjectorsModule_ContributesActivityTrendCardView$featured_platform_digital_release {

    public interface Subcomponent extends StringSerializer<ActivityTrendCardView> {

      public interface Builder extends StringSerializer.values<ActivityTrendCardView> {}
    }

    abstract StringSerializer.values<?> bindBuilder(Subcomponent.Builder builder);
}
