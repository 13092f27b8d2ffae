/*
 * Builds ContextualComponent objects for dependency injection. The static create stores three
 * providers. get hands off to the instance create, which pulls one value from each provider and
 * passes them to the static newInstance, which calls the constructor. Nothing is cached, so each
 * get queries all three providers again and returns a new component. The two static counters are
 * shared by all instances; every method except the constructor rewrites one of them as (other
 * counter + odd constant) % 128, which keeps it within 0 to 127.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import o.CameraAnimatorType;
import android.content.Context;

public final class ContextualComponentFactory implements dagger.internal.Factory {
    // Counters for the generated branch checks below.
    private static int branchCounter = 0;
    private final javax.inject.Provider<Context> contextProvider;
    private static int branchSeed = 1;
    private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeModuleProvider;

    /**
     * Only stores the providers; none of them is asked for a value until get or create runs.
     */
    public static ContextualComponentFactory create(javax.inject.Provider<Context> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        int i = 2 % 2;
        ContextualComponentFactory factory = new ContextualComponentFactory(provider, provider2, provider3);
        int i1 = branchSeed + 63;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Returns Object because the class implements the raw Factory type; the value handed back is
     * the ContextualComponent built by create.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchSeed + 31;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        ContextualComponent create = create();
        int i3 = branchSeed + 113;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return create;
    }

    public ContextualComponentFactory(javax.inject.Provider<Context> provider, javax.inject.Provider<CameraAnimatorType> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        this.contextProvider = provider;
        this.cameraAnimatorTypeProvider = provider2;
        this.challengeModuleProvider = provider3;
    }

    public ContextualComponent create() {
        int i = 2 % 2;
        int i1 = branchCounter + 69;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates arguments left to right, so the context provider is queried first. A
        // provider that throws stops construction before the constructor runs.
        ContextualComponent component = newInstance(this.contextProvider.get(), this.cameraAnimatorTypeProvider.get(), this.challengeModuleProvider.get());
        int i3 = branchSeed + 67;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 35 / 0;
        }
        return component;
    }

    /**
     * Takes the values directly, so a caller that already holds them can build a component without
     * providers.
     */
    public static ContextualComponent newInstance(Context context, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeModule) {
        int i = 2 % 2;
        ContextualComponent component = new ContextualComponent(context, cameraAnimatorType, challengeModule);
        int i1 = branchCounter + 7;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return component;
    }
}
