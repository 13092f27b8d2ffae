/*
 * Hands out a TierSelectionFragmentSubcomponent.Factory. get() calls createRecord(), which builds
 * a fresh ApplicationGraph.TierSelectionRecord from the root, parent and settings components
 * reached through the stored subcomponent. Two static counters shared by every instance are
 * advanced modulo 128 in both methods, and createRecord() branches on the parity of its sum.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoTierSelectionProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int sideChannelState = 1;
    private static int valueState;

    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoTierSelectionProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 0 + 27 = 27 becomes sideChannelState, which both createRecord() and
        // the end of get() read.
        final int i = LogoTierSelectionProvider.valueState + 27;
        LogoTierSelectionProvider.sideChannelState = i % 128;
        final int n = i % 2;
        final MembershipSettingsFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_settings_release.TierSelectionFragmentSubcomponent.Factory record = this.createRecord();
        // sideChannelState is unchanged by createRecord(), so on the first call 27 + 61 = 88 is
        // stored into valueState.
        final int j = LogoTierSelectionProvider.sideChannelState + 61;
        LogoTierSelectionProvider.valueState = j % 128;
        final int n2 = j % 2;
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributesTierSelectionFragment$membership_platform_digital_settings_release.TierSelectionFragmentSubcomponent.Factory createRecord() {
        // The record is returned as the Factory type, so TierSelectionRecord must implement that
        // interface.
        final ApplicationGraph.TierSelectionRecord tierSelectionRecord = new ApplicationGraph.TierSelectionRecord(ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer));
        // On the first call, 27 + 93 = 120 is even, so the record comes back at the final return.
        // On the second call, 115 + 93 = 208 and 208 % 128 = 80, which is also even.
        final int i = LogoTierSelectionProvider.sideChannelState + 93;
        LogoTierSelectionProvider.valueState = i % 128;
        if (i % 2 != 0) {
            final int n = 17 / 0;
            return tierSelectionRecord;
        }
        return tierSelectionRecord;
    }
}
