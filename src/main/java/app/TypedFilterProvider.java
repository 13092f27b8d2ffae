/*
 * Supplies a TypedFilter built around a UserService taken from an injected Provider. get() calls
 * createFilter(), which resolves the UserService and passes it to the static provideFilter(),
 * which constructs the filter directly. In this class seed is only read and counter is only
 * written, so every parity sum depends on seed alone, which stays 1.
 */
package app;

import javax.inject.Provider;

public final class TypedFilterProvider implements ValueFactory {
    // Counters that decide when the guard checks below throw.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<UserService> userServiceProvider;

    @Override // app.ValueFactory
    public final Object get() {
        int i = seed + 71;
        counter = i % 128;
        int i2 = i % 2;
        TypedFilter createFilter = createFilter();
        int i3 = seed + 57;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createFilter;
    }

    public TypedFilterProvider(Provider<UserService> provider) {
        this.userServiceProvider = provider;
    }

    /**
     * The sums are 1 + 91 = 92 and 1 + 81 = 82, both even, so the filter is built in the first
     * branch and returned.
     */
    public TypedFilter createFilter() {
        int i = seed + 91;
        counter = i % 128;
        TypedFilter typedFilter;
        if (i % 2 == 0) {
            typedFilter = provideFilter(this.userServiceProvider.get());
        } else {
            provideFilter(this.userServiceProvider.get());
            throw new ArithmeticException("/ by zero");
        }
        int i2 = seed + 81;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return typedFilter;
    }

    /**
     * 1 + 47 = 48 is even, so the new provider is returned rather than thrown away.
     */
    public static TypedFilterProvider create(Provider<UserService> provider) {
        TypedFilterProvider typedFilterProvider = new TypedFilterProvider(provider);
        int i = seed + 47;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return typedFilterProvider;
    }

    /**
     * Constructs a new TypedFilter on every call. The parity sum here, 50, is computed but not
     * tested.
     */
    public static TypedFilter provideFilter(UserService userService) {
        TypedFilter typedFilter = new TypedFilter(userService);
        int i = seed + 49;
        counter = i % 128;
        int i2 = i % 2;
        return typedFilter;
    }
}
