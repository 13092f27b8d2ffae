/*
 * Declares an injector subcomponent for SubtitleSelectionDialog, its typed builder, and an
 * abstract method binding that builder to the wildcard ComponentInjector.Builder type.
 */
package com.calmevan.inclass.core.dagger;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialog;

import common.ComponentInjector;

public abstract class InWorkoutFragmentModule_ContributesSubtitleSelectionDialog$core_release {
    public interface Subcomponent extends ComponentInjector<SubtitleSelectionDialog> {

        public interface Builder extends ComponentInjector.Builder<SubtitleSelectionDialog> {
        }
    }

    abstract ComponentInjector.Builder<?> bindInjectorFactory(Subcomponent.Builder builder);
}
