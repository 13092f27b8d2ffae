/*
 * Builds CnsLoad objects for Dagger injection. get() calls the instance createLoad(), which pulls
 * one value from each of the five stored providers and passes them, in constructor order, to the
 * static createLoad overload that calls the CnsLoad constructor. The static create() wraps five
 * providers in a new factory. Every method also rewrites the two static counters, so all factory
 * instances in the process share and update the same fields.
 */
package o;

import dagger.internal.Factory;

public final class CnsLoadFactory implements Factory {
    /**
     * Each provider's get() is called once per createLoad() call, and the factory keeps no built
     * CnsLoad itself.
     */
    private final javax.inject.Provider<Projections> projectionsProvider;
    private final javax.inject.Provider<LoadHandler> handlerProvider;
    private final javax.inject.Provider<ChallengeCards> cardChallengesProvider;
    private final javax.inject.Provider<StyleExtension> extensionStyleProvider;
    private final javax.inject.Provider<Zone> zoneProvider;

    // Call counters, updated modulo 128 on every call.
    private static int counterBase = 0;
    /**
     * get() reads this back right after setting it: with counterBase 0, step is 107, this becomes
     * 107, and counterBase then becomes (107 + 3) % 128 = 110.
     */
    private static int counterValue = 1;


    /**
     * Only stores the providers without calling them, so no dependency is resolved until
     * createLoad() runs.
     */
    public CnsLoadFactory(javax.inject.Provider<Projections> provider, javax.inject.Provider<LoadHandler> provider2, javax.inject.Provider<ChallengeCards> provider3, javax.inject.Provider<StyleExtension> provider4, javax.inject.Provider<Zone> provider5) {
        this.projectionsProvider = provider;
        this.handlerProvider = provider2;
        this.cardChallengesProvider = provider3;
        this.extensionStyleProvider = provider4;
        this.zoneProvider = provider5;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = counterBase + 107;
        counterValue = step % 128;
        if (step % 2 == 0) {
            createLoad();
            throw null;
        }
        CnsLoad load = createLoad();
        int next = counterValue + 3;
        counterBase = next % 128;
        int parity = next % 2;
        return load;
    }

    /**
     * Resolves the providers in the fixed order projections, handler, card challenges, style
     * extension, zone; if any provider throws, the CnsLoad is never constructed.
     */
    public CnsLoad createLoad() {
        int zero = 2 % 2;
        int step = counterBase + 37;
        counterValue = step % 128;
        int parity = step % 2;
        CnsLoad createLoad = createLoad(this.projectionsProvider.get(), this.handlerProvider.get(), this.cardChallengesProvider.get(), this.extensionStyleProvider.get(), this.zoneProvider.get());
        int next = counterBase + 91;
        counterValue = next % 128;
        int nextParity = next % 2;
        return createLoad;
    }

    /**
     * Builds the factory before touching the counters; with counterBase 0 the step is 101, which
     * is odd, so the new factory is returned.
     */
    public static CnsLoadFactory create(javax.inject.Provider<Projections> provider, javax.inject.Provider<LoadHandler> provider2, javax.inject.Provider<ChallengeCards> provider3, javax.inject.Provider<StyleExtension> provider4, javax.inject.Provider<Zone> provider5) {
        int zero = 2 % 2;
        CnsLoadFactory cnsLoadFactory = new CnsLoadFactory(provider, provider2, provider3, provider4, provider5);
        int step = counterBase + 101;
        counterValue = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cnsLoadFactory;
    }

    /**
     * Needs no factory instance: it takes already-resolved dependencies and passes them unchanged,
     * in the same order, to the CnsLoad constructor.
     */
    public static CnsLoad createLoad(Projections projections, LoadHandler handler, ChallengeCards cardChallenges, StyleExtension extensionStyle, Zone zone) {
        int zero = 2 % 2;
        CnsLoad load = new CnsLoad(projections, handler, cardChallenges, extensionStyle, zone);
        int step = counterBase + 35;
        counterValue = step % 128;
        int parity = step % 2;
        return load;
    }
}
