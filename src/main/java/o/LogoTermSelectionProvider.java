/*
 * Produces a TermSelectionSheetFragmentSubcomponent.Factory from the membership-settings
 * subcomponent. get() calls createRecord(), which creates a new
 * ApplicationGraph.TermSelectionSheetRecord from the root, parent and settings components, so
 * every call yields a new record. Two static counters, shared by all instances and reduced modulo
 * 128 on each store, pass values back and forth between the two methods and set which branch get()
 * takes.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoTermSelectionProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int sideChannelState = 1;
    private static int valueState;

    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoTermSelectionProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 0 + 69 = 69 goes into sideChannelState. 69 is odd, so n becomes 14
        // and the else branch supplies the record.
        final int i = LogoTermSelectionProvider.valueState + 69;
        LogoTermSelectionProvider.sideChannelState = i % 128;
        int n;
        // An even value maps to 52 and an odd value to 14, so odd parity leads to the else branch
        // below.
        if (i % 2 == 0) {
            n = 52;
        }
        else {
            n = 14;
        }
        final MembershipSettingsFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_settings_release.TermSelectionSheetFragmentSubcomponent.Factory record;
        if (n != 14) {
            record = this.createRecord();
            final Object o = null;
            o.hashCode();
        }
        else {
            record = this.createRecord();
        }
        // sideChannelState still holds the 69 from the top of get(), so j = 69 + 21 = 90.
        final int j = LogoTermSelectionProvider.sideChannelState + 21;
        LogoTermSelectionProvider.valueState = j % 128;
        int n2;
        // 90 is even, so n2 becomes 40, which differs from 39, and the record is returned at the
        // following test.
        if (j % 2 != 0) {
            n2 = 39;
        }
        else {
            n2 = 40;
        }
        if (n2 != 39) {
            return record;
        }
        final Object o2 = null;
        final int length = ((Object[])o2).length;
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributeTermSelectionSheetFragment$membership_platform_digital_settings_release.TermSelectionSheetFragmentSubcomponent.Factory createRecord() {
        final ApplicationGraph.TermSelectionSheetRecord termSelectionSheetRecord = new ApplicationGraph.TermSelectionSheetRecord(ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer));
        // On the first call, 69 + 87 = 156, so valueState is set to 156 % 128 = 28 before get()
        // overwrites it with 90.
        final int i = LogoTermSelectionProvider.sideChannelState + 87;
        LogoTermSelectionProvider.valueState = i % 128;
        final int n = i % 2;
        return termSelectionSheetRecord;
    }
}
