/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; Builder
 * and its Factory are both typed to ElevationTileView.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.elevation.ElevationTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesElevationTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<ElevationTileView> {

        public interface Factory extends Injector.Factory<ElevationTileView> {
        }
    }
}
