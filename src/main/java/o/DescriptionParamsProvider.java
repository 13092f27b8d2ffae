/*
 * Provides a new LeaveChallengeConfirmationModalFragmentSubcomponentFactory through the raw
 * javax.inject.Provider interface. The factory takes four constructor arguments from the enclosing
 * ChallengeDetailsSubcomponentImpl. Neither method branches on the counters. get writes counter,
 * createParams writes shadowCounter, and get then writes counter again from that updated value.
 * The counters are static and reduced modulo 128, so they stay between 0 and 127 and are shared by
 * all instances.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModule_ContributeLeaveChallengeConfirmationModalFragment$challenges_platform_digital_release;

import javax.inject.Provider;

import o.ComponentGraph.ChallengeDetailsSubcomponentImpl;
import o.ComponentGraph.LeaveChallengeConfirmationModalFragmentSubcomponentFactory;

class DescriptionParamsProvider implements Provider {
    // Rolling counters updated on each call.
    private static int shadowCounter = 0;
    private static int counter = 1;
    /**
     * Enclosing subcomponent that createParams reads through its static accessors.
     */
    final ChallengeDetailsSubcomponentImpl outer;

    DescriptionParamsProvider(ChallengeDetailsSubcomponentImpl outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        counter = (shadowCounter + 47) % 128;
        ChallengeDetailsModule_ContributeLeaveChallengeConfirmationModalFragment$challenges_platform_digital_release.LeaveChallengeConfirmationModalFragmentSubcomponent.Factory createParams = createParams();
        // Overwrites the value written above, using the shadowCounter that createParams just set:
        // on a first call counter goes to 47, shadowCounter to 66, and counter ends at 103.
        counter = (shadowCounter + 37) % 128;
        return createParams;
    }

    /**
     * Each call constructs a distinct factory from the access$5300, access$6000, parentComponent
     * and currentComponent values of outer.
     */
    public ChallengeDetailsModule_ContributeLeaveChallengeConfirmationModalFragment$challenges_platform_digital_release.LeaveChallengeConfirmationModalFragmentSubcomponent.Factory createParams() {
        LeaveChallengeConfirmationModalFragmentSubcomponentFactory factory = new LeaveChallengeConfirmationModalFragmentSubcomponentFactory(ChallengeDetailsSubcomponentImpl.access$5300(this.outer), ChallengeDetailsSubcomponentImpl.access$6000(this.outer), ChallengeDetailsSubcomponentImpl.parentComponent(this.outer), ChallengeDetailsSubcomponentImpl.currentComponent(this.outer));
        shadowCounter = (counter + 19) % 128;
        return factory;
    }
}
