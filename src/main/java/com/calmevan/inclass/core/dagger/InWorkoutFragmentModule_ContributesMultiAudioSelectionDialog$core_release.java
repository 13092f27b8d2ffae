/*
 * Declares an injector subcomponent with its builder for MultiChannelAudioSelectionDialog, and an
 * abstract binding that takes the typed builder and returns it as a wildcard
 * ComponentInjector.Builder.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesMultiAudioSelectionDialog$core_release {
    public interface Subcomponent extends ComponentInjector<MultiChannelAudioSelectionDialog> {

        public interface Builder extends ComponentInjector.Builder<MultiChannelAudioSelectionDialog> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
