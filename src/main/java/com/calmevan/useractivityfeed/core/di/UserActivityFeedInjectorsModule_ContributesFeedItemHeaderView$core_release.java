/*
 * Declares builder and factory interfaces bound to FeedItemHeaderView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.header.FeedItemHeaderView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesFeedItemHeaderView$core_release {
    /**
     * Abstract binding that widens the FeedItemHeaderView-specific factory to the wildcard
     * ContributorBuilder.Factory type it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedItemHeaderView> {
        public interface Factory extends ContributorBuilder.Factory<FeedItemHeaderView> {}
    }
}
