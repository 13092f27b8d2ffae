/*
 * Supplies the onboarding TermSelectionSheetFragmentSubcomponent.Factory. get() delegates to
 * createRecord(), which constructs a new ApplicationGraph.OnboardingTermSelectionSheetRecord from
 * the root, parent and onboarding components of the stored subcomponent. Each call yields a new
 * record. Static counters shared by all instances move between the two methods modulo 128, and
 * createRecord() branches on the parity of its sum.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class NavigationSellProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int cancelAllState = 1;
    private static int valuesState;

    final ApplicationGraph.MembershipOnboardingSubcomponent outer;
    
    NavigationSellProvider(final ApplicationGraph.MembershipOnboardingSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 1 + 113 = 114 is stored into valuesState.
        final int i = NavigationSellProvider.cancelAllState + 113;
        NavigationSellProvider.valuesState = i % 128;
        final int n = i % 2;
        final MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release.TermSelectionSheetFragmentSubcomponent.Factory record = this.createRecord();
        // cancelAllState now holds the 97 set by createRecord(), so 97 + 31 = 128 wraps to 0 in
        // valuesState.
        final int j = NavigationSellProvider.cancelAllState + 31;
        NavigationSellProvider.valuesState = j % 128;
        final int n2 = j % 2;
        return record;
    }
    
    public MembershipOnboardingFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_onboarding_release.TermSelectionSheetFragmentSubcomponent.Factory createRecord() {
        // OnboardingTermSelectionSheetRecord is returned as the onboarding Factory type, so it
        // must implement that interface.
        final ApplicationGraph.OnboardingTermSelectionSheetRecord onboardingTermSelectionSheetRecord = new ApplicationGraph.OnboardingTermSelectionSheetRecord(ApplicationGraph.MembershipOnboardingSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipOnboardingSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipOnboardingSubcomponent.subcomponent(this.outer));
        final int i = NavigationSellProvider.valuesState + 111;
        // The chained assignment stores the same remainder into both cancelAllState and the local
        // n. On the first call, 114 + 111 = 225, which gives 97.
        final int n = NavigationSellProvider.cancelAllState = i % 128;
        // 225 is odd, so on the first call the record is returned here.
        if (i % 2 != 0) {
            return onboardingTermSelectionSheetRecord;
        }
        final Object o = null;
        final int length = ((Object[])o).length;
        return onboardingTermSelectionSheetRecord;
    }
}
