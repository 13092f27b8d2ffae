/*
 * Declares builder and factory interfaces bound to FeedLockView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.feedlock.FeedLockView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesFeedLockView$core_release {
    /**
     * Abstract binding that widens the FeedLockView-specific factory to the wildcard
     * ContributorBuilder.Factory type it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedLockView> {
        public interface Factory extends ContributorBuilder.Factory<FeedLockView> {}
    }
}
