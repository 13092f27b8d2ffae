/*
 * Factory that builds a MapClickInterval from five injected providers: a map segment, card
 * challenges, a workout device type, a hashtag source and a network count. get() goes through
 * createInterval(), which asks each provider for a value on every call and passes the values to
 * the static createInterval overload, which only invokes the MapClickInterval constructor. The
 * static create method builds the factory from the same five providers without resolving any of
 * them. No interval is cached between calls.
 */
package o;

import com.raltabex.dto.WorkoutDeviceType;

public final class AnnotationManagerImplMapClick implements ObjectSupplier {
    private static int sequence = 1;
    private final javax.inject.Provider<CardChallenges> cardChallengesProvider;
    private final javax.inject.Provider<NetworkCount> countProvider;
    private final javax.inject.Provider<HashtagSource> hashtagProvider;
    private static int savedSequence;
    private final javax.inject.Provider<MapSegment> segmentProvider;
    private final javax.inject.Provider<WorkoutDeviceType> typeProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = ((sequence + 71) % 128);
        savedSequence = next;
        boolean z = next % 2 != 0;
        if (z) {
            createInterval();
            throw null;
        }
        return createInterval();
    }

    /**
     * Parameter order differs from field declaration order. create and both createInterval methods
     * follow this constructor order, so callers must match it rather than the field list.
     */
    public AnnotationManagerImplMapClick(javax.inject.Provider<MapSegment> segmentProvider2, javax.inject.Provider<CardChallenges> cardChallengesProvider2, javax.inject.Provider<WorkoutDeviceType> typeProvider2, javax.inject.Provider<HashtagSource> hashtagProvider2, javax.inject.Provider<NetworkCount> countProvider2) {
        this.segmentProvider = segmentProvider2;
        this.cardChallengesProvider = cardChallengesProvider2;
        this.typeProvider = typeProvider2;
        this.hashtagProvider = hashtagProvider2;
        this.countProvider = countProvider2;
    }

    public MapClickInterval createInterval() {
        int i = 2 % 2;
        int next = ((savedSequence + 23) % 128);
        sequence = next;
        boolean z = next % 2 != 0;
        // Providers are resolved in the static overload's parameter order: segment, challenges,
        // type, hashtag, count. Each call asks all five again.
        MapClickInterval result = createInterval(this.segmentProvider.get(), this.cardChallengesProvider.get(), this.typeProvider.get(), this.hashtagProvider.get(), this.countProvider.get());
        int next2 = ((sequence + 85) % 128);
        savedSequence = next2;
        if (next2 % 2 != 0) {
            int same = 65 / 0;
        }
        return result;
    }

    /**
     * Only wraps the providers in a new factory; none is resolved until createInterval() runs.
     */
    public static AnnotationManagerImplMapClick create(javax.inject.Provider<MapSegment> segmentProvider2, javax.inject.Provider<CardChallenges> cardChallengesProvider2, javax.inject.Provider<WorkoutDeviceType> typeProvider2, javax.inject.Provider<HashtagSource> hashtagProvider2, javax.inject.Provider<NetworkCount> countProvider2) {
        int i = 2 % 2;
        AnnotationManagerImplMapClick result = new AnnotationManagerImplMapClick(segmentProvider2, cardChallengesProvider2, typeProvider2, hashtagProvider2, countProvider2);
        int next = ((sequence + 125) % 128);
        savedSequence = next;
        int i2 = next % 2;
        return result;
    }

    /**
     * Takes already-resolved values and passes them unchanged, in the same order, to the
     * MapClickInterval constructor.
     */
    public static MapClickInterval createInterval(MapSegment segment, CardChallenges cardChallenges, WorkoutDeviceType type, HashtagSource hashtag, NetworkCount count) {
        int i = 2 % 2;
        MapClickInterval result = new MapClickInterval(segment, cardChallenges, type, hashtag, count);
        int next = ((sequence + 71) % 128);
        savedSequence = next;
        if ((next % 2) != 0) {
            int same = 54 / 0;
        }
        return result;
    }
}
