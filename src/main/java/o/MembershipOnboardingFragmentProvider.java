/*
 * Supplies a new SearchHost.MembershipOnboardingFragmentFactory through the raw javax.inject
 * Provider contract. get() calls create() once and returns what it built. create() constructs the
 * factory from the values that SearchHost.AutoCompleteSearch.flagsFrom and ownerOf give for the
 * owner stored at construction. The static counters are shared across instances and rewritten in
 * turn by both methods.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingInjectorsModule_ContributesMembershipOnboardingFragment$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class MembershipOnboardingFragmentProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    final SearchHost.AutoCompleteSearch owner;

    MembershipOnboardingFragmentProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * The factory is returned under the Create.Scope type, which it must extend or implement, and
     * a new one is made per call.
     */
    public MembershipOnboardingInjectorsModule_ContributesMembershipOnboardingFragment$membership_platform_digital_onboarding_release.Create.Scope create() {
        SearchHost.MembershipOnboardingFragmentFactory factory = new SearchHost.MembershipOnboardingFragmentFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = lastSequence + 45;
        sequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // From sequence 0, get() writes 7 to lastSequence, create() adds 45 to reach 52 in
        // sequence, and lastSequence ends at 52 + 49 = 101.
        int i = sequence + 7;
        lastSequence = i % 128;
        int i2 = i % 2;
        MembershipOnboardingInjectorsModule_ContributesMembershipOnboardingFragment$membership_platform_digital_onboarding_release.Create.Scope create = create();
        int i3 = sequence + 49;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
