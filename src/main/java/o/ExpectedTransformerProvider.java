/*
 * Dagger factory that builds an ExpectedTransformer on demand. The static read method constructs
 * the factory from two providers; get delegates to create, which pulls a TransformerDestination
 * and a JsonSetterValue from those providers and hands them to the static newTransformer, which
 * calls the ExpectedTransformer constructor. Nothing is cached, so each create that returns yields
 * a new transformer built from fresh provider values. The two static counters are shared by every
 * instance and are advanced on each call.
 */
package o;

import javax.inject.Provider;

public final class ExpectedTransformerProvider implements dagger.internal.Factory {
    // Opaque counters that only vary the control flow.
    private static int flowState = 1;
    private static int flowCounter = 0;
    /**
     * Source of the TransformerDestination passed first to newTransformer; it is queried again on
     * every create call.
     */
    private final Provider<TransformerDestination> destinationProvider;
    private final Provider<JsonSetterValue> paramProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 67;
        flowState = i1 % 128;
        ExpectedTransformer transformer;
        if (i1 % 2 == 0) {
            transformer = create();
            int i2 = 14 / 0;
        } else {
            transformer = create();
        }
        int i2 = flowState + 97;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return transformer;
    }

    public ExpectedTransformerProvider(Provider<TransformerDestination> provider, Provider<JsonSetterValue> provider2) {
        this.destinationProvider = provider;
        this.paramProvider = provider2;
    }

    public ExpectedTransformer create() {
        int i = 2 % 2;
        int i1 = flowCounter + 11;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            newTransformer(this.destinationProvider.get(), this.paramProvider.get());
            throw null;
        }
        ExpectedTransformer transformer = newTransformer(this.destinationProvider.get(), this.paramProvider.get());
        int i2 = flowState + 119;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return transformer;
    }

    /**
     * Builds the factory from the two providers without calling them; they are first used when
     * create runs.
     */
    public static ExpectedTransformerProvider read(Provider<TransformerDestination> provider, Provider<JsonSetterValue> provider2) {
        int i = 2 % 2;
        ExpectedTransformerProvider expectedTransformerProvider = new ExpectedTransformerProvider(provider, provider2);
        int i1 = flowCounter + 69;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return expectedTransformerProvider;
    }

    /**
     * Usable without a factory instance when both dependencies are already in hand; the argument
     * order matches the ExpectedTransformer constructor.
     */
    public static ExpectedTransformer newTransformer(TransformerDestination destination, JsonSetterValue jsonSetterValue) {
        int i = 2 % 2;
        ExpectedTransformer expectedTransformer = new ExpectedTransformer(destination, jsonSetterValue);
        int i1 = flowState + 67;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return expectedTransformer;
    }
}
