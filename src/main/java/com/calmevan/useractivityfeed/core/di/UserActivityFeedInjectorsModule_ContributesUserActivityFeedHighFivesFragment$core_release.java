/*
 * Declares builder and factory interfaces bound to UserActivityFeedHighFivesFragment.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesUserActivityFeedHighFivesFragment$core_release {
    /**
     * Abstract and bodiless; it accepts the UserActivityFeedHighFivesFragment factory and returns
     * it typed as a wildcard ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<UserActivityFeedHighFivesFragment> {
        public interface Factory extends ContributorBuilder.Factory<UserActivityFeedHighFivesFragment> {}
    }
}
