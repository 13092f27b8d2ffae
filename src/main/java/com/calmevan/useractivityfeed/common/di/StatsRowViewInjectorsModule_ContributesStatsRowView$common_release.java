/*
 * Declares builder and factory interfaces bound to StatsRowView.
 */
package com.calmevan.useractivityfeed.common.di;

import com.calmevan.useractivityfeed.common.stats.StatsRowView;

import o.ContributorBuilder;

public abstract class StatsRowViewInjectorsModule_ContributesStatsRowView$common_release {
    /**
     * Abstract binding that widens the StatsRowView-specific factory to the wildcard
     * ContributorBuilder.Factory type it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<StatsRowView> {
        public interface Factory extends ContributorBuilder.Factory<StatsRowView> {}
    }
}
