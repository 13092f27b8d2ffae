/*
 * Produces a Hashtag from four injected providers. get() calls createHashtag, which reads each
 * provider once and hands the values to the static newHashtag. create is a static route to the
 * constructor. The static counters are rewritten on each call but only steer parity checks.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import javax.inject.Provider;

import o.CameraAnimatorType;
import dagger.internal.Factory;
public final class HashtagFactory implements Factory {
    // counterA is never written, so the throwing branches never run.
    private static int counterA;
    private static int counterB = 1;
    /**
     * One provider per Hashtag constructor parameter, in the order newHashtag passes them.
     */
    private final Provider<BitmapCacheFetcher> cacheProvider;
    private final Provider<CameraAnimatorType> typeProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final Provider<GraphKeysIncline> inclineProvider;

    /**
     * Returns a fresh Hashtag on every call, with nothing cached; 0 + 73 = 73 is odd, so the throw
     * is skipped.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i1 = (counterA + 73) % 128;
        counterB = i1;
        if (i1 % 2 == 0) {
            createHashtag();
            ((Object) null).hashCode();
            throw null;
        }
        return createHashtag();
    }

    public HashtagFactory(Provider<BitmapCacheFetcher> cacheProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, Provider<GraphKeysIncline> inclineProvider) {
        this.cacheProvider = cacheProvider;
        this.typeProvider = typeProvider;
        this.cardChallengesProvider = cardChallengesProvider;
        this.inclineProvider = inclineProvider;
    }

    /**
     * Reads all four providers on each call. With counterA at 0, the sums 59 and 7 are both odd,
     * so the throw below is skipped.
     */
    public Hashtag createHashtag() {
        int i = 2 % 2;
        int i1 = (counterA + 59) % 128;
        counterB = i1;
        int i2 = i1 % 2;
        Hashtag newHashtag = newHashtag(this.cacheProvider.get(), this.typeProvider.get(), this.cardChallengesProvider.get(), this.inclineProvider.get());
        int i3 = (counterA + 7) % 128;
        counterB = i3;
        if (i3 % 2 == 0) {
            throw null;
        }
        return newHashtag;
    }

    public static HashtagFactory create(Provider<BitmapCacheFetcher> cacheProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, Provider<GraphKeysIncline> inclineProvider) {
        int i = 2 % 2;
        HashtagFactory hashtagFactory = new HashtagFactory(cacheProvider, typeProvider, cardChallengesProvider, inclineProvider);
        int i1 = (counterA + 93) % 128;
        counterB = i1;
        if (i1 % 2 == 0) {
            throw null;
        }
        return hashtagFactory;
    }

    /**
     * Constructs Hashtag directly from supplied values, bypassing the providers; 0 + 101 = 101 is
     * odd, so the division is skipped.
     */
    public static Hashtag newHashtag(BitmapCacheFetcher cache, CameraAnimatorType type, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, GraphKeysIncline incline) {
        int i = 2 % 2;
        Hashtag hashtag = new Hashtag(cache, type, cardChallenges, incline);
        int i1 = (counterA + 101) % 128;
        counterB = i1;
        if (i1 % 2 == 0) {
            int i2 = 58 / 0;
        }
        return hashtag;
    }
}
