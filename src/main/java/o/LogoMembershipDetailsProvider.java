/*
 * Produces a MembershipDetailsFragmentSubcomponent.Factory for the membership-settings graph.
 * get() obtains it from createRecord(), which constructs a new
 * ApplicationGraph.MembershipDetailsRecord from the root, parent and settings components of the
 * held subcomponent. No instance is reused between calls. Two static counters, shared across
 * instances and kept below 128, are updated in both methods.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributesMembershipDetailsFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoMembershipDetailsProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int sideChannelState;
    private static int cancelState = 1;

    /**
     * The subcomponent whose three components go into each new record.
     */
    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoMembershipDetailsProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // cancelState starts at 1, and no method here writes it. So i = 80, sideChannelState
        // becomes 80, and since 80 is even the else branch below supplies the record.
        final int i = LogoMembershipDetailsProvider.cancelState + 79;
        LogoMembershipDetailsProvider.sideChannelState = i % 128;
        final MembershipSettingsFragmentModule_ContributesMembershipDetailsFragment$membership_platform_digital_settings_release.MembershipDetailsFragmentSubcomponent.Factory record;
        if (i % 2 != 0) {
            record = this.createRecord();
            final Object o = null;
            final int length = ((Object[])o).length;
        }
        else {
            record = this.createRecord();
        }
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributesMembershipDetailsFragment$membership_platform_digital_settings_release.MembershipDetailsFragmentSubcomponent.Factory createRecord() {
        // MembershipDetailsRecord is returned as the Factory type, so it must implement that
        // interface.
        final ApplicationGraph.MembershipDetailsRecord membershipDetailsRecord = new ApplicationGraph.MembershipDetailsRecord(ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer));
        // 1 + 43 = 44 is stored into sideChannelState, overwriting the 80 from get().
        final int i = LogoMembershipDetailsProvider.cancelState + 43;
        LogoMembershipDetailsProvider.sideChannelState = i % 128;
        final int n = i % 2;
        return membershipDetailsRecord;
    }
}
