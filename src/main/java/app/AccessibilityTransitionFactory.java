/*
 * Supplies AccessibilityTransition objects built from an AccessibilityManager and a
 * DescriptionSource. get() delegates to buildTransition(), which takes one value from each
 * injected provider and passes both to the static createTransition(). createTransition() can also
 * be called directly with values already in hand. create() only stores the two providers. Every
 * method also updates the two static counters modulo 128, and all instances share those counters.
 */
package app;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTransitionFactory implements InstanceFactory {
    // Parity counters that guard the throwing branches.
    private static int guardSeed = 1;
    private static int guardState;
    private final javax.inject.Provider<AccessibilityManager> managerProvider;
    private final javax.inject.Provider<DescriptionSource> descProvider;

    public AccessibilityTransitionFactory(javax.inject.Provider<AccessibilityManager> provider, javax.inject.Provider<DescriptionSource> provider2) {
        this.managerProvider = provider;
        this.descProvider = provider2;
    }

    public AccessibilityTransition buildTransition() {
        int i = 2 % 2;
        int step = guardState + 65;
        guardSeed = step % 128;
        int parity = step % 2;
        // Both providers are asked again on every build, manager first, so each transition gets
        // whatever the providers return at that moment.
        AccessibilityTransition transition = createTransition(this.managerProvider.get(), this.descProvider.get());
        int next = guardSeed + 123;
        guardState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return transition;
    }

    /**
     * Static entry point that only wraps the providers; no dependency is resolved until get() or
     * buildTransition() runs.
     */
    public static AccessibilityTransitionFactory create(javax.inject.Provider<AccessibilityManager> provider, javax.inject.Provider<DescriptionSource> provider2) {
        int i = 2 % 2;
        AccessibilityTransitionFactory factory = new AccessibilityTransitionFactory(provider, provider2);
        int step = guardSeed + 33;
        guardState = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static AccessibilityTransition createTransition(AccessibilityManager accessibilityManager, DescriptionSource descriptionSource) {
        int i = 2 % 2;
        // A new transition is constructed on each call; nothing is cached between calls.
        AccessibilityTransition transition = new AccessibilityTransition(accessibilityManager, descriptionSource);
        int step = guardSeed + 101;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return transition;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = guardSeed + 31;
        guardState = step % 128;
        int parity = step % 2;
        AccessibilityTransition transition = buildTransition();
        int next = guardSeed + 1;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 35 / 0;
        }
        return transition;
    }
}
