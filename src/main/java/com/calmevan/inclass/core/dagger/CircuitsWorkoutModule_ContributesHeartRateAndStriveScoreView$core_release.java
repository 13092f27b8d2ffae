/*
 * Declares, for HeartRateAndStriveScoreView, an interface extending
 * InjectorFactory<HeartRateAndStriveScoreView> with a nested Builder extending
 * InjectorFactory.Builder<HeartRateAndStriveScoreView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.heartrate.HeartRateAndStriveScoreView;

import app.InjectorFactory;

public abstract class CircuitsWorkoutModule_ContributesHeartRateAndStriveScoreView$core_release {

    public interface HeartRateAndStriveScoreViewSubcomponent extends InjectorFactory<HeartRateAndStriveScoreView> {
        interface Builder extends InjectorFactory.Builder<HeartRateAndStriveScoreView> {
        }
    }

    /**
     * Takes that typed Builder and yields an InjectorFactory.Builder<?>, so builders for different
     * targets can share one type.
     */
    abstract InjectorFactory.Builder<?> bindHeartRateAndStriveScoreView(
            CircuitsWorkoutModule_ContributesHeartRateAndStriveScoreView$core_release.HeartRateAndStriveScoreViewSubcomponent.Builder builder);
}
