package com.calmevan.virtualcoach.experiments.di;

import com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsFragment;

import dagger.android.AndroidInjector;

/**
 * Module which binds the injector factory for {@link VirtualCoachExperimentsFragment}.
 * <p>
 * Module: {@link #bindAndroidInjectorFactory(VirtualCoachExperimentsFragmentSubcomponent.Builder)}
 * : binds the Builder type in {@link VirtualCoachExperimentsFragmentSubcomponent} as an
 * {@link AndroidInjector.Factory}.
 */
public abstract class VirtualCoachInjectorsModule_ContributesVirtualCoachExperimentsFragment {
    /**
     * Has no body. The Builder parameter type is what gets bound, so changing it changes which
     * factory injects VirtualCoachExperimentsFragment.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VirtualCoachExperimentsFragmentSubcomponent.Builder builder);

    /**
     * Injector definition for {@link VirtualCoachExperimentsFragment}
     */
    public interface VirtualCoachExperimentsFragmentSubcomponent extends
            AndroidInjector<VirtualCoachExperimentsFragment> {
        /**
         * The type argument must stay VirtualCoachExperimentsFragment, matching the subcomponent,
         * or the factory will not fit the fragment.
         */
        interface Builder extends AndroidInjector.Factory<VirtualCoachExperimentsFragment> {
        }

    }
}
