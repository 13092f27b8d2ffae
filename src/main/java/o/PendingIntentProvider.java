/*
 * Produces PendingIntentCreator objects from a WebDialogCompanion provider and a
 * LayoutWeightElement provider. get() calls createIntent(), which takes one value from each
 * provider and passes both to the static createIntent overload that calls the constructor. The
 * create method builds the factory, and every method also updates the two static counters.
 */
package o;

public final class PendingIntentProvider implements Factory {
    // Counters for the opaque branch checks in the methods below.
    private static int sequence;
    /**
     * Here sequence starts at 0 and lastSequence at 1; after that, both are only set to sums
     * modulo 128, so they stay within 0 to 127.
     */
    private static int lastSequence = 1;
    private final javax.inject.Provider<WebDialogCompanion> companion;
    private final javax.inject.Provider<LayoutWeightElement> element;

    @Override
    public Object get() {
        int num = 2 % 2;
        int num2 = sequence + 53;
        lastSequence = num2 % 128;
        num2 %= 2;
        PendingIntentCreator obj = createIntent();
        if (num2 == 0) {
            num = 23 / 0;
        }
        return obj;
    }

    public PendingIntentProvider(javax.inject.Provider<WebDialogCompanion> provider,
            javax.inject.Provider<LayoutWeightElement> provider2) {
        this.companion = provider;
        this.element = provider2;
    }

    public PendingIntentCreator createIntent() {
        int num = 2 % 2;
        int num2 = sequence + 15;
        lastSequence = num2 % 128;
        if (num2 % 2 == 0) {
            createIntent(this.companion.get(), this.element.get());
            throw null;
        }
        // Each call reads both providers again, so the creator gets whatever they supply at that
        // moment.
        return createIntent(this.companion.get(), this.element.get());
    }

    public static PendingIntentProvider create(javax.inject.Provider<WebDialogCompanion> provider,
            javax.inject.Provider<LayoutWeightElement> provider2) {
        int num = 2 % 2;
        PendingIntentProvider pendingIntentProvider = new PendingIntentProvider(provider, provider2);
        int num2 = sequence + 107;
        lastSequence = num2 % 128;
        num2 %= 2;
        return pendingIntentProvider;
    }

    public static PendingIntentCreator createIntent(WebDialogCompanion webDialogCompanion,
            LayoutWeightElement layoutWeightElement) {
        int num = 2 % 2;
        PendingIntentCreator value = new PendingIntentCreator(webDialogCompanion, layoutWeightElement);
        int num2 = lastSequence + 121;
        sequence = num2 % 128;
        num2 %= 2;
        return value;
    }
}
