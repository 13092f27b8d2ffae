/*
 * Supplies a MovementDataTimeTrackedSubcomponent.Factory on demand. get() calls createLayout once,
 * which builds a new TimelineMovementDataTimeTrackedFactory from five values read off the owning
 * MovementsTimelineComponent. Both methods read counter and write seed modulo 128. Nothing here
 * ever assigns counter, so it stays 0, and every seed update lands on a fixed value.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release;

import javax.inject.Provider;

class AccessibilityDelegateLayoutProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int seed = 1;
    private static int counter;
    final AppComponent.MovementsTimelineComponent owner;
    
    AccessibilityDelegateLayoutProvider(final AppComponent.MovementsTimelineComponent owner) {
        this.owner = owner;
    }
    
    public MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory createLayout() {
        final AppComponent.TimelineMovementDataTimeTrackedFactory factory = new AppComponent.TimelineMovementDataTimeTrackedFactory(AppComponent.MovementsTimelineComponent.appComponent(this.owner), AppComponent.MovementsTimelineComponent.activityComponent(this.owner), AppComponent.MovementsTimelineComponent.fragmentComponent(this.owner), AppComponent.MovementsTimelineComponent.access$6000(this.owner), AppComponent.MovementsTimelineComponent.access$5300(this.owner));
        // With counter fixed at 0 this always gives 13, so seed is set to 13.
        final int n = counter + 13;
        seed = n % 128;
        final int n2 = n % 2;
        return factory;
    }
    
    @Override
    public Object get() {
        final int n = AccessibilityDelegateLayoutProvider.counter + 41;
        AccessibilityDelegateLayoutProvider.seed = n % 128;
        final int n2 = n % 2;
        final MovementsTimelineFragmentModule_ContributesMovementDataTimeTracked$post_workout_summary_release.MovementDataTimeTrackedSubcomponent.Factory layout = this.createLayout();
        // Because counter is always 0, n3 is always 57, which is odd, so the body of the check
        // below is never entered and seed ends each call at 57.
        final int n3 = AccessibilityDelegateLayoutProvider.counter + 57;
        AccessibilityDelegateLayoutProvider.seed = n3 % 128;
        if (n3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return layout;
    }
}
