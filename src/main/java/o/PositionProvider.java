/*
 * Supplies FeedWorkoutMediumViewSubcomponent factories built from the owner's graph and component.
 * get() steps the shared static counters around createPosition() and returns the factory when slot
 * + 9 is odd; otherwise reading a null array's length throws NullPointerException.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release;

import javax.inject.Provider;

class PositionProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    PositionProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release.FeedWorkoutMediumViewSubcomponent.Factory createPosition() {
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release.FeedWorkoutMediumViewSubcomponent.Factory factory = new InjectionGraph.FeedWorkoutMediumViewSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        // Replaces the slot get() just stored, so the check in get() uses this value.
        slot = (seed + 45) % 128;
        int i = seed + 45;
        return factory;
    }

    @Override
    public Object get() {
        slot = (seed + 103) % 128;
        int i = seed + 103;
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release.FeedWorkoutMediumViewSubcomponent.Factory createPosition = createPosition();
        seed = (slot + 9) % 128;
        int i2 = slot + 9;
        // On the first call slot becomes 46, and 46 + 9 = 55 is odd, so the ternary yields 19 and
        // the factory is returned; an even sum yields 5 and falls through.
        if (!((i2 % 2 == 0 ? 5 : 19) != 19)) {
            return createPosition;
        }
        int length = ((Object[]) null).length;
        return createPosition;
    }
}
