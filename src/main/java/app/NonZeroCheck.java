/*
 * Stateless singleton predicate that accepts an int whenever ValueLookup.lookup maps it to a
 * nonzero result.
 */
package app;

final class NonZeroCheck implements IntCheck {
    static final IntCheck INSTANCE = new NonZeroCheck();

    private NonZeroCheck() {
    }

    @Override
    public final boolean test(int i) {
        return ValueLookup.lookup(i) != 0;
    }
}
