/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; Builder
 * and its Factory are both typed to DistanceTileView.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.distance.DistanceTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesDistanceTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<DistanceTileView> {

        public interface Factory extends Injector.Factory<DistanceTileView> {
        }
    }
}
