/*
 * Declares, for CountDownAnimationView, an interface extending
 * InjectorFactory<CountDownAnimationView> with a nested Builder extending
 * InjectorFactory.Builder<CountDownAnimationView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.common.countdown.CountDownAnimationView;

import app.InjectorFactory;

public abstract class CircuitsWorkoutModule_ProvidesCountDownAnimationView$core_release {

    public interface CountDownAnimationViewSubcomponent extends InjectorFactory<CountDownAnimationView> {
        interface Builder extends InjectorFactory.Builder<CountDownAnimationView> {
        }
    }

    /**
     * Takes that typed Builder and yields an InjectorFactory.Builder<?>, so builders for different
     * targets share one type.
     */
    abstract InjectorFactory.Builder<?> bindCountDownAnimationView(
            CircuitsWorkoutModule_ProvidesCountDownAnimationView$core_release.CountDownAnimationViewSubcomponent.Builder builder);
}
