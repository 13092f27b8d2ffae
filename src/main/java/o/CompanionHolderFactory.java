package o;

/**
 * Supplies a CompanionHolder built around the DialogCompanion from the injected provider.
 */
public final class CompanionHolderFactory implements ObjectSupplier {
    /**
     * Static, so every instance shares it; the methods below keep rewriting the two counters, e.g.
     * (1 + 101) % 128 = 102.
     */
    private static int sequence = 1;
    private final javax.inject.Provider<DialogCompanion> companionProvider;
    private static int savedSequence;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int next = ((sequence + 101) % 128);
        savedSequence = next;
        CompanionHolder holder = getHolder();
        int next2 = ((sequence + 95) % 128);
        savedSequence = next2;
        int i = next2 % 2;
        return holder;
    }

    public CompanionHolderFactory(javax.inject.Provider<DialogCompanion> companionProvider2) {
        this.companionProvider = companionProvider2;
    }

    /**
     * The provider is asked for a companion on every call, so each holder may get a fresh
     * companion.
     */
    public CompanionHolder getHolder() {
        int i = 2 % 2;
        int next = ((savedSequence + 67) % 128);
        sequence = next;
        boolean z = next % 2 == 0;
        javax.inject.Provider<DialogCompanion> provider = this.companionProvider;
        if (z) {
            createHolder(provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createHolder(provider.get());
    }

    public static CompanionHolderFactory create(javax.inject.Provider<DialogCompanion> companionProvider2) {
        int i = 2 % 2;
        CompanionHolderFactory result = new CompanionHolderFactory(companionProvider2);
        int next = ((savedSequence + 47) % 128);
        sequence = next;
        if ((next % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Static, so a holder can be built without a factory instance.
     */
    public static CompanionHolder createHolder(DialogCompanion companion) {
        int i = 2 % 2;
        CompanionHolder result = new CompanionHolder(companion);
        int next = ((savedSequence + 115) % 128);
        sequence = next;
        int i2 = next % 2;
        return result;
    }
}
