package com.calmevan.virtualcoach.experiments.di;

import com.calmevan.virtualcoach.experiments.home.VirtualCoachHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Module which binds the injector factory for {@link VirtualCoachHomeFragment}.
 * <p>
 * Module: {@link #bindAndroidInjectorFactory(VirtualCoachHomeFragmentSubcomponent.Builder)}
 * : binds the Builder type in {@link VirtualCoachHomeFragmentSubcomponent} as an
 * {@link AndroidInjector.Factory}.
 */
public abstract class VirtualCoachInjectorsModule_ContributesVirtualCoachHomeFragment {
    /**
     * Has no body. The Builder parameter type is what gets bound, so changing it changes which
     * factory injects VirtualCoachHomeFragment.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VirtualCoachHomeFragmentSubcomponent.Builder builder);

    /**
     * Injector definition for {@link VirtualCoachHomeFragment}
     */
    public interface VirtualCoachHomeFragmentSubcomponent extends
            AndroidInjector<VirtualCoachHomeFragment> {
        /**
         * The type argument must match the subcomponent's VirtualCoachHomeFragment.
         */
        interface Builder extends AndroidInjector.Factory<VirtualCoachHomeFragment> {
        }

    }
}
