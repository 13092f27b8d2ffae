/*
 * Declares builder and factory interfaces bound to UserActivityFeedFragment.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.UserActivityFeedFragment;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesUserActivityFeedFragment$core_release {
    /**
     * Abstract and bodiless; it returns the UserActivityFeedFragment factory typed as a wildcard
     * ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<UserActivityFeedFragment> {
        public interface Factory extends ContributorBuilder.Factory<UserActivityFeedFragment> {}
    }
}
