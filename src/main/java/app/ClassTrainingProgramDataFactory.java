/*
 * Dependency-injection factory for ClassTrainingProgramData: it holds six providers, and get()
 * delegates to createData(), which pulls one instance from each provider and passes them in a
 * fixed order to the static create that calls the data constructor. A second static create builds
 * the factory itself from six providers. Every method except the constructor updates counterB,
 * while counterA, which this class only reads and so stays 1, decides which branch returns.
 */
package app;

import com.raltabex.dto.trainingprograms.ClassTrainingProgramData;

public final class ClassTrainingProgramDataFactory implements InstanceProvider {
    // Branch counters; they only steer the guard checks below.
    private static int counterA = 1;
    private static int counterB;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private final javax.inject.Provider<TaskRunner> stealProvider;
    private final javax.inject.Provider<ResistanceReader> resistanceProvider;
    private final javax.inject.Provider<ScreenSettings> onProvider;
    private final javax.inject.Provider<ChallengeCardsFeature> challengeCardProvider;
    private final javax.inject.Provider<AuthSession> authenticatorProvider;

    /**
     * The parameter order differs from the field order: provider2 is the ScreenSettings provider
     * and provider3 the AuthSession one, matching the argument order createData uses.
     */
    public ClassTrainingProgramDataFactory(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<ScreenSettings> provider2, javax.inject.Provider<AuthSession> provider3, javax.inject.Provider<TaskRunner> provider4, javax.inject.Provider<ResistanceReader> provider5, javax.inject.Provider<ChallengeCardsFeature> provider6) {
        this.adapterProvider = provider;
        this.onProvider = provider2;
        this.authenticatorProvider = provider3;
        this.stealProvider = provider4;
        this.resistanceProvider = provider5;
        this.challengeCardProvider = provider6;
    }
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 75;
        counterB = i2 % 128;
        boolean z = i2 % 2 == 0;
        ClassTrainingProgramData createData = createData();
        int i3 = counterA + 19;
        counterB = i3 % 128;
        // With counterA at 1, i3 is 1 + 19 = 20, which is even, so the data built by createData is
        // returned here.
        if (i3 % 2 == 0) {
            return createData;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public ClassTrainingProgramData createData() {
        int i = 2 % 2;
        int i2 = counterA + 69;
        counterB = i2 % 128;
        boolean z = i2 % 2 == 0;
        // Each provider is queried once per call, in the order the static create's parameters
        // expect.
        ClassTrainingProgramData create = create(adapterProvider.get(), onProvider.get(), authenticatorProvider.get(), stealProvider.get(), resistanceProvider.get(), challengeCardProvider.get());
        int i3 = counterA + 69;
        counterB = i3 % 128;
        // i3 is 1 + 69 = 70, so i3 % 2 == 0 is true, the XOR with true gives false, and false !=
        // true takes this return.
        if ((true ^ (i3 % 2 == 0)) != true) {
            return create;
        }
        int i4 = 56 / 0;
        return create;
    }

    /**
     * Builds the factory from the six providers, passed in constructor parameter order.
     */
    public static ClassTrainingProgramDataFactory create(javax.inject.Provider<shared.PlatformType> provider, javax.inject.Provider<ScreenSettings> provider2, javax.inject.Provider<AuthSession> provider3, javax.inject.Provider<TaskRunner> provider4, javax.inject.Provider<ResistanceReader> provider5, javax.inject.Provider<ChallengeCardsFeature> provider6) {
        ClassTrainingProgramDataFactory factory;
        int i = 2 % 2;
        factory = new ClassTrainingProgramDataFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = counterA + 65;
        counterB = i2 % 128;
        boolean i3 = i2 % 2 == 0;
        return factory;
    }

    /**
     * Builds the data object from already-resolved dependencies, handing them to the
     * ClassTrainingProgramData constructor in the order received.
     */
    public static ClassTrainingProgramData create(shared.PlatformType kotshiPolarisTagJsonAdapter, ScreenSettings screenSettings, AuthSession authSession, TaskRunner taskRunner, ResistanceReader resistanceReader, ChallengeCardsFeature challengeCardsFeature) {
        int i = 2 % 2;
        ClassTrainingProgramData data = new ClassTrainingProgramData(kotshiPolarisTagJsonAdapter, screenSettings, authSession, taskRunner, resistanceReader, challengeCardsFeature);
        int i2 = counterA + 39;
        counterB = i2 % 128;
        boolean i3 = i2 % 2 == 0;
        return data;
    }
}
