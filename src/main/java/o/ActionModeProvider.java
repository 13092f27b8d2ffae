/*
 * Supplies HighFiveUserViewSubcomponent factories: get() steps two static counters, asks
 * createMode() for a new factory built from the owning screen component's graph and component, and
 * returns it unless the parity check on the counters leads to a division by zero.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release;

import javax.inject.Provider;

class ActionModeProvider implements Provider {
    // Counters stepped on every call; their parity decides the deliberate throws below.
    private static int seed = 1;
    private static int slot;
    final InjectionGraph.ScreenComponent owner;

    /**
     * Keeps the screen component whose graph and component every factory from this provider is
     * built against.
     */
    ActionModeProvider(InjectionGraph.ScreenComponent component) {
        this.owner = component;
    }

    public UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release.HighFiveUserViewSubcomponent.Factory createMode() {
        UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release.HighFiveUserViewSubcomponent.Factory factory = new InjectionGraph.HighFiveUserViewSubcomponentFactory(InjectionGraph.ScreenComponent.graphOf(this.owner), InjectionGraph.ScreenComponent.componentOf(this.owner));
        slot = (seed + 27) % 128;
        int i = seed + 27;
        return factory;
    }

    @Override
    public Object get() {
        seed = (slot + 59) % 128;
        int i = slot + 59;
        UserActivityFeedInjectorsModule_ContributesHighFiveUserView$core_release.HighFiveUserViewSubcomponent.Factory createMode = createMode();
        slot = (seed + 7) % 128;
        // On the first call get() sets seed to 59, createMode() sets slot to 86, and slot then
        // becomes 66; 59 + 7 = 66 is even, so the factory is returned before 0 / 0, which would
        // throw ArithmeticException.
        if (!((seed + 7) % 2 != 0)) {
            return createMode;
        }
        int i2 = 0 / 0;
        return createMode;
    }
}
