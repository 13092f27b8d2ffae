/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; both
 * nested interfaces are typed to MetricsSectionHeaderView, tying the binding to that view.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.section.MetricsSectionHeaderView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesMetricsSectionHeaderView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<MetricsSectionHeaderView> {

        public interface Factory extends Injector.Factory<MetricsSectionHeaderView> {
        }
    }
}
