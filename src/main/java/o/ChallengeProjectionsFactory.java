/*
 * Supplies Projections objects through Dagger's Factory interface. get() calls
 * createProjections(), which pulls one value from each of the three providers stored at
 * construction and hands them to the static newProjections(), which builds the Projections.
 * create() is the static way to build the factory from its providers, and newProjections() can
 * also be called directly with ready values. Nothing is cached, so each get() returns a newly
 * constructed Projections.
 */
package o;

import dagger.internal.Factory;

public final class ChallengeProjectionsFactory implements Factory {
    private static int counter = 0;
    private static int guard = 1;
    /**
     * Supplies the first Projections constructor argument; like the other two providers it is
     * asked again on every createProjections() call, not once at construction.
     */
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ClassNames> namesProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 33;
        guard = i2 % 128;
        int i3 = i2 % 2;
        Projections createProjections = createProjections();
        i2 = guard + 29;
        counter = i2 % 128;
        int i4 = i2 % 2;
        return createProjections;
    }

    /**
     * Only stores the three providers; nothing is fetched from them until a Projections is
     * requested.
     */
    public ChallengeProjectionsFactory(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<ClassNames> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        this.typeProvider = provider;
        this.namesProvider = provider2;
        this.cardchallengesProvider = provider3;
    }

    public Projections createProjections() {
        int i = 2 % 2;
        int i2 = guard + 75;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are asked in the order type,
        // names, card challenges, each exactly once per call.
        Projections newProjections = newProjections(this.typeProvider.get(), this.namesProvider.get(), this.cardchallengesProvider.get());
        i2 = guard + 67;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 86 / 0;
        }
        return newProjections;
    }

    public static ChallengeProjectionsFactory create(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<ClassNames> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        int i = 2 % 2;
        ChallengeProjectionsFactory projectionsFactory = new ChallengeProjectionsFactory(provider, provider2, provider3);
        int i2 = guard + 117;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 88 / 0;
        }
        return projectionsFactory;
    }

    public static Projections newProjections(CameraAnimatorType cameraAnimatorType, ClassNames classNames, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges) {
        int i = 2 % 2;
        Projections projections = new Projections(cameraAnimatorType, classNames, cardChallenges);
        int i2 = guard + 13;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return projections;
    }
}
