/*
 * Declares the binding that links the SummaryStatsView injector factory type to a
 * ComponentInjector.Factory result, here for the post-class summary.
 */
package com.calmevan.postclass.dagger;

import com.calmevan.postclass.summary.stats.SummaryStatsView;

import app.ComponentInjector;

public abstract class PostClassSummaryFragmentModule_ContributesSummaryStatsView$inclass_platform_digital_post_class_core_release {

    abstract ComponentInjector.Factory<?> bindSummaryStatsView(Builder.SummaryStatsViewBuilder summaryStatsViewBuilder);

    public interface Builder extends ComponentInjector<SummaryStatsView> {

        /**
         * Has no members of its own and gets everything from ComponentInjector.Factory, typed to
         * SummaryStatsView.
         */
        public interface SummaryStatsViewBuilder extends ComponentInjector.Factory<SummaryStatsView> {
        }
    }
}
