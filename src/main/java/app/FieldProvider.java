/*
 * Builds LegacyDisabler objects for dependency injection from a SharedByteStore provider. get()
 * goes through the instance create(), which reads the provider once and passes the value to the
 * static create(SharedByteStore), where the disabler is constructed. The static create(provider)
 * is how the factory itself is made.
 */
package app;

public final class FieldProvider implements dagger.internal.Factory {
    private static int counterA = 1;
    private static int counterB;
    private final javax.inject.Provider<SharedByteStore> sharedArrayProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 11;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        LegacyDisabler create = create();
        int i4 = counterA + 99;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return create;
    }

    /**
     * Keeps the provider without reading it, so no SharedByteStore is resolved until a disabler is
     * requested.
     */
    public FieldProvider(javax.inject.Provider<SharedByteStore> provider) {
        this.sharedArrayProvider = provider;
    }

    public LegacyDisabler create() {
        int i = 2 % 2;
        int i2 = counterB + 21;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            LegacyDisabler create = create(this.sharedArrayProvider.get());
            throw null;
        }
        // The provider is read at request time, so whether disablers share one store depends on
        // what the provider returns.
        return create(this.sharedArrayProvider.get());
    }

    public static FieldProvider create(javax.inject.Provider<SharedByteStore> provider) {
        int i = 2 % 2;
        FieldProvider fieldProvider = new FieldProvider(provider);
        int i2 = counterA + 63;
        counterB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fieldProvider;
    }

    /**
     * Usable without a factory when a SharedByteStore is already available.
     */
    public static LegacyDisabler create(SharedByteStore sharedBytes) {
        int i = 2 % 2;
        LegacyDisabler disabler = new LegacyDisabler(sharedBytes);
        int i2 = counterB + 41;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return disabler;
    }
}
