/*
 * Supplies a ManageAmazonSheetFragmentSubcomponent.Factory. get() delegates to createRecord(),
 * which builds a new ApplicationGraph.ManageAmazonSheetRecord from the root, parent and settings
 * components reached through the held subcomponent. Nothing is cached, so each get() yields a
 * fresh record. Both methods also advance two static counters that every instance shares; each
 * stored value is taken modulo 128, so it lies in 0 to 127.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoManageAmazonProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int cancelAllState = 1;
    private static int valuesState;

    /**
     * The only source of the three components that createRecord() passes to the record.
     */
    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoManageAmazonProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 0 + 105 = 105 is stored into cancelAllState, which createRecord()
        // reads next.
        final int i = LogoManageAmazonProvider.valuesState + 105;
        LogoManageAmazonProvider.cancelAllState = i % 128;
        final int n = i % 2;
        final MembershipSettingsFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_settings_release.ManageAmazonSheetFragmentSubcomponent.Factory record = this.createRecord();
        // createRecord() does not change cancelAllState, so on the first call this gives 105 + 111
        // = 216, and valuesState ends at 216 % 128 = 88.
        final int j = LogoManageAmazonProvider.cancelAllState + 111;
        LogoManageAmazonProvider.valuesState = j % 128;
        final int n2 = j % 2;
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributesManageAmazonSheetFragment$membership_platform_digital_settings_release.ManageAmazonSheetFragmentSubcomponent.Factory createRecord() {
        final ApplicationGraph.RootComponent rootComponent = ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer);
        final ApplicationGraph.ParentComponent parentComponent = ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer);
        final ApplicationGraph.MembershipSettingsSubcomponent subcomponent = ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer);
        // The record is returned under the Factory type, so ManageAmazonSheetRecord must be
        // assignable to it.
        final ApplicationGraph.ManageAmazonSheetRecord manageAmazonSheetRecord = new ApplicationGraph.ManageAmazonSheetRecord(rootComponent, parentComponent, subcomponent);
        // On the first call, 105 + 83 = 188 and valuesState becomes 188 % 128 = 60. 188 is even,
        // so the record is returned at the next branch.
        final int i = LogoManageAmazonProvider.cancelAllState + 83;
        LogoManageAmazonProvider.valuesState = i % 128;
        if (i % 2 == 0) {
            return manageAmazonSheetRecord;
        }
        final Object o = null;
        final int length = ((Object[])o).length;
        return manageAmazonSheetRecord;
    }
}
