/*
 * Supplies a new SearchHost.ComparisonPaywallContainerViewFactory through the raw javax.inject
 * Provider contract. get() obtains its result by calling create() once. create() passes the values
 * that SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for the owner fixed at
 * construction into the factory constructor. The static counters, shared by all instances, start
 * at lastSequence 0 and sequence 1.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingInjectorsModule_ContributesComparisonPaywallContainerView$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class ComparisonPaywallContainerViewProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 0;
    private static int sequence = 1;
    final SearchHost.AutoCompleteSearch owner;

    ComparisonPaywallContainerViewProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    @Override
    public Object get() {
        // A first get() sets sequence to 65, and create() writes 65 + 59 = 124 to lastSequence.
        // The last step then wraps 124 + 31 = 155 to 27 in sequence.
        int i = lastSequence + 65;
        sequence = i % 128;
        int i2 = i % 2;
        MembershipOnboardingInjectorsModule_ContributesComparisonPaywallContainerView$membership_platform_digital_onboarding_release.Create.Scope create = create();
        int i3 = lastSequence + 31;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Returned as Create.Scope, so the factory type must be a subtype of it. Each call makes a
     * separate factory object.
     */
    public MembershipOnboardingInjectorsModule_ContributesComparisonPaywallContainerView$membership_platform_digital_onboarding_release.Create.Scope create() {
        SearchHost.ComparisonPaywallContainerViewFactory factory = new SearchHost.ComparisonPaywallContainerViewFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = sequence + 59;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
