/*
 * Declares builder and factory interfaces bound to FeedItemHighFiveView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.highfive.FeedItemHighFiveView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesFeedItemHighFiveView$core_release {
    /**
     * Abstract and bodiless; it returns the FeedItemHighFiveView factory typed as a wildcard
     * ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedItemHighFiveView> {
        public interface Factory extends ContributorBuilder.Factory<FeedItemHighFiveView> {}
    }
}
