/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; both
 * nested interfaces are typed to SimpleMetricsSectionHeaderView, tying the binding to that view.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.section.SimpleMetricsSectionHeaderView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesSimpleMetricsSectionHeaderView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<SimpleMetricsSectionHeaderView> {

        public interface Factory extends Injector.Factory<SimpleMetricsSectionHeaderView> {
        }
    }
}
