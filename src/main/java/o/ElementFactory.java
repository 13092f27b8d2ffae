/*
 * Builds Element objects from six injected providers. A factory is made through create or the
 * constructor, which store each provider in a final field. get hands off to createInstance, which
 * pulls one value from every provider on each call and passes them to the static newInstance, and
 * that calls the Element constructor. Every method also rewrites the two static int fields, which
 * all instances share.
 */
package o;

import android.content.Context;

public final class ElementFactory implements InstanceFactory {
    /**
     * Static, so writes from any factory instance are seen by all others.
     */
    private static int callIndex;
    private static int callCount = 1;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<CardChallenges> cardChallengesProvider;
    private final javax.inject.Provider<SegmentBytes> bytesProvider;
    private final javax.inject.Provider<ElementType> typeProvider;
    private final javax.inject.Provider<ElementState> stateProvider;
    private final javax.inject.Provider<ElementVersion> versionProvider;

    @Override // o.InstanceFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = callCount + 33;
        // Worked example: with callCount at its initial 1, i2 is 34 and callIndex becomes 34.
        callIndex = i2 % 128;
        int i5 = i2 % 2;
        // Delegates so that get and createInstance always build the Element the same way.
        Element createInstance = createInstance();
        int i3 = callCount + 21;
        callIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 57 / 0;
        }
        return createInstance;
    }

    /**
     * Parameters run context, type, version, challenges, state, bytes, which is the order
     * newInstance and the Element constructor use, not the order the fields are declared in.
     */
    public ElementFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<ElementType> provider2, javax.inject.Provider<ElementVersion> provider3, javax.inject.Provider<CardChallenges> provider4, javax.inject.Provider<ElementState> provider5, javax.inject.Provider<SegmentBytes> provider6) {
        this.contextProvider = provider;
        this.typeProvider = provider2;
        this.versionProvider = provider3;
        this.cardChallengesProvider = provider4;
        this.stateProvider = provider5;
        this.bytesProvider = provider6;
    }

    public Element createInstance() {
        int i = 2 % 2;
        int i2 = callIndex + 45;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        // Each call asks every provider for a value again, so whether two Elements share arguments
        // depends on what each Provider returns.
        Element newInstance = newInstance(this.contextProvider.get(), this.typeProvider.get(), this.versionProvider.get(), this.cardChallengesProvider.get(), this.stateProvider.get(), this.bytesProvider.get());
        int i4 = callIndex + 123;
        callCount = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    /**
     * Static entry point that wraps the constructor and takes the same parameter order.
     */
    public static ElementFactory create(javax.inject.Provider<Context> provider, javax.inject.Provider<ElementType> provider2, javax.inject.Provider<ElementVersion> provider3, javax.inject.Provider<CardChallenges> provider4, javax.inject.Provider<ElementState> provider5, javax.inject.Provider<SegmentBytes> provider6) {
        int i = 2 % 2;
        ElementFactory elementFactory = new ElementFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = callCount + 77;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return elementFactory;
    }

    /**
     * Builds an Element directly from ready values, with no providers involved, so callers can
     * skip the factory.
     */
    public static Element newInstance(Context context, ElementType type, ElementVersion version, CardChallenges cardChallenges, ElementState state, SegmentBytes bytes) {
        int i = 2 % 2;
        Element element = new Element(context, type, version, cardChallenges, state, bytes);
        int i2 = callCount + 83;
        callIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return element;
    }
}
