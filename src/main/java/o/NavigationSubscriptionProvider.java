/*
 * Produces a SellSubscriptionFragmentSubcomponent.Factory for the membership-onboarding graph.
 * get() delegates to createRecord(), which builds a fresh ApplicationGraph.SellSubscriptionRecord
 * from the root, parent and onboarding components of the held subcomponent. The two static
 * counters are shared across instances and feed each other modulo 128: get() writes cancelAllState
 * for createRecord(), and createRecord() writes valuesState for the end of get().
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class NavigationSubscriptionProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int cancelAllState;
    private static int valuesState = 1;

    final ApplicationGraph.MembershipOnboardingSubcomponent outer;
    
    NavigationSubscriptionProvider(final ApplicationGraph.MembershipOnboardingSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 1 + 125 = 126 goes into cancelAllState. 126 is even, so n is 0, n3
        // becomes 47, and the else branch builds the record.
        final int i = NavigationSubscriptionProvider.valuesState + 125;
        NavigationSubscriptionProvider.cancelAllState = i % 128;
        final int n = i % 2;
        int n3;
        if (n != 0) {
            n3 = 70;
        }
        else {
            n3 = 47;
        }
        final MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release.SellSubscriptionFragmentSubcomponent.Factory record;
        // Only the marker 47 leads to the else branch, so an even parity selects it.
        if (n3 != 47) {
            record = this.createRecord();
            final int k = 38 / 0;
        }
        else {
            record = this.createRecord();
        }
        // createRecord() set valuesState to 103 on the first call, so 103 + 25 = 128 wraps
        // cancelAllState back to 0. The second call starts from 103 + 125 = 228, which gives 100.
        final int j = NavigationSubscriptionProvider.valuesState + 25;
        NavigationSubscriptionProvider.cancelAllState = j % 128;
        final int n4 = j % 2;
        return record;
    }
    
    public MembershipOnboardingFragmentModule_ContributesSellSubscriptionFragment$membership_platform_digital_onboarding_release.SellSubscriptionFragmentSubcomponent.Factory createRecord() {
        final ApplicationGraph.SellSubscriptionRecord sellSubscriptionRecord = new ApplicationGraph.SellSubscriptionRecord(ApplicationGraph.MembershipOnboardingSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipOnboardingSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipOnboardingSubcomponent.subcomponent(this.outer));
        // On the first call, 126 + 105 = 231, and 231 % 128 = 103 is stored into valuesState.
        final int i = NavigationSubscriptionProvider.cancelAllState + 105;
        NavigationSubscriptionProvider.valuesState = i % 128;
        final int n = i % 2;
        return sellSubscriptionRecord;
    }
}
