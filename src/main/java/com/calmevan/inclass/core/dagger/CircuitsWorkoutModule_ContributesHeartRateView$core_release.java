/*
 * Declares, for HeartRateView, an interface extending InjectorFactory<HeartRateView> with a nested
 * Builder extending InjectorFactory.Builder<HeartRateView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.heartrate.HeartRateView;

import app.InjectorFactory;

public abstract class CircuitsWorkoutModule_ContributesHeartRateView$core_release {

    public interface HeartRateViewSubcomponent extends InjectorFactory<HeartRateView> {
        interface Builder extends InjectorFactory.Builder<HeartRateView> {
        }
    }

    /**
     * Takes that typed Builder and yields the wildcard InjectorFactory.Builder<?> that any
     * target's builder fits.
     */
    abstract InjectorFactory.Builder<?> bindHeartRateView(
            CircuitsWorkoutModule_ContributesHeartRateView$core_release.HeartRateViewSubcomponent.Builder builder);
}
