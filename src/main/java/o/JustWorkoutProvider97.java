package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesTrackWorkoutOfflineView$justworkout_platform_digital_release;

import javax.inject.Provider;

/**
 * Hands out factories for the offline track-workout view subcomponent, built from the JustWorkout
 * subcomponent kept in outer. get calls createFactory, which passes componentOf(outer) and
 * subcomponentOf(outer) to a new AppComponent.TrackWorkoutOfflineViewSubcomponentFactory. Each
 * call rewrites two static counters shared by every instance, and each counter is derived from the
 * other.
 */
class JustWorkoutProvider97 implements Provider {
    /**
     * Modulo 128 on each write keeps both counters from 0 to 127.
     */
    private static int index = 1;
    private static int offset;
    final AppComponent.JustWorkoutSubcomponentImpl outer;

    // The counters only steer branches that are never taken.
    @Override
    public Object get() {
        JustWorkoutInjectorsModule_ProvidesTrackWorkoutOfflineView$justworkout_platform_digital_release.TrackWorkoutOfflineViewSubcomponent.Factory factory;
        int i = offset + 123;
        index = i % 128;
        if (i % 2 == 0) {
            factory = createFactory();
            ((Object) null).hashCode();
        } else {
            factory = createFactory();
        }
        int i2 = index + 77;
        offset = i2 % 128;
        return factory;
    }

    JustWorkoutProvider97(AppComponent.JustWorkoutSubcomponentImpl subcomponent) {
        this.outer = subcomponent;
    }

    public JustWorkoutInjectorsModule_ProvidesTrackWorkoutOfflineView$justworkout_platform_digital_release.TrackWorkoutOfflineViewSubcomponent.Factory createFactory() {
        // No caching takes place, so each call creates a new factory.
        AppComponent.TrackWorkoutOfflineViewSubcomponentFactory factory = new AppComponent.TrackWorkoutOfflineViewSubcomponentFactory(AppComponent.JustWorkoutSubcomponentImpl.componentOf(this.outer), AppComponent.JustWorkoutSubcomponentImpl.subcomponentOf(this.outer));
        int i = offset + 1;
        index = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
