package o;

/**
 * Builds a ChallengeEnqueue from an EventPoolSize and a ChallengeCardSource, both obtained through
 * injected providers when needed rather than at construction.
 */
public final class ChallengeEnqueueFactory implements ObjectProvider
{
    private static int sequenceA = 1;
    private static int sequenceB;
    private final javax.inject.Provider<EventPoolSize> eventPoolProvider;
    private final javax.inject.Provider<ChallengeCardSource> cardsProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        ChallengeEnqueueFactory.sequenceA = (ChallengeEnqueueFactory.sequenceB + 19) % 128;
        if (ChallengeEnqueueFactory.sequenceA % 2 == 0) {
            this.createEnqueue();
            ((Object) null).hashCode();
            throw null;
        }
        return this.createEnqueue();
    }
    
    public ChallengeEnqueueFactory(final javax.inject.Provider<EventPoolSize> eventPoolProvider, final javax.inject.Provider<ChallengeCardSource> cardsProvider) {
        this.eventPoolProvider = eventPoolProvider;
        this.cardsProvider = cardsProvider;
    }
    
    public ChallengeEnqueue createEnqueue() {
        final int n = 2 % 2;
        ChallengeEnqueueFactory.sequenceB = (ChallengeEnqueueFactory.sequenceA + 25) % 128;
        final int n2 = ChallengeEnqueueFactory.sequenceB % 2;
        // Both providers are asked again on every call and no result is kept here, so any
        // single-instance rule must come from the providers.
        final ChallengeEnqueue newEnqueue = newEnqueue(this.eventPoolProvider.get(), this.cardsProvider.get());
        ChallengeEnqueueFactory.sequenceB = (ChallengeEnqueueFactory.sequenceA + 73) % 128;
        final int n3 = ChallengeEnqueueFactory.sequenceB % 2;
        return newEnqueue;
    }
    
    public static ChallengeEnqueueFactory create(final javax.inject.Provider<EventPoolSize> provider, final javax.inject.Provider<ChallengeCardSource> provider2) {
        final int n = 2 % 2;
        final ChallengeEnqueueFactory challengeCardFactory = new ChallengeEnqueueFactory(provider, provider2);
        ChallengeEnqueueFactory.sequenceA = (ChallengeEnqueueFactory.sequenceB + 111) % 128;
        if (ChallengeEnqueueFactory.sequenceA % 2 == 0) {
            final int n2 = 16 / 0;
        }
        return challengeCardFactory;
    }
    
    /**
     * Builds directly from values already resolved, bypassing the providers, so callers holding
     * the values need no factory.
     */
    public static ChallengeEnqueue newEnqueue(final EventPoolSize eventPoolSize, final ChallengeCardSource challengeCardSource) {
        final int n = 2 % 2;
        final ChallengeEnqueue challengeEnqueue = new ChallengeEnqueue(eventPoolSize, challengeCardSource);
        ChallengeEnqueueFactory.sequenceB = (ChallengeEnqueueFactory.sequenceA + 103) % 128;
        if (ChallengeEnqueueFactory.sequenceB % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return challengeEnqueue;
    }
    
}
