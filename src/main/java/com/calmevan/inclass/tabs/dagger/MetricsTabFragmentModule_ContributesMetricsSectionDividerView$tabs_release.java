/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; both
 * nested interfaces are typed to MetricsSectionDividerView, tying the binding to that view.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.section.MetricsSectionDividerView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesMetricsSectionDividerView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<MetricsSectionDividerView> {

        public interface Factory extends Injector.Factory<MetricsSectionDividerView> {
        }
    }
}
