/*
 * Supplies a new challenge descriptions subcomponent factory each time get() is called, with
 * createUri() building it from the component and subcomponent of the owning
 * AppComponent.SubcomponentImpl. get() and createUri() both write the static counter, and the
 * later write in get() wins.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContribueChallengeDescriptions$challenges_platform_digital_release;

import javax.inject.Provider;

class IconUriProvider implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int counter;
    private static int state = 1;
    final AppComponent.SubcomponentImpl owner;

    IconUriProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    public ChallengeInjectorsModule_ContribueChallengeDescriptions$challenges_platform_digital_release.Subcomponent.Factory createUri() {
        ChallengeInjectorsModule_ContribueChallengeDescriptions$challenges_platform_digital_release.Subcomponent.Factory uri = new AppComponent.ChallengeDescriptionsFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        int i = state + 61;
        counter = i % 128;
        return uri;
    }

    @Override
    public Object get() {
        ChallengeInjectorsModule_ContribueChallengeDescriptions$challenges_platform_digital_release.Subcomponent.Factory createUri;
        // First call: counter 0 gives i = 23, odd, so the else branch runs and createUri() sets
        // counter to 84.
        int i = counter + 23;
        state = i % 128;
        if (i % 2 == 0) {
            createUri = createUri();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            createUri = createUri();
        }
        // Overwrites the counter createUri() left; on the first call i is 126, so the if block is
        // skipped.
        i = state + 103;
        counter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createUri;
    }
}
