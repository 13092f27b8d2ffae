/*
 * A Dagger factory that assembles a setBatteryLevel from seven injected dependencies. get()
 * delegates to build(), which asks each stored provider for one value and passes all seven to the
 * static newInstance(), where the setBatteryLevel constructor is called. create() is the static
 * way to wrap a set of providers in a new factory. Every method also advances the static counters
 * flowCounter and flowStep, which all instances share and which the modulo 128 keeps in 0..127.
 */
package o;

import dagger.internal.Factory;

public final class BatteryLevelFactory implements Factory {
    // Counters driving the opaque branch checks below.
    private static int flowCounter;
    /**
     * Starts at 1, and flowCounter starts at 0. On the first get() the chain stores 1 + 95 = 96 in
     * flowCounter, build() replaces it with 1 + 31 = 32, and newInstance() then puts (32 + 103) %
     * 128 = 7 in flowStep.
     */
    private static int flowStep = 1;
    /**
     * The providers are held as given and queried on every build(), so the factory caches no
     * result itself. The constructor assigns them in its parameter order, which differs from this
     * declaration order.
     */
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    private final javax.inject.Provider<accessawaitValue> awaitValueProvider;
    private final javax.inject.Provider<getHashtag> hashtagProvider;
    private final javax.inject.Provider<isBidirectional> bidirectionalProvider;
    private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final javax.inject.Provider<lineSequence> lineSequenceProvider;

    public BatteryLevelFactory(javax.inject.Provider<accessawaitValue> awaitValueProvider, javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider, javax.inject.Provider<lineSequence> lineSequenceProvider, javax.inject.Provider<isBidirectional> bidirectionalProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<getHashtag> hashtagProvider) {
        super();
        this.awaitValueProvider = awaitValueProvider;
        this.cameraAnimatorTypeProvider = cameraAnimatorTypeProvider;
        this.lineSequenceProvider = lineSequenceProvider;
        this.bidirectionalProvider = bidirectionalProvider;
        this.connectionProvider = connectionProvider;
        this.unityExceptionProvider = unityExceptionProvider;
        this.hashtagProvider = hashtagProvider;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowStep + 95;
        flowCounter = step % 128;
        int parity = step % 2;
        setBatteryLevel level = this.build();
        int nextStep = flowCounter + 111;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return level;
    }

    public setBatteryLevel build() {
        int unused = 2 % 2;
        int step = flowStep + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        // Each provider is queried exactly once per call, in the parameter order of newInstance(),
        // and the values are passed on without any null check.
        setBatteryLevel level = BatteryLevelFactory.newInstance(this.awaitValueProvider.get(), this.cameraAnimatorTypeProvider.get(), this.lineSequenceProvider.get(), this.bidirectionalProvider.get(), this.connectionProvider.get(), this.unityExceptionProvider.get(), this.hashtagProvider.get());
        int nextStep = flowStep + 43;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return level;
    }

    /**
     * Takes the providers in the same order as the constructor and returns a new factory on every
     * call; it does nothing else besides updating flowStep.
     */
    public static BatteryLevelFactory create(javax.inject.Provider<accessawaitValue> awaitValueProvider, javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider, javax.inject.Provider<lineSequence> lineSequenceProvider, javax.inject.Provider<isBidirectional> bidirectionalProvider, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<getHashtag> hashtagProvider) {
        int unused = 2 % 2;
        BatteryLevelFactory factory = new BatteryLevelFactory(awaitValueProvider, cameraAnimatorTypeProvider, lineSequenceProvider, bidirectionalProvider, connectionProvider, unityExceptionProvider, hashtagProvider);
        int step = flowCounter + 81;
        flowStep = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static setBatteryLevel newInstance(accessawaitValue awaitValue, CameraAnimatorType cameraAnimatorType, lineSequence sequence, isBidirectional bidirectional, noNewExchangesOnConnection connection, UnityException unityException, getHashtag hashtag) {
        int unused = 2 % 2;
        // The arguments are positional, so this order must match the setBatteryLevel constructor.
        // Adding a dependency means changing the constructor, create(), build() and newInstance()
        // together.
        setBatteryLevel level = new setBatteryLevel(awaitValue, cameraAnimatorType, sequence,
                bidirectional, connection, unityException, hashtag);
        int step = flowCounter + 103;
        flowStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return level;
    }
}
