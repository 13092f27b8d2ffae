/*
 * Supplies a MovementDetailSubcomponent.Factory for the movements timeline on demand. get() calls
 * createButton once, which builds a new TimelineMovementDetailFactory from five values read off
 * the owning MovementsTimelineComponent. get() sets seed from counter and then counter from seed,
 * and createButton sets seed from counter, each modulo 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release;

import javax.inject.Provider;

class AccessibilityDelegateToggleProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int counter;
    private static int seed = 1;
    final AppComponent.MovementsTimelineComponent owner;
    
    AccessibilityDelegateToggleProvider(final AppComponent.MovementsTimelineComponent owner) {
        this.owner = owner;
    }
    
    public MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory createButton() {
        final AppComponent.TimelineMovementDetailFactory factory = new AppComponent.TimelineMovementDetailFactory(AppComponent.MovementsTimelineComponent.appComponent(this.owner), AppComponent.MovementsTimelineComponent.activityComponent(this.owner), AppComponent.MovementsTimelineComponent.fragmentComponent(this.owner), AppComponent.MovementsTimelineComponent.access$6000(this.owner), AppComponent.MovementsTimelineComponent.access$5300(this.owner));
        // counter only ever grows by 118 per get() modulo 128 from 0, so it is always even and n
        // here is always odd; the first call gives 57.
        final int n = counter + 57;
        seed = n % 128;
        if (n % 2 == 0) {
            final int n2 = 10 / 0;
        }
        return factory;
    }
    
    @Override
    public Object get() {
        // counter is always even here, so n is always odd and the first branch runs; the first
        // call gives 83.
        final int n = counter + 83;
        seed = n % 128;
        MovementsTimelineFragmentModule_ContributesMovementDetail$post_workout_summary_release.MovementDetailSubcomponent.Factory button;
        if (n % 2 != 0) {
            button = this.createButton();
        }
        else {
            button = this.createButton();
            ((Object) null).hashCode();
        }
        // seed is counter + 57 here, so n2 is counter + 118 and even; the first call gives 57 + 61
        // = 118.
        final int n2 = seed + 61;
        counter = n2 % 128;
        if (n2 % 2 != 0) {
            final int n3 = 46 / 0;
        }
        return button;
    }
}
