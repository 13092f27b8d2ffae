/*
 * Supplies ComposedData as a ProvidingFactory. get calls the instance createData, which reads the
 * six providers and passes their values in order to the static createData overload, which calls
 * the ComposedData constructor. The static create assembles the factory from the same six
 * providers. The counters are written with odd offsets mod 128 from each other, so guardCounter
 * stays odd and lastState stays even, and both throwing checks fall through to the return.
 */
package o;

public final class MapMaker implements ProvidingFactory {
    // Counters that drive the opaque branch checks below.
    private static int lastState = 0;
    private static int guardCounter = 1;
    private final javax.inject.Provider<ComposedDataSource> presentProvider;
    private final javax.inject.Provider<RequestHandler> requestProvider;
    private final javax.inject.Provider<FeatureFlag> enabledProvider;
    private final javax.inject.Provider<ScreenOption> onProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<ColorValue> stringProvider;

    public MapMaker(javax.inject.Provider<ComposedDataSource> presentProvider, javax.inject.Provider<RequestHandler> requestProvider, javax.inject.Provider<FeatureFlag> enabledProvider, javax.inject.Provider<ScreenOption> onProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<ColorValue> stringProvider) {
        this.presentProvider = presentProvider;
        this.requestProvider = requestProvider;
        this.enabledProvider = enabledProvider;
        this.onProvider = onProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Both steps in get read lastState, but the second read comes after createData has moved
        // it. On the first call lastState goes from 0 to 46, step 123 and then nextStep 151 are
        // produced, and guardCounter ends at 23.
        int step = lastState + 123;
        guardCounter = step % 128;
        int parity = step % 2;
        ComposedData data = createData();
        int nextStep = lastState + 105;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return data;
    }

    public ComposedData createData() {
        int i = 2 % 2;
        int step = guardCounter + 51;
        lastState = step % 128;
        int parity = step % 2;
        // The argument list selects the static overload of the same name; the six values are taken
        // from the providers in parameter order.
        ComposedData data = createData(this.presentProvider.get(), this.requestProvider.get(), this.enabledProvider.get(), this.onProvider.get(), this.cardchallengesProvider.get(), this.stringProvider.get());
        int nextStep = lastState + 17;
        guardCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return data;
    }

    public static MapMaker create(javax.inject.Provider<ComposedDataSource> presentProvider, javax.inject.Provider<RequestHandler> requestProvider, javax.inject.Provider<FeatureFlag> enabledProvider, javax.inject.Provider<ScreenOption> onProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, javax.inject.Provider<ColorValue> stringProvider) {
        int i = 2 % 2;
        MapMaker factory = new MapMaker(presentProvider, requestProvider, enabledProvider, onProvider, cardchallengesProvider, stringProvider);
        int step = guardCounter + 109;
        lastState = step % 128;
        // guardCounter is odd, so step is even and the factory is returned.
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static ComposedData createData(ComposedDataSource dataSource, RequestHandler requestHandler, FeatureFlag featureFlag, ScreenOption screenOption, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard, ColorValue colorValue) {
        int i = 2 % 2;
        // The parameters go straight to the constructor and no provider is consulted, so callers
        // holding the six values can build ComposedData without a factory.
        ComposedData data = new ComposedData(dataSource, requestHandler, featureFlag, screenOption, challengeCard, colorValue);
        int step = lastState + 85;
        guardCounter = step % 128;
        // lastState is even, so step is odd and the division by zero is skipped.
        if (step % 2 == 0) {
            int trap = 64 / 0;
        }
        return data;
    }
}
