/*
 * Declares builder and factory interfaces bound to HighFiveUserView.
 */
package com.calmevan.useractivityfeed.core.di;

import com.calmevan.useractivityfeed.core.highfive.epoxy.HighFiveUserView;

import o.ContributorBuilder;

public abstract class UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release {
    /**
     * Abstract binding that widens the HighFiveUserView-specific factory to the wildcard
     * ContributorBuilder.Factory type it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<HighFiveUserView> {
        public interface Factory extends ContributorBuilder.Factory<HighFiveUserView> {}
    }
}
