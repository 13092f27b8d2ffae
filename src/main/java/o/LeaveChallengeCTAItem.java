/*
 * Dagger factory that builds a setOverflowIcon from six dependencies. The constructor, or the
 * static newInstance, stores one Provider for each dependency. create() resolves every Provider
 * once and passes the values to the static createIcon, which calls the setOverflowIcon constructor
 * in the same order. get() returns create()'s result, so each get() resolves all six providers
 * again and builds a new setOverflowIcon. Two static counters shared by all instances advance
 * modulo 128 along the way.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LeaveChallengeCTAItem implements Factory {

    /**
     * Satisfies Factory by returning what create() builds.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 57;
        savedSequence = i1 % 128;
        if (i1 % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }


    /**
     * Only Providers are held; no dependency is resolved until create() runs, so construction
     * needs nothing to be available yet.
     */
    private final Provider<WebDialogCompanion> companionProvider;
    private final Provider<getDEFAULT__ByteString_size> stringSizeProvider;
    private final Provider<crossesAntimeridian> antimeridianProvider;
    private final Provider<CameraAnimatorType> typeProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final Provider<isLocalVoiceInteractionSupported> supportedProvider;
    /**
     * Shared by all instances. For example, from sequence 1, get() stores (1 + 57) % 128 = 58 in
     * savedSequence, and create() then stores (1 + 119) % 128 = 120.
     */
    private static int sequence = 1;
    private static int savedSequence = 0;

    public LeaveChallengeCTAItem(Provider<WebDialogCompanion> companionProvider, Provider<getDEFAULT__ByteString_size> stringSizeProvider, Provider<crossesAntimeridian> antimeridianProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, Provider<isLocalVoiceInteractionSupported> supportedProvider) {

        this.companionProvider = companionProvider;
        this.stringSizeProvider = stringSizeProvider;
        this.antimeridianProvider = antimeridianProvider;
        this.typeProvider = typeProvider;
        this.cardchallengesProvider = cardchallengesProvider;
        this.supportedProvider = supportedProvider;
    }

    public setOverflowIcon create() {
        int i = 2 % 2;
        int i1 = sequence + 119;
        savedSequence = i1 % 128;
        int i2 = i1 % 2;
        // The six resolved values must follow createIcon's parameter order, which in turn matches
        // the setOverflowIcon constructor; reordering either list must be done in both places.
        setOverflowIcon icon = createIcon(this.companionProvider.get(), this.stringSizeProvider.get(), this.antimeridianProvider.get(), this.typeProvider.get(), this.cardchallengesProvider.get(), this.supportedProvider.get());
        int i3 = savedSequence + 123;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return icon;
    }

    /**
     * Static alternative to the constructor. It takes the same Providers in the same order and
     * resolves none of them.
     */
    public static LeaveChallengeCTAItem newInstance(Provider<WebDialogCompanion> companionProvider, Provider<getDEFAULT__ByteString_size> stringSizeProvider, Provider<crossesAntimeridian> antimeridianProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, Provider<isLocalVoiceInteractionSupported> supportedProvider) {
        int i = 2 % 2;
        LeaveChallengeCTAItem leaveChallengeCTAItem = new LeaveChallengeCTAItem(companionProvider, stringSizeProvider, antimeridianProvider, typeProvider, cardchallengesProvider, supportedProvider);
        int i2 = savedSequence + 61;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 55 / 0;
        }
        return leaveChallengeCTAItem;
    }

    /**
     * For callers that already hold the six values. Passes them to the setOverflowIcon constructor
     * exactly in the order received, with no null checks.
     */
    public static setOverflowIcon createIcon(WebDialogCompanion engageMediaRepository, getDEFAULT__ByteString_size engageEventSource, crossesAntimeridian cancelAlarmUseCase, CameraAnimatorType updateChallengeUseCase, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release engageClipLeaveStartTrackerWrapper, isLocalVoiceInteractionSupported engageSchedulerProvider) {
        int i = 2 % 2;
        setOverflowIcon icon = new setOverflowIcon(engageMediaRepository, engageEventSource, cancelAlarmUseCase, updateChallengeUseCase, engageClipLeaveStartTrackerWrapper, engageSchedulerProvider);
        int i2 = savedSequence + 23;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return icon;
        }
        throw null;
    }
}
