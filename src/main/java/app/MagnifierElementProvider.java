/*
 * Factory that builds a MagnifierElement from a MagnifierConfig and MagnifierLayers. get goes
 * through createElement, which fetches both values from their providers and passes them to the
 * static newElement.
 */
package app;

import javax.inject.Provider;

public final class MagnifierElementProvider
implements InstanceFactory {
    /**
     * Both counters are static, so every instance and both static methods read and rewrite them.
     * Each update stores a value modulo 128, so they stay within 0 to 127.
     */
    private static int callCounter = 0;
    private static int nextCounter = 1;
    private final Provider<MagnifierLayers> layersProvider;
    private final Provider<MagnifierConfig> yProvider;

    /**
     * The config provider comes first and the layers provider second, the reverse of the field
     * declarations.
     */
    public MagnifierElementProvider(Provider<MagnifierConfig> provider, Provider<MagnifierLayers> provider2) {
        this.yProvider = provider;
        this.layersProvider = provider2;
    }

    public static MagnifierElementProvider create(Provider<MagnifierConfig> provider, Provider<MagnifierLayers> provider2) {
        int n = 2 % 2;
        MagnifierElementProvider magnifierElementProvider = new MagnifierElementProvider(provider, provider2);
        int n2 = callCounter;
        nextCounter = (n2 + 41) % 128;
        if ((n2 + 41) % 2 != 0) return magnifierElementProvider;
        return magnifierElementProvider;
    }

    public static MagnifierElement newElement(MagnifierConfig config, MagnifierLayers layers) {
        int n = 2 % 2;
        MagnifierElement magnifierElement = new MagnifierElement(config, layers);
        int n2 = callCounter + 13;
        nextCounter = n2 % 128;
        if (n2 % 2 == 0) throw null;
        return magnifierElement;
    }

    /**
     * Calls get on each provider anew on every call, so each element receives whatever instances
     * the providers hand out at that moment.
     */
    public MagnifierElement createElement() {
        int n = 2 % 2;
        int n2 = callCounter + 87;
        nextCounter = n2 % 128;
        int n3 = n2 % 2;
        MagnifierElement magnifierElement = MagnifierElementProvider.newElement(this.yProvider.get(), this.layersProvider.get());
        int n4 = nextCounter + 89;
        callCounter = n4 % 128;
        int n5 = n4 % 2;
        return magnifierElement;
    }

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = callCounter + 39;
        nextCounter = n2 % 128;
        int n3 = n2 % 2;
        MagnifierElement magnifierElement = this.createElement();
        int n4 = nextCounter + 83;
        callCounter = n4 % 128;
        if (n4 % 2 != 0) {
            int n5 = 91 / 0;
        }
        return magnifierElement;
    }
}
