/*
 * Supplies a ParameterHolder built from a CircularRevealFrameLayout and an ErrnoException. get
 * calls build, which resolves both providers and passes the values to the static create, and
 * create constructs the holder. newInstance is a static factory over the constructor. All paths
 * advance the static counter and state fields shared by every instance.
 */
package o;

public final class StandardNamesFqNames implements ObjectSupplier {
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<ErrnoException> errorProvider;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = counter + 41;
        state = next % 128;
        ParameterHolder parameters;
        if (next % 2 != 0) {
            // build runs on both branches, so both provider lookups and the holder construction
            // happen whichever way the parity falls.
            parameters = build();
            int unused = 36 / 0;
        } else {
            parameters = build();
        }
        int next2 = state + 75;
        counter = next2 % 128;
        if (next2 % 2 != 0) {
            return parameters;
        }
        int unused = 68 / 0;
        return parameters;
    }

    public StandardNamesFqNames(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<ErrnoException> errorProvider) {
        this.layoutProvider = layoutProvider;
        this.errorProvider = errorProvider;
    }

    public ParameterHolder build() {
        int guard = 2 % 2;
        int next = state + 35;
        counter = next % 128;
        int parity = next % 2;
        // Java evaluates arguments left to right, so layoutProvider is resolved before
        // errorProvider.
        ParameterHolder parameters = create(this.layoutProvider.get(), this.errorProvider.get());
        int next2 = state + 95;
        counter = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parameters;
    }

    // Call counters; their parity selects the branches that fail.
    private static int counter = 1;
    private static int state;

    public static StandardNamesFqNames newInstance(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider, javax.inject.Provider<ErrnoException> errorProvider) {
        int guard = 2 % 2;
        StandardNamesFqNames names = new StandardNamesFqNames(layoutProvider, errorProvider);
        // Worked example: with state at 0, next is 1 and counter becomes 1. That odd value returns
        // names.
        int next = state + 1;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return names;
    }

    public static ParameterHolder create(CircularRevealFrameLayout layout, ErrnoException errnoException) {
        int guard = 2 % 2;
        ParameterHolder parameters = new ParameterHolder(layout, errnoException);
        int next = counter + 115;
        state = next % 128;
        if (next % 2 == 0) {
            return parameters;
        }
        ((Object) null).hashCode();
        throw null;
    }
}
