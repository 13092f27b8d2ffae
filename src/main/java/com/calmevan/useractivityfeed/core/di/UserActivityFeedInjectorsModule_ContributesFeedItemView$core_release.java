/*
 * Declares builder and factory interfaces bound to FeedItemView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.FeedItemView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesFeedItemView$core_release {
    /**
     * Abstract binding that widens the FeedItemView-specific factory to the wildcard
     * ContributorBuilder.Factory type it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedItemView> {
        public interface Factory extends ContributorBuilder.Factory<FeedItemView> {}
    }
}
