/*
 * Supplies FeedWorkoutClassViewSubcomponent factories: get() advances seed, and createActions()
 * builds a factory from the owner's graph and component and advances slot. Each method reads a
 * null array's length, throwing NullPointerException, when its raw sum is odd.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release;

import javax.inject.Provider;

class ActionsProvider2 implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    ActionsProvider2(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release.FeedWorkoutClassViewSubcomponent.Factory createActions() {
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release.FeedWorkoutClassViewSubcomponent.Factory factory = new InjectionGraph.FeedWorkoutClassViewSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        slot = (seed + 97) % 128;
        int i = seed + 97;
        // With seed 49 from the first get(), 49 + 97 = 146 is even, so the ternary yields 18,
        // which is not 1, and the factory is returned.
        if (!((i % 2 == 0 ? (char) 18 : 1) == 1)) {
            return factory;
        }
        int length = ((Object[]) null).length;
        return factory;
    }

    @Override
    public Object get() {
        seed = (slot + 49) % 128;
        int i = slot + 49;
        UserActivityFeedInjectorsModule_ContributeFeedWorkoutClassView$core_release.FeedWorkoutClassViewSubcomponent.Factory createActions = createActions();
        slot = (seed + 103) % 128;
        int i2 = seed + 103;
        // Continuing that call, 49 + 103 = 152 is even, so the ternary yields '!' and the factory
        // is returned; an odd sum picks 'E' and falls through to the null dereference.
        if (!((i2 % 2 == 0 ? '!' : 'E') != '!')) {
            return createActions;
        }
        int length = ((Object[]) null).length;
        return createActions;
    }
}
