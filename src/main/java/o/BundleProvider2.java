/*
 * Supplies a new challenge tier list subcomponent factory on each get() call; createBundle()
 * builds it from the component and subcomponent held by the owning AppComponent.SubcomponentImpl.
 * Both methods write the shared static state field.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeInjectorsModule_ContribueChallengeTierList$challenges_platform_digital_release;

import javax.inject.Provider;

class BundleProvider2 implements Provider {
    // Counters for the obfuscator's parity checks.
    private static int counter = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    BundleProvider2(AppComponent.SubcomponentImpl subcomponent) {
        this.owner = subcomponent;
    }

    @Override
    public Object get() {
        // counter is only read in this class and stays 1, so i is always 68 and the even branch is
        // taken.
        int i = counter + 67;
        state = i % 128;
        ChallengeInjectorsModule_ContribueChallengeTierList$challenges_platform_digital_release.Subcomponent.Factory createBundle;
        if (i % 2 == 0) {
            createBundle = createBundle();
        } else {
            createBundle = createBundle();
            int i2 = 21 / 0;
        }
        return createBundle;
    }

    public ChallengeInjectorsModule_ContribueChallengeTierList$challenges_platform_digital_release.Subcomponent.Factory createBundle() {
        // A new factory object each call, so repeated get() calls never hand back the same
        // instance.
        ChallengeInjectorsModule_ContribueChallengeTierList$challenges_platform_digital_release.Subcomponent.Factory bundle = new AppComponent.ChallengeTierListFactory(AppComponent.SubcomponentImpl.getComponent(this.owner), AppComponent.SubcomponentImpl.getSubcomponent(this.owner));
        int i = counter + 37;
        state = i % 128;
        i %= 2;
        return bundle;
    }
}
