/*
 * Declares builder and factory interfaces bound to FeedItemWorkoutMediumView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutMediumView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release {
    /**
     * Abstract and bodiless; it returns the FeedItemWorkoutMediumView factory typed as a wildcard
     * ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedItemWorkoutMediumView> {
        public interface Factory extends ContributorBuilder.Factory<FeedItemWorkoutMediumView> {}
    }
}
