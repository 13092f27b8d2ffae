/*
 * Dagger factory that wraps a SharedAttributeSource in a new SharedAttribute. get calls
 * provideAttribute, which resolves the source from the injected provider and passes it to the
 * static newAttribute; create is the static equivalent of the constructor. A new SharedAttribute
 * is built on every get, while whether the source is new depends on the provider. Each method also
 * steps two static counters shared by all instances, adding a constant to one and storing the sum
 * mod 128 in the other.
 */
package o;

public final class SharedAttributeFactory implements dagger.internal.Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Set once in the constructor and asked again on every provideAttribute call.
     */
    private final javax.inject.Provider<SharedAttributeSource> sourceProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With secondaryCounter still at 0, the first get sets primaryCounter to (0 + 19) % 128 =
        // 19.
        int i1 = secondaryCounter + 19;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        SharedAttribute provideAttribute = provideAttribute();
        int i3 = primaryCounter + 51;
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 12 / 0;
        }
        return provideAttribute;
    }

    public SharedAttributeFactory(javax.inject.Provider<SharedAttributeSource> provider) {
        this.sourceProvider = provider;
    }

    public SharedAttribute provideAttribute() {
        int i = 2 % 2;
        int i1 = primaryCounter + 43;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        SharedAttribute newAttribute = newAttribute(this.sourceProvider.get());
        int i3 = secondaryCounter + 103;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 87 / 0;
        }
        return newAttribute;
    }

    public static SharedAttributeFactory create(javax.inject.Provider<SharedAttributeSource> provider) {
        int i = 2 % 2;
        SharedAttributeFactory sharedAttributeFactory = new SharedAttributeFactory(provider);
        int i1 = secondaryCounter + 89;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return sharedAttributeFactory;
    }

    /**
     * Usable without a factory instance when the caller already holds a source.
     */
    public static SharedAttribute newAttribute(SharedAttributeSource source) {
        int i = 2 % 2;
        SharedAttribute attribute = new SharedAttribute(source);
        int i1 = primaryCounter + 43;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 83 / 0;
        }
        return attribute;
    }
}
