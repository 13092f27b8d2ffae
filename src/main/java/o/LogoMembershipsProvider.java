/*
 * Hands out a MembershipsFragmentSubcomponent.Factory. get() calls createRecord(), which builds a
 * new ApplicationGraph.MembershipsRecord from the root, parent and settings components of the
 * stored subcomponent, so each call returns a distinct record. The two static counters feed each
 * other: get() writes cancelState, which createRecord() reads. createRecord() writes
 * cancelAllState, which get() reads after it returns.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributeMembershipsFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoMembershipsProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int cancelState;
    private static int cancelAllState = 1;

    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoMembershipsProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 1 + 99 = 100 goes into cancelState. 100 is even, so n is set to 26
        // and the second branch produces the record.
        final int i = LogoMembershipsProvider.cancelAllState + 99;
        LogoMembershipsProvider.cancelState = i % 128;
        int n;
        // The parity is first mapped to a marker of 27 or 26, and the next test compares that
        // marker against 26.
        if (i % 2 != 0) {
            n = 27;
        }
        else {
            n = 26;
        }
        final MembershipSettingsFragmentModule_ContributeMembershipsFragment$membership_platform_digital_settings_release.MembershipsFragmentSubcomponent.Factory record;
        if (n != 26) {
            record = this.createRecord();
            final int k = 4 / 0;
        }
        else {
            record = this.createRecord();
        }
        // This reads cancelAllState as createRecord() just left it. On the first call that is 27,
        // giving 27 + 69 = 96 for cancelState.
        final int j = LogoMembershipsProvider.cancelAllState + 69;
        LogoMembershipsProvider.cancelState = j % 128;
        final int n2 = j % 2;
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributeMembershipsFragment$membership_platform_digital_settings_release.MembershipsFragmentSubcomponent.Factory createRecord() {
        final ApplicationGraph.MembershipsRecord membershipsRecord = new ApplicationGraph.MembershipsRecord(ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer));
        // On the first call, 100 + 55 = 155 and cancelAllState becomes 155 % 128 = 27. 155 is odd,
        // so the record returns straight away.
        final int i = LogoMembershipsProvider.cancelState + 55;
        LogoMembershipsProvider.cancelAllState = i % 128;
        if (i % 2 != 0) {
            return membershipsRecord;
        }
        final int k = 59 / 0;
        return membershipsRecord;
    }
}
