package o;

import javax.inject.Provider;

/**
 * Provider of PostReadCleanup objects, each wrapping a DialogCompanion taken from
 * companionProvider at the moment get() is called.
 */
public final class CleanupProvider implements ObjectProvider {
    private final Provider<DialogCompanion> companionProvider;
    // Obfuscation counters; their parity picks the branches below.
    private static int flowIndex = 1;
    private static int flowState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 3;
        // From the start value 0, 0 + 3 stores 3 here; the % 128 keeps both counters between 0 and
        // 127.
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        PostReadCleanup createCleanup = createCleanup();
        int i4 = flowIndex + 85;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            return createCleanup;
        }
        throw null;
    }

    public CleanupProvider(Provider<DialogCompanion> provider) {
        this.companionProvider = provider;
    }

    public PostReadCleanup createCleanup() {
        int i = 2 % 2;
        int i2 = flowIndex + 11;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The companion is resolved here rather than in the constructor, so building the provider
        // never touches companionProvider.
        PostReadCleanup newCleanup = newCleanup(this.companionProvider.get());
        int i4 = flowState + 19;
        flowIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 67 / 0;
        }
        return newCleanup;
    }

    public static CleanupProvider create(Provider<DialogCompanion> provider) {
        int i = 2 % 2;
        CleanupProvider cleanupProvider = new CleanupProvider(provider);
        int i2 = flowIndex + 55;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return cleanupProvider;
        }
        throw null;
    }

    /**
     * Static twin of createCleanup for callers that already hold a DialogCompanion.
     */
    public static PostReadCleanup newCleanup(DialogCompanion dialogCompanion) {
        int i = 2 % 2;
        PostReadCleanup postReadCleanup = new PostReadCleanup(dialogCompanion);
        int i2 = flowState + 23;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return postReadCleanup;
    }
}
