/*
 * Dagger factory that builds an ActivityAdapter around a FragmentActivity taken from an injected
 * provider. get calls createAdapter. createAdapter resolves the activity at call time and hands it
 * to the static newAdapter. The static create builds the factory itself without touching the
 * provider. Each of the four methods also rewrites the static offset and state fields, which all
 * instances share.
 */
package o;

import dagger.internal.Factory;

public final class DomainJsonAdapterProvider implements Factory {
    // Counters whose parity decides whether the calls below fail.
    private static int offset = 1;
    private static int state;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int b = 2 % 2;
        int i = (offset + 123) % 128;
        state = i;
        ActivityAdapter createAdapter = createAdapter();
        int i2 = offset + 23;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return createAdapter;
    }

    /**
     * Only stores the provider; no activity is resolved here.
     */
    public DomainJsonAdapterProvider(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    public ActivityAdapter createAdapter() {
        int i = 2;
        int i2 = 2 % 2;
        int i3 = (state + 67) % 128;
        offset = i3;
        if (i3 % 2 == 0) {
            i2 = 40;
        }
        // The activity is fetched afresh on every call, so each adapter wraps whatever instance
        // the provider returns at that moment.
        ActivityAdapter newAdapter = newAdapter(this.activityProvider.get());
        if (i2 != 0) {
            i = 76;
        }
        if (i != 76) {
            return newAdapter;
        }
        int i5 = 19 / 0;
        return newAdapter;
    }

    public static DomainJsonAdapterProvider create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        boolean z = false;
        int i = 2 % 2;
        DomainJsonAdapterProvider domainJsonAdapterProvider = new DomainJsonAdapterProvider(provider);
        int i2 = (offset + 115) % 128;
        state = i2;
        if (i2 % 2 != 0) {
            z = true;
        }
        if (!z) {
            return domainJsonAdapterProvider;
        }
        int i3 = 25 / 0;
        return domainJsonAdapterProvider;
    }

    /**
     * Builds the adapter directly from an activity, for callers that already hold one.
     */
    public static ActivityAdapter newAdapter(androidx.fragment.app.FragmentActivity fragmentActivity) {
        int z = 2 % 2;
        ActivityAdapter adapter = new ActivityAdapter(fragmentActivity);
        int i = (offset + 107) % 128;
        state = i;
        int i2 = 1;
        if (i % 2 != 0) {
            i2 = 0;
        }
        if (i2 != 0) {
            return adapter;
        }
        int i3 = 5 / 0;
        return adapter;
    }
}
