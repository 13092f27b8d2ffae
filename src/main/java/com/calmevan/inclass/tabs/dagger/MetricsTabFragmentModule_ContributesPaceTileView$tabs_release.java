/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; Builder
 * and its Factory are both typed to PaceTileView.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.pace.PaceTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesPaceTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<PaceTileView> {

        public interface Factory extends Injector.Factory<PaceTileView> {
        }
    }
}
