/*
 * Provides a TierComparisonSheetFragmentSubcomponent.Factory for the membership-onboarding graph.
 * get() calls createRecord(), which builds a new ApplicationGraph.TierComparisonSheetRecord from
 * the root, parent and onboarding components of the held subcomponent, so each call returns a new
 * record. Two static counters shared across instances are advanced modulo 128 in both methods,
 * without affecting the result.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class NavigationComparisonProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int sideChannelState = 1;
    private static int valuesState;

    /**
     * Onboarding subcomponent, the source of all three record constructor arguments.
     */
    final ApplicationGraph.MembershipOnboardingSubcomponent outer;
    
    NavigationComparisonProvider(final ApplicationGraph.MembershipOnboardingSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 1 + 7 = 8 is stored into valuesState, which createRecord() then
        // reads.
        final int i = NavigationComparisonProvider.sideChannelState + 7;
        NavigationComparisonProvider.valuesState = i % 128;
        final int n = i % 2;
        final MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_onboarding_release.TierComparisonSheetFragmentSubcomponent.Factory record = this.createRecord();
        // This write replaces the value createRecord() just put into sideChannelState. On the
        // first call it stores 8 + 119 = 127.
        final int j = NavigationComparisonProvider.valuesState + 119;
        NavigationComparisonProvider.sideChannelState = j % 128;
        final int n2 = j % 2;
        return record;
    }
    
    public MembershipOnboardingFragmentModule_ContributeTierComparisonSheetFragment$membership_platform_digital_onboarding_release.TierComparisonSheetFragmentSubcomponent.Factory createRecord() {
        final ApplicationGraph.TierComparisonSheetRecord tierComparisonSheetRecord = new ApplicationGraph.TierComparisonSheetRecord(ApplicationGraph.MembershipOnboardingSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipOnboardingSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipOnboardingSubcomponent.subcomponent(this.outer));
        // On the first call, 8 + 95 = 103 goes into sideChannelState, and get() overwrites it
        // right after.
        final int i = NavigationComparisonProvider.valuesState + 95;
        NavigationComparisonProvider.sideChannelState = i % 128;
        final int n = i % 2;
        return tierComparisonSheetRecord;
    }
}
