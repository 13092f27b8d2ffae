/*
 * Declares builder and factory interfaces bound to FeedItemWorkoutClassView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.workoutinfo.FeedItemWorkoutClassView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release {
    /**
     * Abstract and bodiless; it returns the FeedItemWorkoutClassView factory typed as a wildcard
     * ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedItemWorkoutClassView> {
        public interface Factory extends ContributorBuilder.Factory<FeedItemWorkoutClassView> {}
    }
}
