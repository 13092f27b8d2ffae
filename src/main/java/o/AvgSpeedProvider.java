/*
 * Hands out a fresh track-workout-offline-view subcomponent factory each time get() is called,
 * built from the held activity component. create() reads the root and own component references
 * from that component through static accessors and passes them to the factory constructor; get()
 * only wraps that call. The static counters are shared by all instances and are updated by get()
 * and create() in turn, selecting branches around the same create() call.
 */
package o;

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutInjectorsModule_ProvidesTrackWorkoutOfflineView$justworkout_platform_digital_release;

class AvgSpeedProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branches below.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    final AppComponent.ActivityComponent component;

    AvgSpeedProvider(AppComponent.ActivityComponent activityComponent) {
        this.component = activityComponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // opaqueState starts at 0, so the very first call computes 0 + 1 = 1, which is odd, and
        // takes the else branch.
        int i2 = opaqueState + 1;
        opaqueSeed = i2 % 128;
        JustWorkoutInjectorsModule_ProvidesTrackWorkoutOfflineView$justworkout_platform_digital_release.TrackWorkoutOfflineViewSubcomponent.Factory create;
        if (i2 % 2 == 0) {
            create = create();
            int i3 = 51 / 0;
        } else {
            create = create();
        }
        int i3 = opaqueState + 57;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return create;
    }

    public JustWorkoutInjectorsModule_ProvidesTrackWorkoutOfflineView$justworkout_platform_digital_release.TrackWorkoutOfflineViewSubcomponent.Factory create() {
        int i = 2 % 2;
        // Only two references are passed, root and own, in this fixed order.
        AppComponent.TrackWorkoutOfflineViewSubcomponentFactory factory = new AppComponent.TrackWorkoutOfflineViewSubcomponentFactory(AppComponent.ActivityComponent.rootComponent(this.component), AppComponent.ActivityComponent.ownComponent(this.component));
        int i2 = opaqueSeed + 65;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
