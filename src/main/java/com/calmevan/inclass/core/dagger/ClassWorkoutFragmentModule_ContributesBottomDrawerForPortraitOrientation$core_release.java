/*
 * Declares, for BottomDrawerForPortraitOrientation, an interface extending
 * InjectorFactory<BottomDrawerForPortraitOrientation> with a nested Builder extending
 * InjectorFactory.Builder<BottomDrawerForPortraitOrientation>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawerForPortraitOrientation;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesBottomDrawerForPortraitOrientation$core_release {

    public interface BottomDrawerForPortraitOrientationSubcomponent extends InjectorFactory<BottomDrawerForPortraitOrientation> {
        interface Builder extends InjectorFactory.Builder<BottomDrawerForPortraitOrientation> {
        }
    }

    /**
     * Accepts the BottomDrawerForPortraitOrientation Builder and yields an
     * InjectorFactory.Builder<?>, so it shares one type with builders for other targets.
     */
    abstract InjectorFactory.Builder<?> bindBottomDrawerForPortraitOrientation(
            ClassWorkoutFragmentModule_ContributesBottomDrawerForPortraitOrientation$core_release.BottomDrawerForPortraitOrientationSubcomponent.Builder builder);
}
