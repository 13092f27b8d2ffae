/*
 * Supplies a SwitchMembershipFragmentSubcomponent.Factory for the membership-settings graph. get()
 * delegates to createRecord(), which builds a new ApplicationGraph.ManageMembershipRecord from the
 * root, parent and settings components of the held subcomponent. It returns that record under the
 * switch-membership factory type, so that record class must implement this factory. Static
 * counters shared across instances are advanced and kept modulo 128 in both methods.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributesSwitchMembershipFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoSwitchMembershipProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int valueState;
    private static int valuesState = 1;

    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoSwitchMembershipProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 1 + 29 = 30 goes into valueState. 30 is even, so n becomes 32 and the
        // else branch builds the record.
        final int i = LogoSwitchMembershipProvider.valuesState + 29;
        LogoSwitchMembershipProvider.valueState = i % 128;
        int n;
        if (i % 2 != 0) {
            n = 58;
        }
        else {
            n = 32;
        }
        final MembershipSettingsFragmentModule_ContributesSwitchMembershipFragment$membership_platform_digital_settings_release.SwitchMembershipFragmentSubcomponent.Factory record;
        // The marker, rather than the parity itself, picks the branch: only 32 leads to the else
        // branch.
        if (n != 32) {
            record = this.createRecord();
            final int k = 72 / 0;
        }
        else {
            record = this.createRecord();
        }
        // On the first call, createRecord() has set valueState to 124, so j = 124 + 71 = 195, and
        // valuesState becomes 195 % 128 = 67.
        final int j = LogoSwitchMembershipProvider.valueState + 71;
        LogoSwitchMembershipProvider.valuesState = j % 128;
        final int n2 = j % 2;
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributesSwitchMembershipFragment$membership_platform_digital_settings_release.SwitchMembershipFragmentSubcomponent.Factory createRecord() {
        final ApplicationGraph.ManageMembershipRecord manageMembershipRecord = new ApplicationGraph.ManageMembershipRecord(ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer));
        // createRecord() reads valuesState, which get() has not yet changed. On the first call
        // that gives 1 + 123 = 124.
        final int i = LogoSwitchMembershipProvider.valuesState + 123;
        LogoSwitchMembershipProvider.valueState = i % 128;
        final int n = i % 2;
        return manageMembershipRecord;
    }
}
