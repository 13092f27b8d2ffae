/*
 * Produces OrderEntries objects for dependency injection from a MessageHeaderText provider and a
 * TouchscreenFocus provider. get delegates to provide, which resolves both providers and calls
 * newInstance, which calls the two-argument constructor. Each method also moves the static seed
 * and state counters that every instance shares, kept in 0..127 by modulo 128.
 */
package o;

public final class OrderEntriesFactory implements dagger.internal.Factory {
    // Counters for the branch checks below; some branches divide by zero or dereference null.
    private static int seed = 1;
    private static int state;
    private final javax.inject.Provider<MessageHeaderText> headerTextProvider;
    private final javax.inject.Provider<TouchscreenFocus> focusProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 47;
        state = i1 % 128;
        OrderEntries entries;
        if (i1 % 2 != 0) {
            entries = provide();
            int i2 = 81 / 0;
        } else {
            entries = provide();
        }
        // Unlike provide, this step reads seed again instead of state, so with seed 93 state
        // becomes 72.
        int i2 = seed + 107;
        state = i2 % 128;
        int i3 = i2 % 2;
        return entries;
    }

    /**
     * Stores the providers without calling them.
     */
    public OrderEntriesFactory(javax.inject.Provider<MessageHeaderText> provider, javax.inject.Provider<TouchscreenFocus> provider2) {
        this.headerTextProvider = provider;
        this.focusProvider = provider2;
    }

    /**
     * Counter check first: with seed 1, i1 is 24, state becomes 24, and the even path below runs.
     */
    public OrderEntries provide() {
        int i = 2 % 2;
        int i1 = seed + 23;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            newInstance(this.headerTextProvider.get(), this.focusProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Each provider is asked once here, so one call yields one header text and one focus
        // value.
        OrderEntries entries = newInstance(this.headerTextProvider.get(), this.focusProvider.get());
        // The next seed comes from state + 69, so state 24 gives seed 93.
        int i2 = state + 69;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 13 / 0;
        }
        return entries;
    }

    public static OrderEntriesFactory create(javax.inject.Provider<MessageHeaderText> provider, javax.inject.Provider<TouchscreenFocus> provider2) {
        int i = 2 % 2;
        OrderEntriesFactory factory = new OrderEntriesFactory(provider, provider2);
        int i1 = seed + 103;
        state = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Usable directly with resolved values; it only sets state from seed + 25 besides constructing
     * the object.
     */
    public static OrderEntries newInstance(MessageHeaderText text, TouchscreenFocus focus) {
        int i = 2 % 2;
        OrderEntries entries = new OrderEntries(text, focus);
        int i1 = seed + 25;
        state = i1 % 128;
        int i2 = i1 % 2;
        return entries;
    }
}
