/*
 * Injection factory whose get() builds a new EntryFilter around the CircularRevealFrameLayout that
 * the injected provider supplies at call time. The call path is get, then createEntries, then the
 * static createFilter, and the static methods need no instance. Each method also updates two
 * static counters, and the arithmetic keeps each counter's parity fixed.
 */
package o;

import javax.inject.Provider;

public final class FilterEntriesProvider implements ObjectSupplier {
    // Parity guards: evenGuard stays even and oddGuard stays odd, so the throwing branch never runs
    private static int evenGuard;
    private static int oddGuard = 1;
    private final Provider<CircularRevealFrameLayout> layoutProvider;

    public EntryFilter createEntries() {
        int zero = 2 % 2;
        // Starting from evenGuard 0, next is 109, so oddGuard becomes 109. Adding an odd constant
        // to an even value and reducing modulo 128, which is even, keeps each counter's parity.
        int next = evenGuard + 109;
        oddGuard = next % 128;
        int parity = next % 2;
        // The provider is asked on every call, so each new EntryFilter wraps whatever layout the
        // provider returns at that moment.
        EntryFilter entries = createFilter(this.layoutProvider.get());
        int after = oddGuard + 49;
        evenGuard = after % 128;
        int afterParity = after % 2;
        return entries;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = evenGuard + 17;
        oddGuard = next % 128;
        int parity = next % 2;
        EntryFilter entries = createEntries();
        int after = oddGuard + 37;
        evenGuard = after % 128;
        int afterParity = after % 2;
        return entries;
    }

    public FilterEntriesProvider(Provider<CircularRevealFrameLayout> provider) {
        this.layoutProvider = provider;
    }

    public static FilterEntriesProvider create(Provider<CircularRevealFrameLayout> provider) {
        int zero = 2 % 2;
        FilterEntriesProvider entriesProvider = new FilterEntriesProvider(provider);
        int next = evenGuard + 37;
        oddGuard = next % 128;
        int parity = next % 2;
        return entriesProvider;
    }

    public static EntryFilter createFilter(CircularRevealFrameLayout circularRevealFrameLayout) {
        int zero = 2 % 2;
        EntryFilter entries = new EntryFilter(circularRevealFrameLayout);
        int next = oddGuard + 47;
        evenGuard = next % 128;
        // oddGuard is odd, so next is even (1 + 47 = 48), and this branch is skipped.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return entries;
    }
}
