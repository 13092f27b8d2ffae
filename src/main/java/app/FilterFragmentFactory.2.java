/*
 * Dagger factory that builds a FilterBinding of FilterObserver from a FilterFragment and a
 * provider of observers. get() calls provide(), which resolves the fragment provider and passes
 * the fragment, with the observer provider itself, to the static provideInstance(). That method
 * asks FilterFragmentModule.Companion.provideFilterBinding for the binding and returns it after
 * ProvisionChecks.requireProvided. create() is the static way to wrap two providers in a new
 * factory, and every call also updates the two static counters shared by all instances.
 */
package app;

import com.calmevan.filters.digital.screen.FilterFragment;
import com.calmevan.filters.digital.screen.FilterFragmentModule;

public final class FilterFragmentFactory implements dagger.internal.Factory {
    /**
     * Resolved with get() on each provide() call, so each binding is made from the fragment the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<FilterFragment> fragmentProvider;
    /**
     * Never resolved in this class; it is handed on as a Provider so the module receives the
     * provider rather than an observer.
     */
    private final javax.inject.Provider<FilterObserver> observerProvider;
    // Counters feeding the opaque branch checks; they have no other use.
    private static int counter = 0;
    private static int otherCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Sums are reduced mod 128, so the counters stay within 0 to 127; with otherCounter at its
        // starting 1, i2 is 114 and counter becomes 114.
        int i2 = otherCounter + 113;
        counter = i2 % 128;
        int i3 = i2 % 2;
        FilterBinding<FilterObserver> binding = provide();
        int i4 = otherCounter + 23;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }

    public FilterFragmentFactory(javax.inject.Provider<FilterFragment> provider, javax.inject.Provider<FilterObserver> provider2) {
        this.fragmentProvider = provider;
        this.observerProvider = provider2;
    }

    public FilterBinding<FilterObserver> provide() {
        int i = 2 % 2;
        int i2 = counter + 25;
        otherCounter = i2 % 128;
        if (i2 % 2 == 0) {
            provideInstance(this.fragmentProvider.get(), this.observerProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // Only the fragment is fetched here; the observer provider goes through unresolved,
        // matching the parameter types of provideInstance().
        FilterBinding<FilterObserver> provideInstance = provideInstance(this.fragmentProvider.get(), this.observerProvider);
        int i3 = counter + 57;
        otherCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return provideInstance;
    }

    public static FilterFragmentFactory create(javax.inject.Provider<FilterFragment> provider, javax.inject.Provider<FilterObserver> provider2) {
        int i = 2 % 2;
        FilterFragmentFactory filterFragmentFactory = new FilterFragmentFactory(provider, provider2);
        int i2 = counter + 77;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return filterFragmentFactory;
    }

    /**
     * Static so the binding can be built from plain arguments without a factory instance;
     * provide() is the instance path into it.
     */
    public static FilterBinding<FilterObserver> provideInstance(FilterFragment filterFragment, javax.inject.Provider<FilterObserver> provider) {
        int i = 2 % 2;
        int i2 = counter + 19;
        otherCounter = i2 % 128;
        if (i2 % 2 == 0) {
            FilterBinding binding = ProvisionChecks.requireProvided(FilterFragmentModule.Companion.provideFilterBinding(filterFragment, provider));
            ((Object) null).hashCode();
            throw null;
        }
        // The module's result passes through requireProvided before it is returned, so callers get
        // the checked value and not the raw module output.
        FilterBinding binding = ProvisionChecks.requireProvided(FilterFragmentModule.Companion.provideFilterBinding(filterFragment, provider));
        int i3 = counter + 125;
        otherCounter = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }
}
