/*
 * Builds a new LogicalType on each get by fetching one HandlerSource and one SubNameMatcher from
 * the injected providers and passing them to the static newLogicalType. create is the static
 * factory for the provider itself. The static counters are shared by all instances and stay in
 * 0..127 through the modulo. The type is built the same way whatever their values.
 */
package app;

import javax.inject.Provider;

public final class LogicalTypeProvider implements InstanceFactory {
    // Counter arithmetic with parity checks; the throwing branches are unreachable.
    private static int counter = 1;
    private static int shadowCounter;
    private final Provider<HandlerSource> fromProvider;
    private final Provider<SubNameMatcher> matcherProvider;

    @Override
    public Object get() {
        int step = counter + 25;
        shadowCounter = step % 128;
        LogicalType type = createType();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = counter + 123;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            int quotient = 66 / 0;
        }
        return type;
    }

    public LogicalTypeProvider(Provider<HandlerSource> from, Provider<SubNameMatcher> matcher) {
        this.fromProvider = from;
        this.matcherProvider = matcher;
    }

    public LogicalType createType() {
        counter = (shadowCounter + 25) % 128;
        // Java evaluates arguments left to right, so fromProvider is always queried before
        // matcherProvider, which matters if either provider has side effects.
        LogicalType type = newLogicalType(this.fromProvider.get(), this.matcherProvider.get());
        shadowCounter = (counter + 87) % 128;
        return type;
    }

    public static LogicalTypeProvider create(Provider<HandlerSource> from, Provider<SubNameMatcher> matcher) {
        LogicalTypeProvider provider = new LogicalTypeProvider(from, matcher);
        int step = counter + 7;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            int quotient = 80 / 0;
        }
        return provider;
    }

    public static LogicalType newLogicalType(HandlerSource lifecycle, SubNameMatcher appsFlyerDeepLinkController) {
        LogicalType type = new LogicalType(lifecycle, appsFlyerDeepLinkController);
        int step = counter + 15;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        return type;
    }
}
