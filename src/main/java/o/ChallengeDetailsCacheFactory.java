/*
 * Provides CacheTrimRatio objects built directly from a ChallengeDetailsCache that is resolved at
 * each call.
 */
package o;

import javax.inject.Provider;

public final class ChallengeDetailsCacheFactory implements dagger.internal.Factory {
    private final Provider<ChallengeDetailsCache> challengeDetailsCache;

    public ChallengeDetailsCacheFactory(Provider<ChallengeDetailsCache> challengeDetailsCache) {
        this.challengeDetailsCache = challengeDetailsCache;
    }

    @Override
    public Object get() {
        return createTrimRatio();
    }

    /**
     * Reads the provider on every call and builds a new CacheTrimRatio through the instance
     * overload of create, so nothing is cached.
     */
    public CacheTrimRatio createTrimRatio() {
        return create(challengeDetailsCache.get());
    }

    public static ChallengeDetailsCacheFactory create(
            Provider<ChallengeDetailsCache> challengeDetailsCache) {
        return new ChallengeDetailsCacheFactory(challengeDetailsCache);
    }

    public static CacheTrimRatio create(ChallengeDetailsCache challengeDetailsCache) {
        return new CacheTrimRatio(challengeDetailsCache);
    }
}
