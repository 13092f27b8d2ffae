/*
 * Builds a SelectGoalTargetFragmentDelegateExternalSyntheticLambda0 from four injected providers.
 * get() delegates to getLambda(), which takes one value from each provider and passes them to the
 * static newLambda(), which calls the constructor. create() is the static way to build the factory
 * itself. Most methods also update the two shared static counters, each set from the other plus a
 * constant, modulo 128.
 */
package app;

import o.CircularRevealFrameLayout;

import android.media.AudioManager;

public final class SelectGoalLambdaFactory implements dagger.internal.Factory {
    // Opaque-predicate state driving the parity checks below.
    private static int opaqueState = 0;
    private static int opaqueCounter = 1;
    private final javax.inject.Provider<GroupPermissions> permissionsProvider;
    private final javax.inject.Provider<AudioManager> audioManagerProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda1> lambdaProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from a state of 0, i2 is 89, so the counter becomes 89 and i3 is 1.
        int i2 = opaqueState + 89;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        SelectGoalTargetFragmentDelegateExternalSyntheticLambda0 lambda = getLambda();
        if (i3 == 0) {
            int i4 = 22 / 0;
        }
        return lambda;
    }

    /**
     * The parameter order is layout, permissions, the second lambda, then the audio manager.
     * create() and newLambda() use the same order, so callers must keep to it. The fields are
     * listed in a different order.
     */
    public SelectGoalLambdaFactory(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<GroupPermissions> provider2, javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda1> provider3, javax.inject.Provider<AudioManager> provider4) {
        this.layoutProvider = provider;
        this.permissionsProvider = provider2;
        this.lambdaProvider = provider3;
        this.audioManagerProvider = provider4;
    }

    public SelectGoalTargetFragmentDelegateExternalSyntheticLambda0 getLambda() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 5;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are queried once each, in
        // constructor order.
        SelectGoalTargetFragmentDelegateExternalSyntheticLambda0 newLambda = newLambda(this.layoutProvider.get(), this.permissionsProvider.get(), this.lambdaProvider.get(), this.audioManagerProvider.get());
        int i4 = opaqueState + 117;
        opaqueCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return newLambda;
        }
        int i5 = 6 / 0;
        return newLambda;
    }

    /**
     * Static entry point that wraps the four providers in a new factory.
     */
    public static SelectGoalLambdaFactory create(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<GroupPermissions> provider2, javax.inject.Provider<SelectGoalTargetFragmentDelegateExternalSyntheticLambda1> provider3, javax.inject.Provider<AudioManager> provider4) {
        int i = 2 % 2;
        SelectGoalLambdaFactory factory = new SelectGoalLambdaFactory(provider, provider2, provider3, provider4);
        int i2 = opaqueCounter + 31;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Static, so the object can be built directly from values already in hand, with no providers
     * involved.
     */
    public static SelectGoalTargetFragmentDelegateExternalSyntheticLambda0 newLambda(CircularRevealFrameLayout circularRevealFrameLayout, GroupPermissions groupPermissions, SelectGoalTargetFragmentDelegateExternalSyntheticLambda1 selectGoalTargetFragmentDelegateExternalSyntheticLambda1, AudioManager audioManager) {
        int i = 2 % 2;
        SelectGoalTargetFragmentDelegateExternalSyntheticLambda0 selectGoalTargetFragmentDelegateExternalSyntheticLambda0 = new SelectGoalTargetFragmentDelegateExternalSyntheticLambda0(circularRevealFrameLayout, groupPermissions, selectGoalTargetFragmentDelegateExternalSyntheticLambda1, audioManager);
        int i2 = opaqueState + 47;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        return selectGoalTargetFragmentDelegateExternalSyntheticLambda0;
    }
}
