/*
 * Defines an injector subcomponent and typed builder for MultiChannelAudioButton; the abstract
 * method takes that builder and exposes it as the general ComponentInjector.Builder<?> type.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioButton;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesMultiChannelAudioButton$core_release {

    public interface Subcomponent extends ComponentInjector<MultiChannelAudioButton> {

        public interface Builder extends ComponentInjector.Builder<MultiChannelAudioButton> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
