/*
 * Declares, for NoHeartRateZoneView, an interface extending InjectorFactory<NoHeartRateZoneView>
 * with a nested Builder extending InjectorFactory.Builder<NoHeartRateZoneView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.heartrate.NoHeartRateZoneView;

import app.InjectorFactory;

public abstract class CircuitsWorkoutModule_ContributesNoHeartRateZoneView$core_release {

    public interface NoHeartRateZoneViewSubcomponent extends InjectorFactory<NoHeartRateZoneView> {
        interface Builder extends InjectorFactory.Builder<NoHeartRateZoneView> {
        }
    }

    /**
     * Takes the NoHeartRateZoneView Builder and yields an InjectorFactory.Builder<?>, a wildcard
     * type that builders for any target fit.
     */
    abstract InjectorFactory.Builder<?> bindNoHeartRateZoneView(
            CircuitsWorkoutModule_ContributesNoHeartRateZoneView$core_release.NoHeartRateZoneViewSubcomponent.Builder builder);
}
