/*
 * Dagger factory that yields a new Scale on each get(). createScale() takes one value from each of
 * five providers and passes them to newScale(), which calls the Scale constructor. create() is the
 * static entry that wraps the providers in a factory. The static counter and state fields are
 * shared by all instances and decide which branch get() and newScale() take.
 */
package o;

public final class SemaphoreImpltryResumeNextFromQueuecreateNewSegment1 implements dagger.internal.Factory {
    // Counters advanced on every call.
    private static int state = 1;
    private static int counter;
    /**
     * The fields are declared in a different order from the constructor parameters; callers must
     * follow the constructor order, offset first and then card.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final javax.inject.Provider<OffsetHolder<getProjectionextension_style_release>> offsetProvider;
    private final javax.inject.Provider<CadencePosition> positionProvider;
    private final javax.inject.Provider<CarouselScrollListener> listenerProvider;
    private final javax.inject.Provider<SeparationValue> valueProvider;


    public SemaphoreImpltryResumeNextFromQueuecreateNewSegment1(
            javax.inject.Provider<OffsetHolder<getProjectionextension_style_release>> offsetProvider,
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider,
            javax.inject.Provider<CadencePosition> positionProvider,
            javax.inject.Provider<CarouselScrollListener> listenerProvider,
            javax.inject.Provider<SeparationValue> valueProvider) {
        this.offsetProvider = offsetProvider;
        this.cardProvider = cardProvider;
        this.positionProvider = positionProvider;
        this.listenerProvider = listenerProvider;
        this.valueProvider = valueProvider;
    }

    public Scale createScale() {
        int zero = 2 % 2;
        int i = counter;
        state = (i + 125) % 128;
        int i2 = i % 2;
        // Each provider's get() is called once per Scale, and the results go in the Scale
        // constructor's positional order: offset, card, position, listener, value.
        Scale newScale = newScale(this.offsetProvider.get(), this.cardProvider.get(), this.positionProvider.get(), this.listenerProvider.get(), this.valueProvider.get());
        int j = state;
        counter = (j + 27) % 128;
        int i3 = j % 2;
        return newScale;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = counter;
        state = (i + 117) % 128;
        // counter starts at 0, so the first call sets state to 117, which is odd, and skips this
        // block. createScale then leaves counter at 92, and the next call gives (92 + 117) % 128 =
        // 81, again odd.
        if ((i + 117) % 2 == 0) {
            createScale();
            ((Object) null).hashCode();
            throw null;
        }
        Scale scale = createScale();
        return scale;
    }

    public static SemaphoreImpltryResumeNextFromQueuecreateNewSegment1 create(
            javax.inject.Provider<OffsetHolder<getProjectionextension_style_release>> offsetProvider,
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider,
            javax.inject.Provider<CadencePosition> positionProvider,
            javax.inject.Provider<CarouselScrollListener> listenerProvider,
            javax.inject.Provider<SeparationValue> valueProvider) {
        int zero = 2 % 2;
        SemaphoreImpltryResumeNextFromQueuecreateNewSegment1 factory = new SemaphoreImpltryResumeNextFromQueuecreateNewSegment1(offsetProvider, cardProvider, positionProvider, listenerProvider, valueProvider);
        int i = counter;
        state = (i + 91) % 128;
        int i2 = i % 2;
        return factory;
    }

    public static Scale newScale(OffsetHolder<getProjectionextension_style_release> offset, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card, CadencePosition position, CarouselScrollListener listener, SeparationValue value) {
        int zero = 2 % 2;
        Scale scale = new Scale(offset, card, position, listener, value);
        int i = counter;
        state = (i + 65) % 128;
        // On the first call counter is 0, so (0 + 65) is 65, which is odd, and the new Scale is
        // returned.
        if ((i + 65) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scale;
    }
}
