/*
 * Builds ResumeHandler objects for dependency injection from three injected providers. get() calls
 * createImpl(), which pulls one current value from each provider and passes them to the static
 * newImpl(), which constructs the handler. Every get() therefore yields a new ResumeHandler and
 * queries all three providers again. create() only wraps the providers and builds nothing until
 * get() is called.
 */
package o;

public final class ResumeProvider
implements dagger.internal.Factory {
    // Opaque counters updated on every call; their parity selects paths that deliberately fail.
    private static int guardCounter = 1;
    private static int guardIndex = 0;
    private final javax.inject.Provider<ResumeCompanion> companionProvider;
    private final javax.inject.Provider<CardChallenges> cardChallengesProvider;
    private final javax.inject.Provider<OffsetReference<TranscoderLoader>> offsetProvider;

    /**
     * The providers are stored, not invoked, so their values are fetched lazily on each
     * createImpl().
     */
    public ResumeProvider(javax.inject.Provider<ResumeCompanion> provider, javax.inject.Provider<CardChallenges> provider2, javax.inject.Provider<OffsetReference<TranscoderLoader>> provider3) {
        this.companionProvider = provider;
        this.cardChallengesProvider = provider2;
        this.offsetProvider = provider3;
    }

    public static ResumeProvider create(javax.inject.Provider<ResumeCompanion> provider, javax.inject.Provider<CardChallenges> provider2, javax.inject.Provider<OffsetReference<TranscoderLoader>> provider3) {
        int n = 2 % 2;
        ResumeProvider resumeProvider = new ResumeProvider(provider, provider2, provider3);
        int n2 = guardCounter + 25;
        guardIndex = n2 % 128;
        int n3 = n2 % 2;
        return resumeProvider;
    }

    /**
     * Usable without the providers when the three dependencies are already at hand. The arguments
     * pass to the ResumeHandler constructor in the same order.
     */
    public static ResumeHandler newImpl(ResumeCompanion companion, CardChallenges cardChallenges, OffsetReference<TranscoderLoader> offset) {
        int n = 2 % 2;
        ResumeHandler resumeHandler = new ResumeHandler(companion, cardChallenges, offset);
        int n2 = guardIndex + 93;
        guardCounter = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 24 / 0;
        }
        return resumeHandler;
    }

    public ResumeHandler createImpl() {
        int n = 2 % 2;
        int n2 = guardIndex + 97;
        guardCounter = n2 % 128;
        if (n2 % 2 == 0) {
            ResumeProvider.newImpl(this.companionProvider.get(), this.cardChallengesProvider.get(), this.offsetProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Java evaluates arguments left to right, so the companion, card challenges and offset
        // providers are queried in that order.
        ResumeHandler resumeHandler = ResumeProvider.newImpl(this.companionProvider.get(), this.cardChallengesProvider.get(), this.offsetProvider.get());
        n2 = guardCounter + 41;
        guardIndex = n2 % 128;
        int n3 = n2 % 2;
        return resumeHandler;
    }

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = guardCounter + 57;
        guardIndex = n2 % 128;
        int n3 = n2 % 2;
        Object obj = this.createImpl();
        n2 = guardIndex + 57;
        guardCounter = n2 % 128;
        n3 = n2 % 2;
        return obj;
    }
}
