/*
 * Provides the toggle Store for dependency injection. create builds a provider around a Context
 * provider, and get forwards to provideToggle, which fetches a Context and passes it to the static
 * createToggleStore. That method asks ToggleModule.INSTANCE for the store and passes the result
 * through ProvisionChecks.checkNotNull. The counters are static and shared across instances.
 */
package app;

import android.content.Context;

import com.raltabex.toggle.dagger.ToggleModule;

public final class ToggleProvider implements ProvisionFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int indexA = 1;
    private static int indexB;
    /**
     * Read on each provideToggle call, so every store is created from the Context the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = indexB + 75;
        indexA = before % 128;
        int beforeParity = before % 2;
        Store<ToggleState> provideToggle = provideToggle();
        int after = indexB + 83;
        indexA = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideToggle;
    }

    public ToggleProvider(javax.inject.Provider<Context> context) {
        this.contextProvider = context;
    }

    public Store<ToggleState> provideToggle() {
        int zero = 2 % 2;
        int before = indexB + 61;
        indexA = before % 128;
        if (before % 2 == 0) {
            createToggleStore(this.contextProvider.get());
            throw null;
        }
        return createToggleStore(this.contextProvider.get());
    }

    public static ToggleProvider create(javax.inject.Provider<Context> provider) {
        int zero = 2 % 2;
        ToggleProvider toggleProvider = new ToggleProvider(provider);
        int after = indexB + 15;
        indexA = after % 128;
        int afterParity = after % 2;
        return toggleProvider;
    }

    /**
     * Static so a store can be made from a Context already at hand, without a provider.
     */
    public static Store<ToggleState> createToggleStore(Context context) {
        int zero = 2 % 2;
        int before = indexB + 47;
        indexA = before % 128;
        int beforeParity = before % 2;
        Store store = ProvisionChecks.checkNotNull(ToggleModule.INSTANCE.provideToggleStore(context));
        int after = indexB + 75;
        indexA = after % 128;
        int afterParity = after % 2;
        return store;
    }
}
