/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; both
 * nested interfaces are typed to TargetMetricsTileView, tying the binding to that view.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.targetmetrics.TargetMetricsTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesTargetMetricsTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<TargetMetricsTileView> {

        public interface Factory extends Injector.Factory<TargetMetricsTileView> {
        }
    }
}
