/*
 * Dagger factory for ArrayIterator. get calls the instance createIterator, which reads one
 * contribution from the held provider and passes it to the static createIterator. That method
 * calls the imported authentication module's Companion.provide and passes the result through
 * ProvisionChecks.checkNotNull. The static create only constructs a factory. The static counters
 * are shared across instances and are rewritten on every call.
 */
package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

public final class MediaRouterRouteInfoDeviceType implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Final, and read once per instance createIterator call.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchCounter + 75;
        branchState = step % 128;
        int parity = step % 2;
        ArrayIterator createIterator = createIterator();
        int next = branchState + 59;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return createIterator;
    }

    public MediaRouterRouteInfoDeviceType(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
        this.provider = provider;
    }

    public ArrayIterator createIterator() {
        int zero = 2 % 2;
        int step = branchState + 79;
        // Writes are taken mod 128. On a first call branchState is 75, so step is 154 and
        // branchCounter becomes 26. The static method then sets branchCounter to 116 and
        // branchState to 137 mod 128, which is 9.
        branchCounter = step % 128;
        if (step % 2 != 0) {
            createIterator(this.provider.get());
            throw null;
        }
        return createIterator(this.provider.get());
    }

    public static MediaRouterRouteInfoDeviceType create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
        int zero = 2 % 2;
        MediaRouterRouteInfoDeviceType mediaRouterRouteInfoDeviceType = new MediaRouterRouteInfoDeviceType(provider);
        int step = branchCounter + 39;
        branchState = step % 128;
        int parity = step % 2;
        return mediaRouterRouteInfoDeviceType;
    }

    public static ArrayIterator createIterator(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release contribution) {
        int zero = 2 % 2;
        int step = branchState + 41;
        branchCounter = step % 128;
        int parity = step % 2;
        ArrayIterator iterator = ProvisionChecks.checkNotNull(CallistoAuthenticationModule.Companion.provide(contribution));
        int next = branchCounter + 21;
        branchState = next % 128;
        if (next % 2 == 0) {
            int trap = 44 / 0;
        }
        return iterator;
    }
}
