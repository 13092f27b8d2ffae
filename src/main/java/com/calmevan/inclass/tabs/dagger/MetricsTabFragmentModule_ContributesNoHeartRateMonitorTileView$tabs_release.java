/*
 * Declares injector builder and factory interfaces, both parameterised with
 * AddHeartRateMonitorTileView, plus an abstract bind method.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.heartrate.AddHeartRateMonitorTileView;

import common.InjectorBuilder;

public abstract class MetricsTabFragmentModule_ContributesNoHeartRateMonitorTileView$tabs_release {

    public interface Builder extends InjectorBuilder<AddHeartRateMonitorTileView> {

        public interface Factory extends InjectorBuilder.Factory<AddHeartRateMonitorTileView> {
        }
    }

    /**
     * Takes the AddHeartRateMonitorTileView-specific factory; its declared result is only the
     * wildcard InjectorBuilder.Factory type.
     */
    abstract InjectorBuilder.Factory<?> bind(Builder.Factory factory);
}
