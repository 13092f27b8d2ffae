/*
 * Supplies ActivityHolder instances for dependency injection. get() calls createCeiling(), which
 * takes a FragmentActivity from the injected provider and wraps it through newCeiling(). The
 * static create() builds the factory around that provider. newCeiling() can also be called
 * directly when an activity is already at hand. Every method reads and rewrites the shared static
 * counters, so a call on any instance affects which branch the next call takes.
 */
package app;

import o.ActivityHolder;

public final class ActivityHolderFactory implements dagger.internal.Factory {
    // Counters whose parity keeps the throwing branches below unreachable.
    private static int checksum;
    private static int sequence = 1;
    /**
     * Queried once per createCeiling() call, so each holder wraps whatever activity the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    public ActivityHolderFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public ActivityHolder createCeiling() {
        int i = 2 % 2;
        int i1 = checksum + 29;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            newCeiling(this.activityProvider.get());
            throw null;
        }
        ActivityHolder holder = newCeiling(this.activityProvider.get());
        int i2 = sequence + 63;
        checksum = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return holder;
    }

    public static ActivityHolderFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        int i = 2 % 2;
        ActivityHolderFactory factory = new ActivityHolderFactory(provider);
        int i1 = sequence + 37;
        checksum = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static ActivityHolder newCeiling(androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        // A new holder is built on every call and nothing is cached, so repeated get() calls
        // return distinct objects.
        ActivityHolder holder = new ActivityHolder(fragmentActivity);
        int i1 = checksum + 7;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 6 / 0;
        }
        return holder;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 93;
        checksum = i1 % 128;
        if (i1 % 2 != 0) {
            createCeiling();
            ((Object) null).hashCode();
            throw null;
        }
        return createCeiling();
    }
}
