/*
 * Dagger factory that builds a LinkedHashMultimap1 from four injected providers. get() calls
 * createMultimap(), which reads each provider once and passes the values to the static
 * newMultimap(). Every method also updates the static seed and counter and tests their parity
 * before returning.
 */
package o;

import com.calmevan.wearos.common.capabilities.WearOsDeviceManager;
import dagger.internal.Factory;

public final class MultimapFactory implements Factory {
    private final javax.inject.Provider<decodeFileDescriptorAsPurgeable> purgeableProvider;
    private final javax.inject.Provider<WearOsDeviceManager> managerProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider;

    // Counters that only steer the parity checks in this class.
    private static int seed = 1;

    /**
     * seed stays odd and counter even. They start at 1 and 0, and each is only set from the other
     * plus an odd constant. Taking the result mod 128 keeps its parity.
     */
    private static int counter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 119;
        counter = i2 % 128;
        // With seed odd, seed + 119 is even; on the first call 1 + 119 = 120, so this branch is
        // skipped.
        if (i2 % 2 != 0) {
            createMultimap();
            throw null;
        }
        LinkedHashMultimap1 multimap = createMultimap();
        int i3 = seed + 53;
        counter = i3 % 128;
        // On the first call seed is 51 by this point, and 51 + 53 = 104 is even, so the multimap
        // is returned.
        if (i3 % 2 != 0) {
            throw null;
        }
        return multimap;
    }

    public MultimapFactory(javax.inject.Provider<decodeFileDescriptorAsPurgeable> purgeableProvider, javax.inject.Provider<WearOsDeviceManager> managerProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        this.purgeableProvider = purgeableProvider;
        this.managerProvider = managerProvider;
        this.activityProvider = activityProvider;
        this.cardProvider = cardProvider;
    }

    public LinkedHashMultimap1 createMultimap() {
        int i = 2 % 2;
        int i2 = counter + 89;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Providers are read in constructor order on every call, and each call constructs a new
        // LinkedHashMultimap1.
        LinkedHashMultimap1 newMultimap = newMultimap(this.purgeableProvider.get(), this.managerProvider.get(), this.activityProvider.get(), this.cardProvider.get());
        int i4 = seed + 7;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newMultimap;
    }

    /**
     * Static entry point; it leaves counter even (odd seed + 15), so the branch is not entered.
     */
    public static MultimapFactory create(javax.inject.Provider<decodeFileDescriptorAsPurgeable> purgeableProvider, javax.inject.Provider<WearOsDeviceManager> managerProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardProvider) {
        int i = 2 % 2;
        MultimapFactory multimapFactory = new MultimapFactory(purgeableProvider, managerProvider, activityProvider, cardProvider);
        int i2 = seed + 15;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 61 / 0;
        }
        return multimapFactory;
    }

    /**
     * Builds the object without providers. counter is even, so counter + 59 is odd and the
     * instance is returned.
     */
    public static LinkedHashMultimap1 newMultimap(decodeFileDescriptorAsPurgeable purgeable, WearOsDeviceManager manager, androidx.fragment.app.FragmentActivity activity, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release card) {
        int i = 2 % 2;
        LinkedHashMultimap1 linkedHashMultimap1 = new LinkedHashMultimap1(purgeable, manager, activity, card);
        int i2 = counter + 59;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return linkedHashMultimap1;
    }
}
