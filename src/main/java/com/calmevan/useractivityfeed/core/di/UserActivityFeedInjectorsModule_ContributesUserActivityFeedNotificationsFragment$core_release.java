/*
 * Declares builder and factory interfaces bound to UserActivityFeedNotificationsFragment.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsFragment$core_release {
    /**
     * Abstract and bodiless; it accepts the UserActivityFeedNotificationsFragment factory and
     * returns it typed as a wildcard ContributorBuilder.Factory, which the parameter type already
     * extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<UserActivityFeedNotificationsFragment> {
        public interface Factory extends ContributorBuilder.Factory<UserActivityFeedNotificationsFragment> {}
    }
}
