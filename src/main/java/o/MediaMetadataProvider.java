/*
 * Supplies a new challenge progress card small subcomponent factory for each get() call;
 * createMetadata() constructs it from the component and subcomponent fetched from the owning
 * AppComponent.SubcomponentImpl. Both methods write the shared static state and counter, and get()
 * reads state after createMetadata() has changed it.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContributeChallengeProgressCardSmall$challenges_platform_digital_release;

import javax.inject.Provider;

class MediaMetadataProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int state;
    private static int counter = 1;
    final AppComponent.SubcomponentImpl owner;

    MediaMetadataProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        int i = counter + 69;
        state = i % 128;
        i %= 2;
        ChallengeInjectorsModule_ContributeChallengeProgressCardSmall$challenges_platform_digital_release.Subcomponent.Factory createMetadata = createMetadata();
        // Uses state as createMetadata() left it: from counter 1, state goes 70 then 98, so i is
        // 195 and counter 67.
        i = state + 97;
        counter = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createMetadata;
    }

    public ChallengeInjectorsModule_ContributeChallengeProgressCardSmall$challenges_platform_digital_release.Subcomponent.Factory createMetadata() {
        ChallengeInjectorsModule_ContributeChallengeProgressCardSmall$challenges_platform_digital_release.Subcomponent.Factory metadata = new AppComponent.ChallengeProgressCardSmallFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        // On the first call i is 98, even, so the early return is taken.
        int i = counter + 97;
        state = i % 128;
        if (i % 2 == 0) {
            return metadata;
        }
        int i2 = 17 / 0;
        return metadata;
    }
}
