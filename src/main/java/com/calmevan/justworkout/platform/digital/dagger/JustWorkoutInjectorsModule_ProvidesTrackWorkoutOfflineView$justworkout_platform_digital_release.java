/*
 * Declares the injection types for TrackWorkoutOfflineView. A subcomponent injects it, and its
 * builder serves as the factory.
 */
package com.calmevan.justworkout.platform.digital.dagger;

import com.calmevan.justworkout.platform.digital.offline.TrackWorkoutOfflineView;

import app.FragmentInjector;

public abstract class JustWorkoutInjectorsModule_ProvidesTrackWorkoutOfflineView$justworkout_platform_digital_release {
    /**
     * The builder is exposed as a factory of unknown target type.
     */
    abstract FragmentInjector.Factory<?> bind(Subcomponent.Builder builder);

    public interface Subcomponent
            extends FragmentInjector<TrackWorkoutOfflineView> {
        public interface Builder
                extends FragmentInjector.Factory<TrackWorkoutOfflineView> {}
    }
}
