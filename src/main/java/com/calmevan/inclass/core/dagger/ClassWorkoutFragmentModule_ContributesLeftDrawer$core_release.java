/*
 * Declares, for LeftDrawer, an interface extending InjectorFactory<LeftDrawer> with a nested
 * Builder extending InjectorFactory.Builder<LeftDrawer>.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.drawer.left.LeftDrawer;

import app.InjectorFactory;

public abstract class ClassWorkoutFragmentModule_ContributesLeftDrawer$core_release {

    public interface LeftDrawerSubcomponent extends InjectorFactory<LeftDrawer> {
        interface Builder extends InjectorFactory.Builder<LeftDrawer> {
        }
    }

    /**
     * Takes that typed Builder and yields the wildcard InjectorFactory.Builder<?> that any
     * target's builder fits.
     */
    abstract InjectorFactory.Builder<?> bindLeftDrawer(
            ClassWorkoutFragmentModule_ContributesLeftDrawer$core_release.LeftDrawerSubcomponent.Builder builder);
}
