/*
 * Declares builder and factory interfaces bound to StatStriveScoreView.
 */
package com.calmevan.useractivityfeed.common.di;

import com.calmevan.useractivityfeed.common.stats.StatStriveScoreView;

import o.ContributorBuilder;

public abstract class StatsRowViewInjectorsModule_ContributesStatStriveScoreView$common_release {
    /**
     * Abstract and bodiless; it takes the type-specific factory and returns it as the wildcard
     * ContributorBuilder.Factory it already extends.
     */
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<StatStriveScoreView> {
        public interface Factory extends ContributorBuilder.Factory<StatStriveScoreView> {}
    }
}
