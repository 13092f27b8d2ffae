/*
 * Supplies a SimpleBeanPropertyFilter built from a StreamReadCapability and a CallistoService,
 * each taken from an injected Provider. get() calls createFilter(), which resolves both and passes
 * them to the static provideFilter(), which constructs the filter directly. Each method advances
 * the static counter and seed fields. get() and provideFilter() throw ArithmeticException
 * depending on the parity of those sums.
 */
package app;

import javax.inject.Provider;

public final class UntypedFilterProvider implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<StreamReadCapability> capabilityProvider;
    private final Provider<CallistoService> serviceProvider;

    @Override // app.ValueFactory
    public final Object get() {
        int i = seed + 115;
        counter = i % 128;
        int i2 = i % 2;
        // From the starting values get() sets counter to 116, and the calls below leave seed at
        // 83. So 83 + 107 = 190 is even, and the filter is returned.
        SimpleBeanPropertyFilter createFilter = createFilter();
        int i3 = seed + 107;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return createFilter;
    }

    public UntypedFilterProvider(Provider<StreamReadCapability> provider, Provider<CallistoService> provider2) {
        this.capabilityProvider = provider;
        this.serviceProvider = provider2;
    }

    public SimpleBeanPropertyFilter createFilter() {
        int i = counter + 61;
        seed = i % 128;
        int i2 = i % 2;
        // The capability is resolved before the service, then both go to provideFilter().
        SimpleBeanPropertyFilter simpleBeanPropertyFilter = provideFilter(this.capabilityProvider.get(), this.serviceProvider.get());
        int i3 = seed + 53;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return simpleBeanPropertyFilter;
    }

    public static UntypedFilterProvider create(Provider<StreamReadCapability> provider, Provider<CallistoService> provider2) {
        UntypedFilterProvider untypedFilterProvider = new UntypedFilterProvider(provider, provider2);
        int i = counter + 55;
        seed = i % 128;
        int i2 = i % 2;
        return untypedFilterProvider;
    }

    public static SimpleBeanPropertyFilter provideFilter(StreamReadCapability streamReadCapability, CallistoService callistoService) {
        SimpleBeanPropertyFilter simpleBeanPropertyFilter = new SimpleBeanPropertyFilter(streamReadCapability, callistoService);
        // On that first chain counter is 116 here, so 116 + 95 = 211 is odd and the filter is
        // returned. An even sum throws after the filter has been built.
        int i = counter + 95;
        seed = i % 128;
        if (i % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return simpleBeanPropertyFilter;
    }
}
