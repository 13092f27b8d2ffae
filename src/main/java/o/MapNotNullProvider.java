package o;

/**
 * Factory for ChallengeCardMapper, built from a path segment source and a challenge card
 * contribution.
 */
public final class MapNotNullProvider implements dagger.internal.Factory {
    private static int seqA = 1;
    private static int seqB;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<PathSegmentSource> segmentProvider;

    /**
     * The segment provider comes first here and in create(), although the fields are declared in
     * the opposite order. Callers must pass segment, then card.
     */
    public MapNotNullProvider(javax.inject.Provider<PathSegmentSource> segmentProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider2) {
        this.segmentProvider = segmentProvider2;
        this.cardProvider = cardProvider2;
    }

    /**
     * Despite its name, the result comes from a constructor and is never null. Both providers are
     * queried on every call, segment first.
     */
    public ChallengeCardMapper createNullable() {
        ChallengeCardMapper mapper;
        int i0 = 2 % 2;
        int i1 = seqB + 121;
        seqA = i1 % 128;
        if (i1 % 2 == 0) {
            mapper = newMapper(this.segmentProvider.get(), this.cardProvider.get());
            int i = 13 / 0;
        } else {
            mapper = newMapper(this.segmentProvider.get(), this.cardProvider.get());
        }
        int i3 = seqB + 81;
        seqA = i3 % 128;
        int i2 = i3 % 2;
        return mapper;
    }

    public static MapNotNullProvider create(javax.inject.Provider<PathSegmentSource> segmentProvider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider2) {
        int i0 = 2 % 2;
        MapNotNullProvider mapNotNullProvider = new MapNotNullProvider(segmentProvider2, cardProvider2);
        int i1 = seqA + 123;
        seqB = i1 % 128;
        int i = i1 % 2;
        return mapNotNullProvider;
    }

    /**
     * Builds a mapper from resolved values. The argument order matches the constructor: segment,
     * then card.
     */
    public static ChallengeCardMapper newMapper(PathSegmentSource segment, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card) {
        int i0 = 2 % 2;
        ChallengeCardMapper mapper = new ChallengeCardMapper(segment, card);
        int i = seqB;
        int i2 = i + 87;
        seqA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return mapper;
    }

    /**
     * Delegates to createNullable(), so every call yields a new mapper.
     */
    @Override
    public Object get() {
        int i0 = 2 % 2;
        int i1 = seqA + 83;
        seqB = i1 % 128;
        int i = i1 % 2;
        ChallengeCardMapper createNullable = createNullable();
        int i2 = seqB + 71;
        seqA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createNullable;
    }
}
