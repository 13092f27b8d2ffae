/*
 * Supplies an InvocationErrorListener to dependency injection from two injected providers, a
 * TypedSource of InvocationTargetException and a HeaderTextSource. On the instance path, get calls
 * build, which reads each provider once and passes both values to the static createListener.
 * createListener calls the InvocationErrorListener constructor directly. The static create builds
 * the factory itself from the same two providers.
 */
package o;

/**
 * Factory that builds an {@link InvocationErrorListener} from its injected providers.
 */
public final class SequencesKt__SequencesKtifEmpty1 implements dagger.internal.Factory {
    /**
     * Static counter shared by all instances. Its methods set it to a sum taken modulo 128, so it
     * stays in the range 0 to 127.
     */
    private static int state = 1;
    private static int seed = 0;
    /**
     * Supplies the listener's first constructor argument.
     */
    private final javax.inject.Provider<TypedSource<InvocationTargetException>> offsetProvider;
    private final javax.inject.Provider<HeaderTextSource> textProvider;

    /**
     * Stores both providers without reading them; the providers are read only when build runs.
     */
    public SequencesKt__SequencesKtifEmpty1(javax.inject.Provider<TypedSource<InvocationTargetException>> provider, javax.inject.Provider<HeaderTextSource> provider2) {
        this.offsetProvider = provider;
        this.textProvider = provider2;
    }

    /**
     * Returns the built listener typed as Object for the Factory contract.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 1;
        state = i1 % 128;
        int i2 = i1 % 2;
        InvocationErrorListener listener = build();
        if (i2 == 0) {
            int i3 = 29 / 0;
        }
        return listener;
    }

    /**
     * Reads the source provider before the text provider, matching createListener's parameter
     * order. Nothing is cached, so every call queries both providers again.
     */
    public InvocationErrorListener build() {
        int i = 2 % 2;
        int i1 = seed + 121;
        state = i1 % 128;
        InvocationErrorListener listener;
        if (i1 % 2 == 0) {
            listener = createListener(this.offsetProvider.get(), this.textProvider.get());
            int i2 = 83 / 0;
        } else {
            listener = createListener(this.offsetProvider.get(), this.textProvider.get());
        }
        int i2 = seed + 61;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 23 / 0;
        }
        return listener;
    }

    /**
     * Static entry point whose provider order matches the constructor: source first, then header
     * text.
     */
    public static SequencesKt__SequencesKtifEmpty1 create(javax.inject.Provider<TypedSource<InvocationTargetException>> provider, javax.inject.Provider<HeaderTextSource> provider2) {
        int i = 2 % 2;
        SequencesKt__SequencesKtifEmpty1 sequencesKt__SequencesKtifEmpty1 = new SequencesKt__SequencesKtifEmpty1(provider, provider2);
        int i1 = state + 3;
        seed = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sequencesKt__SequencesKtifEmpty1;
    }

    /**
     * Wraps the two values in a new listener and applies no null checks of its own.
     */
    public static InvocationErrorListener createListener(TypedSource<InvocationTargetException> source, HeaderTextSource headerTextSource) {
        int i = 2 % 2;
        InvocationErrorListener listener = new InvocationErrorListener(source, headerTextSource);
        int i1 = seed + 39;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return listener;
    }
}
