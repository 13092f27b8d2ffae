/*
 * Supplies a Filter to dagger. get() calls the instance provideFilter(), which takes a
 * CapturedType from the injected provider and hands it to the static provideFilter. That method
 * asks CircuitsFilterFragmentModule.Companion for the filter and passes it through
 * ProviderHelper.wrap. Every method also advances two static counters that all instances share:
 * each step adds a constant to one counter and stores the sum modulo 128 in the other, and the
 * parity of that sum picks which branch runs.
 */
package o;

import com.calmevan.filters.digital.circuitsfilter.CircuitsFilterFragmentModule;

public final class CircuitsFilterFragmentModuleFactory implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    /**
     * Source of the CapturedType handed to the module; the constructor sets it and nothing
     * reassigns it.
     */
    private final javax.inject.Provider<CapturedType> typeProvider;

    public CircuitsFilterFragmentModuleFactory(javax.inject.Provider<CapturedType> provider) {
        this.typeProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: on the first call branchState is 0, so i2 is 109 and branchCounter becomes 109.
        // Then provideFilter adds 99 to get 208, which is even, and stores 80 in branchState.
        int i2 = branchState + 109;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        Filter provideFilter = provideFilter();
        int i4 = branchCounter + 39;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provideFilter;
    }

    public Filter provideFilter() {
        int i = 2 % 2;
        int i2 = branchCounter + 99;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            provideFilter(this.typeProvider.get());
            throw null;
        }
        Filter provideFilter = provideFilter(this.typeProvider.get());
        int i3 = branchState + 57;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return provideFilter;
    }

    public static CircuitsFilterFragmentModuleFactory create(javax.inject.Provider<CapturedType> provider) {
        int i = 2 % 2;
        CircuitsFilterFragmentModuleFactory factory = new CircuitsFilterFragmentModuleFactory(provider);
        int i2 = branchCounter + 11;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public static Filter provideFilter(CapturedType capturedType) {
        int i = 2 % 2;
        int i2 = branchState + 33;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        Filter filter = CircuitsFilterFragmentModule.Companion.provideFilter(capturedType);
        Filter wrap;
        if (i3 == 0) {
            wrap = ProviderHelper.wrap(filter);
            int i4 = 40 / 0;
        } else {
            wrap = ProviderHelper.wrap(filter);
        }
        return wrap;
    }
}
