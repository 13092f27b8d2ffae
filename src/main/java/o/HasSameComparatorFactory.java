/*
 * Dagger factory that builds a new hasSameComparator on each get call, drawing one value from each
 * of four providers at that moment. The instance create method reads the providers in field order
 * and passes the values to the static create, which calls the hasSameComparator constructor in the
 * same order. The provider-taking static create only wraps the providers in a new factory and does
 * not build a comparator.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HasSameComparatorFactory implements Factory {
    private final Provider<commonEndsWith> withProvider;

    private final Provider<AppEventsConversionsAPITransformerValueTransformationType> typeProvider;

    private final Provider<CameraAnimatorType> type1Provider;

    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;

    public HasSameComparatorFactory(Provider<commonEndsWith> provider, Provider<AppEventsConversionsAPITransformerValueTransformationType> provider2, Provider<CameraAnimatorType> provider3, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        this.withProvider = provider;
        this.typeProvider = provider2;
        this.type1Provider = provider3;
        this.cardchallengesProvider = provider4;
    }

    @Override
    public hasSameComparator get() {
        return create();
    }

    /**
     * Providers are read on every call, not when the factory is built, so a dependency is resolved
     * only when a comparator is requested.
     */
    public hasSameComparator create() {
        return create(this.withProvider.get(), this.typeProvider.get(), this.type1Provider.get(), this.cardchallengesProvider.get());
    }

    public static HasSameComparatorFactory create(Provider<commonEndsWith> provider, Provider<AppEventsConversionsAPITransformerValueTransformationType> provider2, Provider<CameraAnimatorType> provider3, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        return new HasSameComparatorFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the comparator from values already in hand, with no providers involved; the argument
     * order must match the hasSameComparator constructor.
     */
    public static hasSameComparator create(commonEndsWith commonendswith, AppEventsConversionsAPITransformerValueTransformationType appeventsconversionsapitransformervaluetransformationtype, CameraAnimatorType cameraanimatortype, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        return new hasSameComparator(commonendswith, appeventsconversionsapitransformervaluetransformationtype, cameraanimatortype, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
    }
}
