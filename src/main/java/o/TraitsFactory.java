/*
 * Builds Traits objects as a Dagger factory. Eight javax.inject Providers are captured at
 * construction, and createTraits takes one value from each and passes them, in constructor order,
 * to newTraits, which calls the Traits constructor. get() is the Factory entry point and delegates
 * to createTraits. Every method also steps two static counters modulo 128, and get() throws a
 * NullPointerException when its last counter value is even.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;

import javax.inject.Provider;

public final class TraitsFactory implements dagger.internal.Factory {

    /**
     * Static, so every instance and the static methods share both counters. Each step sets one
     * counter to (the other + a constant) % 128, which keeps both in 0..127. counterB starts at 0.
     */
    private static int counterA = 1;
    private static int counterB;

    private final Provider<Hashtag> hashtagProvider;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private final Provider<ContentAvailability> availabilityProvider;
    private final Provider<ExchangeConnection> connectionProvider;
    private final Provider<WriteLock> writeLockProvider;
    private final Provider<SnapHelperFactory> snapHelperFactoryProvider;
    private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

    @Override
    public Object get() {
        int tmp = 2 % 2;

        // Steps counterB from counterA before delegating. Starting from counterA=1, this gives (1
        // + 15) % 128 = 16.
        int add = (counterA + 15) % 128;
        counterB = add;
        int tmp2 = add % 2;

        Object v = createTraits();

        int add2  = (counterB + 17) % 128;
        counterA = add2;
        // After createTraits has moved the counters, counterA becomes (counterB + 17) % 128, and
        // an even value throws instead of returning. From the initial state: counterB=16, then
        // createTraits sets counterA=89 and counterB=(89 + 43) % 128 = 4. So counterA=21, which is
        // odd, and the Traits is returned.
        if (add2 % 2 == 0) {
            throw null;
        }

        return v;
    }

    /**
     * Only stores the providers. None is called until createTraits runs, so each Traits gets
     * values requested at that moment.
     */
    public TraitsFactory(Provider<Hashtag> provider1,
                         Provider<MembershipInAppPurchasesClient> provider2,
                         Provider<ContentAvailability> provider3,
                         Provider<ExchangeConnection> provider4,
                         Provider<WriteLock> provider5,
                         Provider<SnapHelperFactory> provider6,
                         Provider<androidx.fragment.app.FragmentActivity> activityProvider,
                         Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8) {
        this.hashtagProvider = provider1;
        this.clientProvider = provider2;
        this.availabilityProvider = provider3;
        this.connectionProvider = provider4;
        this.writeLockProvider = provider5;
        this.snapHelperFactoryProvider = provider6;
        this.activityProvider = activityProvider;
        this.cardChallengesProvider = provider8;
    }

    public Traits createTraits() {
        int tmp = 2 % 2;

        // Steps counterA from counterB before the providers are called. With counterB=16, this
        // gives (16 + 73) % 128 = 89.
        int add = (counterB + 73) % 128;
        counterA = add;
        int tmp2 = add % 2;

        // Calls each provider once per invocation, in the order of newTraits' parameters. If a
        // provider throws, creation stops before the counter update that follows.
        Traits v = newTraits(hashtagProvider.get(),
                clientProvider.get(),
                availabilityProvider.get(),
                connectionProvider.get(),
                writeLockProvider.get(),
                snapHelperFactoryProvider.get(),
                activityProvider.get(),
                cardChallengesProvider.get());

        int add2 = (counterA + 43) % 128;
        counterB = add2;
        int tmp3 = add2 % 2;

        return v;
    }

    /**
     * Static wrapper around the constructor. It also sets counterB to (counterA + 83) % 128, for
     * example 84 from the initial counterA of 1.
     */
    public static TraitsFactory create(Provider<Hashtag> provider1,
                                       Provider<MembershipInAppPurchasesClient> provider2,
                                       Provider<ContentAvailability> provider3,
                                       Provider<ExchangeConnection> provider4,
                                       Provider<WriteLock> provider5,
                                       Provider<SnapHelperFactory> provider6,
                                       Provider<androidx.fragment.app.FragmentActivity> activityProvider,
                                       Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider8) {
        int tmp = 2 % 2;

        TraitsFactory factory = new TraitsFactory(provider1, provider2, provider3, provider4, provider5, provider6, activityProvider, provider8);

        int add = (counterA + 83) % 128;
        counterB = add;
        int tmp2 = add % 2;

        return factory;
    }

    /**
     * Builds a Traits from values that are already resolved, without providers or a factory
     * instance. It then sets counterB to (counterA + 115) % 128, for example (1 + 115) % 128 =
     * 116.
     */
    public static Traits newTraits(Hashtag hashtag,
                                   MembershipInAppPurchasesClient client,
                                   ContentAvailability availability,
                                   ExchangeConnection connection,
                                   WriteLock writeLock,
                                   SnapHelperFactory factory,
                                   androidx.fragment.app.FragmentActivity activity,
                                   ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges) {
        int tmp = 2 % 2;

        Traits traits = new Traits(hashtag,
                client,
                availability,
                connection,
                writeLock,
                factory,
                activity,
                cardChallenges);

        int add = (counterA + 115) % 128;
        counterB = add;
        int tmp2 = add % 2;

        return traits;
    }
}
