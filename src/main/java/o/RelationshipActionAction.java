/*
 * Dagger factory that builds RelationshipActionHandler instances from five injected providers. The
 * static create wraps the providers in a factory; get and the instance create fetch one value from
 * each provider and hand them to newInstance, which calls the handler constructor. The dependency
 * order stays the same through the constructor, both creates and newInstance: companion, strength
 * settings, screen-on controller, card-challenge module and camera animator type.
 */
package o;

import javax.inject.Provider;

/**
 * Implementing the raw Factory type is why get returns Object rather than the handler type.
 */
public final class RelationshipActionAction implements dagger.internal.Factory {
    private final Provider<WebDialogCompanion> companionProvider;
    private final Provider<CameraAnimatorType> typeProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final Provider<ScreenOnController> turnScreenOnProvider;
    private final Provider<StrengthSettings> strengthProvider;
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * get returns what create builds, so each call constructs a new handler.
     */
    @Override
    public Object get() {
        final int first = RelationshipActionAction.secondaryCounter + 45;
        RelationshipActionAction.primaryCounter = first % 128;
        final int firstParity = first % 2;
        final RelationshipActionHandler create = this.create();
        final int second = RelationshipActionAction.secondaryCounter + 21;
        RelationshipActionAction.primaryCounter = second % 128;
        final int secondParity = second % 2;
        return create;
    }

    /**
     * Only stores the providers; none is called until create runs, so dependencies are resolved
     * per handler.
     */
    public RelationshipActionAction(final Provider<WebDialogCompanion> companionProvider, final Provider<StrengthSettings> strengthProvider, final Provider<ScreenOnController> turnScreenOnProvider, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, final Provider<CameraAnimatorType> typeProvider) {
        this.companionProvider = companionProvider;
        this.strengthProvider = strengthProvider;
        this.turnScreenOnProvider = turnScreenOnProvider;
        this.cardChallengesProvider = cardChallengesProvider;
        this.typeProvider = typeProvider;
    }

    public RelationshipActionHandler create() {
        final int first = RelationshipActionAction.primaryCounter + 115;
        RelationshipActionAction.secondaryCounter = first % 128;
        final int firstParity = first % 2;
        // Each provider's get is called once per handler, in argument order; whether that yields a
        // new or shared object depends on how the provider is scoped.
        final RelationshipActionHandler instance = newInstance(this.companionProvider.get(), this.strengthProvider.get(), this.turnScreenOnProvider.get(), this.cardChallengesProvider.get(), this.typeProvider.get());
        final int second = RelationshipActionAction.secondaryCounter + 71;
        RelationshipActionAction.primaryCounter = second % 128;
        if (second % 2 == 0) {
            final int failure = 50 / 0;
        }
        return instance;
    }

    /**
     * Parameters are positional: provider maps to the companion, provider2 to strength settings,
     * provider3 to the screen-on controller, provider4 to the card-challenge module and provider5
     * to the camera animator type.
     */
    public static RelationshipActionAction create(final Provider<WebDialogCompanion> provider, final Provider<StrengthSettings> provider2, final Provider<ScreenOnController> provider3, final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, final Provider<CameraAnimatorType> provider5) {
        final RelationshipActionAction relationshipActionAction = new RelationshipActionAction(provider, provider2, provider3, provider4, provider5);
        final int next = RelationshipActionAction.primaryCounter + 5;
        RelationshipActionAction.secondaryCounter = next % 128;
        final int parity = next % 2;
        return relationshipActionAction;
    }

    /**
     * Constructs the handler straight from already resolved dependencies, with no providers
     * involved.
     */
    public static RelationshipActionHandler newInstance(final WebDialogCompanion webDialogCompanion, final StrengthSettings strengthSettings, final ScreenOnController screenOnController, final ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, final CameraAnimatorType cameraAnimatorType) {
        final RelationshipActionHandler handler = new RelationshipActionHandler(webDialogCompanion, strengthSettings, screenOnController, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, cameraAnimatorType);
        final int next = RelationshipActionAction.primaryCounter + 19;
        RelationshipActionAction.secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return handler;
    }
}
