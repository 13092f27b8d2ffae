/*
 * Declares builder and factory interfaces bound to EmptyFeedView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.epoxy.emptyfeed.EmptyFeedView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesEmptyFeedView$core_release {
    /**
     * Abstract binding that widens the EmptyFeedView-specific factory to the wildcard
     * ContributorBuilder.Factory type it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<EmptyFeedView> {
        public interface Factory extends ContributorBuilder.Factory<EmptyFeedView> {}
    }
}
