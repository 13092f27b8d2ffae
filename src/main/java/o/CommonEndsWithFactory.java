/*
 * Supplies ChallengeCardBinding instances for dependency injection by combining a
 * PathSegmentSource provider and a ChallengeCardSource provider. The static create(Provider,
 * Provider) only builds the factory around the two providers. provide() pulls one value from each
 * provider and passes them to the static create(PathSegmentSource, ChallengeCardSource), which
 * constructs the binding. get() returns that binding through the untyped Factory interface.
 */
package o;

public final class CommonEndsWithFactory implements dagger.internal.Factory {
    private static int sequence;
    private static int seed = 1;
    /**
     * Asked once per provide() call, and its value is handed to the binding unchanged.
     */
    private final javax.inject.Provider<PathSegmentSource> segmentProvider;
    private final javax.inject.Provider<ChallengeCardSource> cardProvider;

    /**
     * Only stores the two providers; neither of them is called until provide() or get() runs.
     */
    public static CommonEndsWithFactory create(javax.inject.Provider<PathSegmentSource> segmentProvider, javax.inject.Provider<ChallengeCardSource> cardProvider) {
        int i = 2 % 2;
        CommonEndsWithFactory factory = new CommonEndsWithFactory(segmentProvider, cardProvider);
        int i1 = seed + 47;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ChallengeCardBinding create(PathSegmentSource segment, ChallengeCardSource card) {
        int i = 2 % 2;
        ChallengeCardBinding binding = new ChallengeCardBinding(segment, card);
        int i1 = seed + 25;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 47 / 0;
        }
        return binding;
    }

    public CommonEndsWithFactory(javax.inject.Provider<PathSegmentSource> segmentProvider, javax.inject.Provider<ChallengeCardSource> cardProvider) {
        this.segmentProvider = segmentProvider;
        this.cardProvider = cardProvider;
    }

    /**
     * Evaluates segmentProvider before cardProvider, so providers with side effects run in that
     * order. No binding is cached, so each call builds a new one.
     */
    public ChallengeCardBinding provide() {
        int i = 2 % 2;
        int i1 = seed + 125;
        sequence = i1 % 128;
        ChallengeCardBinding binding;
        if (i1 % 2 != 0) {
            binding = create(this.segmentProvider.get(), this.cardProvider.get());
            int i2 = 15 / 0;
        } else {
            binding = create(this.segmentProvider.get(), this.cardProvider.get());
        }
        return binding;
    }

    /**
     * Untyped entry point of the Factory interface; it delegates to provide() and returns the
     * binding as an Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 21;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        ChallengeCardBinding binding = provide();
        int i2 = seed + 93;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }
}
