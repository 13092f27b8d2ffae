/*
 * A Dagger factory that assembles a decodeFileDescriptorAsPurgeable from five injected providers:
 * a WebDialogCompanion, a UnityException, an appendTypeProjections, the FragmentActivity and a
 * ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release. get() calls
 * createPurgeable(), which reads each provider and passes the values to the static newPurgeable(),
 * which calls the constructor. The static counters are shared by all instances and updated around
 * each call, reduced modulo 128 so they stay in 0 to 127.
 */
package o;

import dagger.internal.Factory;

public final class getPercentOfStrokes implements Factory {
    // Rolling counters whose parity guards the throwing branches below; those branches never run.
    private static int stepCounter;
    private static int stateCounter = 1;
    private final javax.inject.Provider<WebDialogCompanion> companionProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    private final javax.inject.Provider<appendTypeProjections> projectionsProvider;

    /**
     * Parameter order differs from field declaration order; each argument is stored by position,
     * and create() and newPurgeable pass values in this same order, so reordering here must be
     * mirrored in both.
     */
    public getPercentOfStrokes(javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<UnityException> provider2, javax.inject.Provider<appendTypeProjections> provider3, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        this.companionProvider = provider;
        this.unityExceptionProvider = provider2;
        this.projectionsProvider = provider3;
        this.activityProvider = provider4;
        this.cardchallengesProvider = provider5;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = stepCounter + 45;
        stateCounter = next % 128;
        // On a first call stepCounter is 0, so next is 45, which is odd, and this branch is
        // skipped.
        if (next % 2 == 0) {
            createPurgeable();
            ((Object) null).hashCode();
            throw null;
        }
        decodeFileDescriptorAsPurgeable purgeable = createPurgeable();
        int after = stepCounter + 123;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return purgeable;
    }

    public decodeFileDescriptorAsPurgeable createPurgeable() {
        int i = 2 % 2;
        // Continuing that first call: next is 0 + 117 = 117 and stateCounter becomes 117; then
        // after is 117 + 47 = 164, stepCounter becomes 36, and 164 is even, so the result is
        // returned.
        int next = stepCounter + 117;
        stateCounter = next % 128;
        int parity = next % 2;
        // Each provider is queried on every call, in this order, and nothing is cached by this
        // class.
        decodeFileDescriptorAsPurgeable purgeable = newPurgeable(this.companionProvider.get(), this.unityExceptionProvider.get(), this.projectionsProvider.get(), this.activityProvider.get(), this.cardchallengesProvider.get());
        int after = stateCounter + 47;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return purgeable;
    }

    public static getPercentOfStrokes create(javax.inject.Provider<WebDialogCompanion> provider, javax.inject.Provider<UnityException> provider2, javax.inject.Provider<appendTypeProjections> provider3, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5) {
        int i = 2 % 2;
        getPercentOfStrokes strokes = new getPercentOfStrokes(provider, provider2, provider3, provider4, provider5);
        int next = stateCounter + 71;
        stepCounter = next % 128;
        int parity = next % 2;
        return strokes;
    }

    /**
     * Arguments go straight to the constructor in the same order, with no null checks here.
     */
    public static decodeFileDescriptorAsPurgeable newPurgeable(WebDialogCompanion webDialogCompanion, UnityException unityException, appendTypeProjections projections, androidx.fragment.app.FragmentActivity fragmentActivity, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges) {
        int i = 2 % 2;
        decodeFileDescriptorAsPurgeable purgeable = new decodeFileDescriptorAsPurgeable(webDialogCompanion, unityException, projections, fragmentActivity, cardchallenges);
        int next = stateCounter + 31;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 45 / 0;
        }
        return purgeable;
    }
}
