/*
 * Declares builder and factory interfaces bound to NotificationsPostDetailFragment.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesUserActivityFeedNotificationsPostDetailFragment$core_release {
    /**
     * Abstract and bodiless; it accepts the NotificationsPostDetailFragment factory and returns it
     * typed as a wildcard ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<NotificationsPostDetailFragment> {
        public interface Factory extends ContributorBuilder.Factory<NotificationsPostDetailFragment> {}
    }
}
