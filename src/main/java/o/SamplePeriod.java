/*
 * Dagger factory for isSkipIntroAvailable, which is built from five dependencies: a getWireType, a
 * challenge-card contribution, a getSourceInfoFieldBuilder, the ContentResolver and the
 * FragmentActivity. get delegates to createAvailable. createAvailable reads each provider once and
 * passes the values to the static newIntroAvailable. create builds the factory from the same five
 * providers. Nothing is cached, so every get constructs a new isSkipIntroAvailable from freshly
 * requested dependencies. All methods step the two static counters that every instance shares.
 */
package o;

import android.content.ContentResolver;

public final class SamplePeriod implements dagger.internal.Factory {
    // Counters behind the opaque branch checks below.
    private static int secondaryCounter;
    private static int availableCounter = 1;
    /**
     * The five providers are kept in constructor argument order, which is also the order
     * newIntroAvailable takes.
     */
    private final javax.inject.Provider<getWireType> type;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallenges;
    private final javax.inject.Provider<getSourceInfoFieldBuilder> builder;
    private final javax.inject.Provider<ContentResolver> resolver;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activity;

    /**
     * Only stores the providers; none is queried until createAvailable runs.
     */
    public SamplePeriod(javax.inject.Provider<getWireType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengesProvider, javax.inject.Provider<getSourceInfoFieldBuilder> builderProvider, javax.inject.Provider<ContentResolver> resolverProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.type = typeProvider;
        this.cardChallenges = challengesProvider;
        this.builder = builderProvider;
        this.resolver = resolverProvider;
        this.activity = activityProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = availableCounter;
        int i3 = i2 + 81;
        // Each step adds a constant and reduces modulo 128; with availableCounter at 1 this sets
        // secondaryCounter to 82.
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        isSkipIntroAvailable createAvailable = createAvailable();
        int i5 = secondaryCounter + 1;
        availableCounter = i5 % 128;
        int i6 = i5 % 2;
        return createAvailable;
    }

    public isSkipIntroAvailable createAvailable() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 37;
        availableCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so providers are asked in the order type,
        // challenges, builder, resolver, activity; one that throws stops the later ones from being
        // queried.
        isSkipIntroAvailable available = SamplePeriod.newIntroAvailable(this.type.get(), this.cardChallenges.get(), this.builder.get(), this.resolver.get(), this.activity.get());
        int i4 = availableCounter + 45;
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 5 / 0;
        }
        return available;
    }

    public static SamplePeriod create(javax.inject.Provider<getWireType> typeProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengesProvider, javax.inject.Provider<getSourceInfoFieldBuilder> builderProvider, javax.inject.Provider<ContentResolver> resolverProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        int i = 2 % 2;
        SamplePeriod samplePeriod = new SamplePeriod(typeProvider, challengesProvider, builderProvider, resolverProvider, activityProvider);
        int i2 = availableCounter + 53;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 68 / 0;
        }
        return samplePeriod;
    }

    public static isSkipIntroAvailable newIntroAvailable(getWireType type, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challenges, getSourceInfoFieldBuilder builder, ContentResolver contentResolver, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        // A new object on every call, with the arguments passed through in the order received.
        isSkipIntroAvailable available = new isSkipIntroAvailable(type, challenges, builder, contentResolver, fragmentActivity);
        int i2 = availableCounter + 95;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return available;
    }
}
