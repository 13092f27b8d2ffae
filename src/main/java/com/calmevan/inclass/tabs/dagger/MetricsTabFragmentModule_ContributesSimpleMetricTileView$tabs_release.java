/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; both
 * nested interfaces are typed to SimpleMetricTileView, tying the binding to that view.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.treadmill.SimpleMetricTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesSimpleMetricTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<SimpleMetricTileView> {

        public interface Factory extends Injector.Factory<SimpleMetricTileView> {
        }
    }
}
