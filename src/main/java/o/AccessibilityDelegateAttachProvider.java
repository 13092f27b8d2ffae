/*
 * Supplies a MovementDataRepTrackedSubcomponent.Factory on demand. get() calls createListener
 * once, which builds a new TimelineMovementDataRepTrackedFactory from five values read off the
 * owning MovementsTimelineComponent, so each get() returns a fresh factory and nothing is cached.
 * The two static ints are shared by all instances; each method reads one and writes the other
 * modulo 128, keeping both in 0..127.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release;

import javax.inject.Provider;

class AccessibilityDelegateAttachProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int counter;
    private static int seed = 1;
    /**
     * Source of all five constructor arguments; fixed at construction.
     */
    final AppComponent.MovementsTimelineComponent owner;
    
    AccessibilityDelegateAttachProvider(final AppComponent.MovementsTimelineComponent owner) {
        this.owner = owner;
    }
    
    public MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory createListener() {
        final AppComponent.TimelineMovementDataRepTrackedFactory factory = new AppComponent.TimelineMovementDataRepTrackedFactory(AppComponent.MovementsTimelineComponent.appComponent(this.owner), AppComponent.MovementsTimelineComponent.activityComponent(this.owner), AppComponent.MovementsTimelineComponent.fragmentComponent(this.owner), AppComponent.MovementsTimelineComponent.access$6000(this.owner), AppComponent.MovementsTimelineComponent.access$5300(this.owner));
        // From the initial values, a first get() sets counter to 120, so 120 + 81 = 201 is odd,
        // seed becomes 73 and the first return is taken.
        final int n = counter + 81;
        seed = n % 128;
        if (n % 2 != 0) {
            return factory;
        }
        final int length = ((Object[]) null).length;
        return factory;
    }
    
    @Override
    public Object get() {
        final int n = seed + 119;
        counter = n % 128;
        MovementsTimelineFragmentModule_ContributesMovementDataRepTracked$post_workout_summary_release.MovementDataRepTrackedSubcomponent.Factory listener;
        if (n % 2 != 0) {
            listener = this.createListener();
            final int n2 = 62 / 0;
        }
        else {
            listener = this.createListener();
        }
        return listener;
    }
}
