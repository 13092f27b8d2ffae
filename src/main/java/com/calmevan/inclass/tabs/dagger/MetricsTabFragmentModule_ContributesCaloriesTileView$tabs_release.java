/*
 * Declares injector builder and factory interfaces specialised to CaloriesTileView, plus an
 * abstract bind method.
 */
package com.calmevan.inclass.tabs.dagger;

import com.calmevan.inclass.tabs.metrics.tiles.calories.CaloriesTileView;

import common.InjectorBuilder;

public abstract class MetricsTabFragmentModule_ContributesCaloriesTileView$tabs_release {

    public interface Builder extends InjectorBuilder<CaloriesTileView> {

        public interface Factory extends InjectorBuilder.Factory<CaloriesTileView> {
        }
    }

    /**
     * The parameter is the CaloriesTileView-specific factory, while the result is typed only as
     * the wildcard InjectorBuilder.Factory.
     */
    abstract InjectorBuilder.Factory<?> bind(Builder.Factory factory);
}
