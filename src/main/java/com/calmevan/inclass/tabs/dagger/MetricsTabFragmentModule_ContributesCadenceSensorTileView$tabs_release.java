/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; both
 * nested interfaces are typed to CadenceSensorTileView, tying the binding to that view.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.cadence.CadenceSensorTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesCadenceSensorTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<CadenceSensorTileView> {

        public interface Factory extends Injector.Factory<CadenceSensorTileView> {
        }
    }
}
