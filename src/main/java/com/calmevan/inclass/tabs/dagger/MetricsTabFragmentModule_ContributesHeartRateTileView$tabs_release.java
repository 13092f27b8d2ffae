/*
 * Abstract bindFactory takes the nested Builder.Factory and yields an Injector.Factory; Builder
 * and its Factory are both typed to HeartRateTileView.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.heartrate.HeartRateTileView;

import common.Injector;

public abstract class MetricsTabFragmentModule_ContributesHeartRateTileView$tabs_release {
    abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

    public interface Builder extends Injector<HeartRateTileView> {

        public interface Factory extends Injector.Factory<HeartRateTileView> {
        }
    }
}
