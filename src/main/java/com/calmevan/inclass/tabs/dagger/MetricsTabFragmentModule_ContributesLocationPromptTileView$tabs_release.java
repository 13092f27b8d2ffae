/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; both
 * nested interfaces are typed to LocationPromptTileView, tying the binding to that view.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.locationprompt.LocationPromptTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesLocationPromptTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<LocationPromptTileView> {

        public interface Factory extends Injector.Factory<LocationPromptTileView> {
        }
    }
}
