/*
 * Supplies a SubMovementChipSubcomponent.Factory on demand. get() calls createIconified once,
 * which builds a new TimelineSubMovementChipFactory from five values taken from the owning
 * MovementsTimelineComponent, so no instance is reused between calls. get() reads counter and
 * writes seed, and createIconified reads seed and writes counter, both modulo 128, through statics
 * shared across instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release;

import javax.inject.Provider;

class AccessibilityDelegateIconifiedProvider implements Provider {
    // Call counters; their parity picks the branches taken below.
    private static int counter;
    private static int seed = 1;
    final AppComponent.MovementsTimelineComponent owner;
    
    AccessibilityDelegateIconifiedProvider(final AppComponent.MovementsTimelineComponent owner) {
        this.owner = owner;
    }
    
    public MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory createIconified() {
        final AppComponent.TimelineSubMovementChipFactory factory = new AppComponent.TimelineSubMovementChipFactory(AppComponent.MovementsTimelineComponent.appComponent(this.owner), AppComponent.MovementsTimelineComponent.activityComponent(this.owner), AppComponent.MovementsTimelineComponent.fragmentComponent(this.owner), AppComponent.MovementsTimelineComponent.access$6000(this.owner), AppComponent.MovementsTimelineComponent.access$5300(this.owner));
        // The factory is returned whatever the parity; after a first get() seed is 125, giving 125
        // + 19 = 144 and counter 16.
        final int n = seed + 19;
        counter = n % 128;
        final int n2 = n % 2;
        return factory;
    }
    
    @Override
    public Object get() {
        // On the first call 0 + 125 = 125 is odd, so the else branch runs; either branch returns
        // what createIconified built.
        final int n = counter + 125;
        seed = n % 128;
        MovementsTimelineFragmentModule_ContributesSubMovementChip$post_workout_summary_release.SubMovementChipSubcomponent.Factory iconified;
        if (n % 2 == 0) {
            iconified = this.createIconified();
            final int length = ((Object[]) null).length;
        }
        else {
            iconified = this.createIconified();
        }
        return iconified;
    }
}
