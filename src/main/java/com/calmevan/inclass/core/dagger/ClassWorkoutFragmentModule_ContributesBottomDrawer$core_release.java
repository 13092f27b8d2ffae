/*
 * Declares, for BottomDrawer, an interface extending InjectorFactory<BottomDrawer> with a nested
 * Builder extending InjectorFactory.Builder<BottomDrawer>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.drawer.bottom.BottomDrawer;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesBottomDrawer$core_release {

    public interface BottomDrawerSubcomponent extends InjectorFactory<BottomDrawer> {
        interface Builder extends InjectorFactory.Builder<BottomDrawer> {
        }
    }

    /**
     * Takes that typed Builder and yields the wildcard InjectorFactory.Builder<?> that any
     * target's builder fits.
     */
    abstract InjectorFactory.Builder<?> bindBottomDrawer(
            ClassWorkoutFragmentModule_ContributesBottomDrawer$core_release.BottomDrawerSubcomponent.Builder builder);
}
