/*
 * Produces a ModelTranslation from five injected dependencies. get calls createTranslation, which
 * pulls one value from each provider and hands them to buildTranslation, and that passes them in
 * the same order to the ModelTranslation constructor. create is a static shortcut for the
 * constructor. Nothing is cached, so each get builds a new object and queries all five providers
 * again. Apart from the constructor, each method also rewrites the class's two static counter
 * fields.
 */
package o;

public final class LowAlertFactory implements dagger.internal.Factory {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private final javax.inject.Provider<PathSegments> segmentProvider;
    private final javax.inject.Provider<ChallengeCards> cardChallengesProvider;
    private final javax.inject.Provider<FillTransition> transitionProvider;
    private final javax.inject.Provider<DataStorageManager> managerProvider;
    private final javax.inject.Provider<DialogCompanion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 77;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ModelTranslation translation = createTranslation();
        int i4 = primaryCounter + 103;
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 45 / 0;
        }
        return translation;
    }

    /**
     * Stores the providers without calling them. Nothing is resolved until createTranslation runs,
     * so a failing provider only shows up at that point.
     */
    public LowAlertFactory(javax.inject.Provider<PathSegments> provider, javax.inject.Provider<ChallengeCards> provider2, javax.inject.Provider<FillTransition> provider3, javax.inject.Provider<DataStorageManager> provider4, javax.inject.Provider<DialogCompanion> provider5) {
        this.segmentProvider = provider;
        this.cardChallengesProvider = provider2;
        this.transitionProvider = provider3;
        this.managerProvider = provider4;
        this.companionProvider = provider5;
    }

    public ModelTranslation createTranslation() {
        int i = 2 % 2;
        int i2 = primaryCounter + 89;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates these arguments left to right, so the providers are queried in this
        // order: segments, card challenges, transition, storage manager, then companion. The order
        // must match the parameters of buildTranslation.
        ModelTranslation translation = buildTranslation(this.segmentProvider.get(), this.cardChallengesProvider.get(), this.transitionProvider.get(), this.managerProvider.get(), this.companionProvider.get());
        int i4 = secondaryCounter + 97;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return translation;
    }

    public static LowAlertFactory create(javax.inject.Provider<PathSegments> provider, javax.inject.Provider<ChallengeCards> provider2, javax.inject.Provider<FillTransition> provider3, javax.inject.Provider<DataStorageManager> provider4, javax.inject.Provider<DialogCompanion> provider5) {
        int i = 2 % 2;
        LowAlertFactory lowAlertFactory = new LowAlertFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = primaryCounter + 67;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return lowAlertFactory;
    }

    /**
     * Needs no factory instance: it takes already-resolved values and passes them unchanged, in
     * the same order, to the ModelTranslation constructor.
     */
    public static ModelTranslation buildTranslation(PathSegments pathSegments, ChallengeCards challengeCards, FillTransition fillTransition, DataStorageManager storageManager, DialogCompanion dialogCompanion) {
        int i = 2 % 2;
        ModelTranslation translation = new ModelTranslation(pathSegments, challengeCards, fillTransition, storageManager, dialogCompanion);
        int i2 = secondaryCounter + 41;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return translation;
    }
}
