/*
 * Declares builder and factory interfaces bound to FeedItemUserInfoView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.userinfo.FeedItemUserInfoView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesFeedItemUserInfoView$core_release {
    /**
     * Abstract and bodiless; it returns the FeedItemUserInfoView factory typed as a wildcard
     * ContributorBuilder.Factory, which the parameter type already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<FeedItemUserInfoView> {
        public interface Factory extends ContributorBuilder.Factory<FeedItemUserInfoView> {}
    }
}
