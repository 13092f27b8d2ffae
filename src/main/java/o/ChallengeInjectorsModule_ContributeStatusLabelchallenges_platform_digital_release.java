/*
 * Injection provider that builds a StatusLabel from a Context supplied by a javax.inject.Provider.
 * create() stores the provider, and provide() reads one Context per call and hands it to
 * provideStatusLabel, which constructs the label. get() returns that label as an Object. The two
 * static counters are shared by all instances and are stepped modulo 128 on each call.
 */
package o;

import android.content.Context;

public final class ChallengeInjectorsModule_ContributeStatusLabelchallenges_platform_digital_release implements ObjectProvider {
    private static int branchSeed = 1;
    private static int branchCounter;
    private final javax.inject.Provider<Context> contextProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 95;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        // The label from provide() is handed back unchanged.
        StatusLabel provide = provide();
        int i3 = branchCounter + 17;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return provide;
    }

    public ChallengeInjectorsModule_ContributeStatusLabelchallenges_platform_digital_release(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public StatusLabel provide() {
        int i = 2 % 2;
        int i2 = branchSeed + 7;
        branchCounter = i2 % 128;
        StatusLabel statusLabel;
        if (i2 % 2 != 0) {
            statusLabel = provideStatusLabel(this.contextProvider.get());
            int i3 = 92 / 0;
        } else {
            // The context is read from the provider on each call; this class does not cache it.
            statusLabel = provideStatusLabel(this.contextProvider.get());
        }
        return statusLabel;
    }

    public static ChallengeInjectorsModule_ContributeStatusLabelchallenges_platform_digital_release create(javax.inject.Provider<Context> contextProvider) {
        int i = 2 % 2;
        ChallengeInjectorsModule_ContributeStatusLabelchallenges_platform_digital_release challengeInjectorsModule_ContributeStatusLabelchallenges_platform_digital_release = new ChallengeInjectorsModule_ContributeStatusLabelchallenges_platform_digital_release(contextProvider);
        int i2 = branchCounter + 111;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return challengeInjectorsModule_ContributeStatusLabelchallenges_platform_digital_release;
    }

    /**
     * Static and independent of any provider, so a caller that holds a Context can build the label
     * directly.
     */
    public static StatusLabel provideStatusLabel(Context context) {
        int i = 2 % 2;
        StatusLabel statusLabel = new StatusLabel(context);
        int i2 = branchSeed + 71;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return statusLabel;
    }
}
