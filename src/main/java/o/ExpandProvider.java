/*
 * Dagger factory that yields a FilterBinding. get() goes through createBinding, which takes a
 * FilterBinding from the injected provider and passes it to applyFilter. applyFilter runs it
 * through ClassesFilterFragmentModule.Companion.provideFilter and returns the result of
 * ProvisionChecks.requireProvided on that output. The static counters are shared by every instance
 * and change on each call.
 */
package o;

import com.calmevan.filters.digital.classesfilter.ClassesFilterFragmentModule;

public final class ExpandProvider implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below
    private static int counter = 1;
    private static int sequence;
    /**
     * Source of the FilterBinding handed to applyFilter. get() is called on it for each
     * createBinding.
     */
    private final javax.inject.Provider<FilterBinding> provider;

    @Override // o.DependencyFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = (i2 & 37) + (i2 | 37);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        FilterBinding binding = createBinding();
        int i5 = sequence + 81;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return binding;
    }

    public ExpandProvider(javax.inject.Provider<FilterBinding> provider) {
        this.provider = provider;
    }

    public FilterBinding createBinding() {
        int i = 2 % 2;
        int i2 = sequence + 5;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            applyFilter(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return applyFilter(this.provider.get());
    }

    /**
     * Static entry point for building the factory around a provider. The provider is stored
     * without being called.
     */
    public static ExpandProvider create(javax.inject.Provider<FilterBinding> provider) {
        int i = 2 % 2;
        ExpandProvider expandProvider = new ExpandProvider(provider);
        int i2 = sequence;
        int i3 = (i2 ^ 53) + ((i2 & 53) << 1);
        counter = i3 % 128;
        int i4 = i3 % 2;
        return expandProvider;
    }

    /**
     * Static, so it can be used without a factory instance. The value returned is whatever
     * requireProvided yields for the module's provideFilter output.
     */
    public static FilterBinding applyFilter(FilterBinding binding) {
        int i = 2 % 2;
        int i2 = counter;
        int i3 = (i2 ^ 119) + ((i2 & 119) << 1);
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            FilterBinding unused = ProvisionChecks.requireProvided(ClassesFilterFragmentModule.Companion.provideFilter(binding));
            throw null;
        }
        FilterBinding filtered = ProvisionChecks.requireProvided(ClassesFilterFragmentModule.Companion.provideFilter(binding));
        int i4 = sequence;
        int i5 = i4 ^ 69;
        int i6 = (i4 & 69) << 1;
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        counter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return filtered;
    }
}
