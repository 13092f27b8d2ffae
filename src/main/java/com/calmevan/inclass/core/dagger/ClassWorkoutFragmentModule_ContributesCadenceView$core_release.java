/*
 * Declares, for CadenceView, an interface extending InjectorFactory<CadenceView> with a nested
 * Builder extending InjectorFactory.Builder<CadenceView>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.drawer.left.targetmetrics.CadenceView;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesCadenceView$core_release {

    public interface CadenceViewSubcomponent extends InjectorFactory<CadenceView> {
        interface Builder extends InjectorFactory.Builder<CadenceView> {
        }
    }

    /**
     * Takes that typed Builder and yields an InjectorFactory.Builder<?>, a type that builders for
     * any target share.
     */
    abstract InjectorFactory.Builder<?> bindCadenceView(
            ClassWorkoutFragmentModule_ContributesCadenceView$core_release.CadenceViewSubcomponent.Builder builder);
}
