/*
 * Provides a ManageMembershipSheetFragmentSubcomponent.Factory. get() calls createRecord(), which
 * wraps the root, parent and settings components from the stored subcomponent in a new
 * ApplicationGraph.ManageMembershipSheetRecord. A fresh record is built on each call. The two
 * static counters are shared by all instances, and every write reduces them modulo 128.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributesManageMembershipSheetFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoManageSheetProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int sideChannelState;
    private static int valueState = 1;

    /**
     * Subcomponent that createRecord() queries for all three constructor arguments.
     */
    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoManageSheetProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // sideChannelState starts at 0, so this stores 61 into valueState. No method in this class
        // writes sideChannelState.
        final int i = LogoManageSheetProvider.sideChannelState + 61;
        LogoManageSheetProvider.valueState = i % 128;
        final int n = i % 2;
        final MembershipSettingsFragmentModule_ContributesManageMembershipSheetFragment$membership_platform_digital_settings_release.ManageMembershipSheetFragmentSubcomponent.Factory record = this.createRecord();
        // With sideChannelState at 0, j is 0 + 111 = 111, which is odd, so the record is returned
        // at the next line.
        final int j = LogoManageSheetProvider.sideChannelState + 111;
        LogoManageSheetProvider.valueState = j % 128;
        if (j % 2 != 0) {
            return record;
        }
        final int k = 90 / 0;
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributesManageMembershipSheetFragment$membership_platform_digital_settings_release.ManageMembershipSheetFragmentSubcomponent.Factory createRecord() {
        // The components are fetched in the order root, parent, subcomponent and passed
        // positionally to the record constructor. The record is returned as the Factory type, so
        // it must implement that interface.
        final ApplicationGraph.ManageMembershipSheetRecord manageMembershipSheetRecord = new ApplicationGraph.ManageMembershipSheetRecord(ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer));
        // 0 + 73 = 73 is stored into valueState, replacing the 61 written by get().
        final int i = LogoManageSheetProvider.sideChannelState + 73;
        LogoManageSheetProvider.valueState = i % 128;
        final int n = i % 2;
        return manageMembershipSheetRecord;
    }
}
