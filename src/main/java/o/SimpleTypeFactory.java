/*
 * Dagger factory that builds SimpleType from a HeaderText provider and an InnerView provider. get
 * calls createInstance, which resolves both providers and passes the values to the static create.
 * The static of wraps two providers in a new factory. Each call rewrites two shared static
 * counters modulo 128, the same way DelegateFactory does.
 */
package o;

public final class SimpleTypeFactory implements dagger.internal.Factory {
    private static int touchState;
    private static int touchSlop = 1;
    private final javax.inject.Provider<HeaderText> headerTextProvider;
    private final javax.inject.Provider<InnerView> innerViewProvider;

    /**
     * Keeps both providers unresolved. The order is header text, then inner view, which matches
     * create.
     */
    public SimpleTypeFactory(javax.inject.Provider<HeaderText> provider, javax.inject.Provider<InnerView> provider2) {
        this.headerTextProvider = provider;
        this.innerViewProvider = provider2;
    }

    public static SimpleTypeFactory of(javax.inject.Provider<HeaderText> provider, javax.inject.Provider<InnerView> provider2) {
        int i = 2 % 2;
        SimpleTypeFactory simpleTypeFactory = new SimpleTypeFactory(provider, provider2);
        int i1 = touchSlop + 69;
        touchState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 59 / 0;
        }
        return simpleTypeFactory;
    }

    /**
     * Builds a SimpleType straight from resolved values without touching any provider.
     */
    public static SimpleType create(HeaderText headerText, InnerView innerView) {
        int i = 2 % 2;
        SimpleType simpleType = new SimpleType(headerText, innerView);
        int i1 = touchState + 15;
        touchSlop = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return simpleType;
    }

    /**
     * Calls get on the header text provider before the inner view provider, once each for every
     * instance built.
     */
    public SimpleType createInstance() {
        int i = 2 % 2;
        int i1 = touchState + 35;
        touchSlop = i1 % 128;
        int i2 = i1 % 2;
        SimpleType simpleType = create(this.headerTextProvider.get(), this.innerViewProvider.get());
        int i3 = touchSlop + 103;
        touchState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 83 / 0;
        }
        return simpleType;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = touchSlop + 77;
        touchState = i1 % 128;
        if (i1 % 2 != 0) {
            createInstance();
            throw null;
        }
        return createInstance();
    }
}
