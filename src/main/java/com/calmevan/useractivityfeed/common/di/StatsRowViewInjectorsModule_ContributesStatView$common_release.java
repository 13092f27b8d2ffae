/*
 * Declares builder and factory interfaces bound to StatView.
 */
package com.calmevan.useractivityfeed.common.di;

import com.calmevan.useractivityfeed.common.stats.StatView;

import o.ContributorBuilder;

public abstract class StatsRowViewInjectorsModule_ContributesStatView$common_release {
    /**
     * Abstract binding that widens the StatView-specific factory to the wildcard
     * ContributorBuilder.Factory type it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<StatView> {
        public interface Factory extends ContributorBuilder.Factory<StatView> {}
    }
}
