/*
 * Declares builder and factory interfaces bound to FeedItemWorkoutContainerView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutContainerView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributeFeedWorkoutContainerView$core_release {
    /**
     * Abstract and bodiless; it returns the FeedItemWorkoutContainerView factory typed as a
     * wildcard ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedItemWorkoutContainerView> {
        public interface Factory extends ContributorBuilder.Factory<FeedItemWorkoutContainerView> {}
    }
}
