/*
 * Builds ChallengeCardAnimation objects from three injected providers, in the manner of a
 * generated dependency factory. The static create() builds the factory itself. get() then calls
 * the instance createAnimation(), which takes one value from each provider and passes them to the
 * static createAnimation(), where the object is built. The static createAnimation() can also be
 * called directly when the three dependencies are already at hand. The two static int fields are
 * shared by every instance and are rewritten by the factory methods.
 */
package o;

import javax.inject.Provider;

public final class ChallengeCardAnimationFactory implements InstanceFactory {
    /**
     * Shared with sequence across all calls. Each update stores a non-negative sum modulo 128, so
     * both fields stay within 0..127.
     */
    private static int counter = 1;
    private static int sequence = 0;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;
    private final Provider<CameraAnimatorType> typeProvider;
    private final Provider<TabSelectionTracker> unselectedProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 17;
        counter = i2 % 128;
        int i5 = i2 % 2;
        ChallengeCardAnimation createAnimation = createAnimation();
        int i3 = counter + 29;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return createAnimation;
    }

    /**
     * The parameter order (unselected, type, card) differs from the field declaration order.
     * create() and the static createAnimation() use the same order as this constructor.
     */
    public ChallengeCardAnimationFactory(Provider<TabSelectionTracker> unselectedProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        this.unselectedProvider = unselectedProvider;
        this.typeProvider = typeProvider;
        this.cardProvider = cardProvider;
    }

    public ChallengeCardAnimation createAnimation() {
        int i = 2 % 2;
        int i2 = sequence + 123;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Each call asks every provider for a value again. Whether the result shares instances
        // with earlier calls depends on how those providers were bound.
        ChallengeCardAnimation createAnimation = createAnimation(this.unselectedProvider.get(), this.typeProvider.get(), this.cardProvider.get());
        if (i3 == 0) {
            int i4 = 97 / 0;
        }
        return createAnimation;
    }

    public static ChallengeCardAnimationFactory create(Provider<TabSelectionTracker> unselectedProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        int i = 2 % 2;
        ChallengeCardAnimationFactory factory = new ChallengeCardAnimationFactory(unselectedProvider, typeProvider, cardProvider);
        int i2 = sequence + 121;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 39 / 0;
        }
        return factory;
    }

    /**
     * The arguments go straight to the ChallengeCardAnimation constructor in the order received.
     * The three parameter types are distinct, so a swapped argument fails to compile.
     */
    public static ChallengeCardAnimation createAnimation(TabSelectionTracker tabSelectionTracker, CameraAnimatorType cameraAnimatorType, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) {
        int i = 2 % 2;
        ChallengeCardAnimation animation = new ChallengeCardAnimation(tabSelectionTracker, cameraAnimatorType, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release);
        int i2 = counter + 69;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            return animation;
        }
        throw null;
    }
}
