/*
 * Supplies a TierFeaturesSheetFragmentSubcomponent.Factory. get() obtains it from createRecord(),
 * which assembles a new ApplicationGraph.TierFeaturesRecord from the root, parent and settings
 * components of the held subcomponent. Nothing is cached. Two static counters, shared across
 * instances and always stored modulo 128, are updated around the call, and the parity of the first
 * one chooses the branch in get().
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoTierFeaturesProvider implements Provider
{
    // Counters advanced on every call; their parity selects the branches below.
    private static int cancelState = 1;
    private static int valueState;

    final ApplicationGraph.MembershipSettingsSubcomponent outer;
    
    LogoTierFeaturesProvider(final ApplicationGraph.MembershipSettingsSubcomponent outer) {
        this.outer = outer;
    }
    
    @Override
    public Object get() {
        // On the first call, 0 + 29 = 29 goes into cancelState. The next call uses valueState as
        // left by the end of this one.
        final int i = LogoTierFeaturesProvider.valueState + 29;
        LogoTierFeaturesProvider.cancelState = i % 128;
        int n;
        // The mapping is inverted: even gives 55 and odd gives 98, and only 98 reaches the else
        // branch. For the first call, 29 is odd, so n is 98.
        if (i % 2 == 0) {
            n = 55;
        }
        else {
            n = 98;
        }
        final MembershipSettingsFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_settings_release.TierFeaturesSheetFragmentSubcomponent.Factory record;
        if (n != 98) {
            record = this.createRecord();
            final int k = 55 / 0;
        }
        else {
            record = this.createRecord();
        }
        // createRecord() set cancelState to 67 on the first call, so j = 168 and valueState
        // becomes 168 % 128 = 40. The second call then starts from 40 + 29 = 69.
        final int j = LogoTierFeaturesProvider.cancelState + 101;
        LogoTierFeaturesProvider.valueState = j % 128;
        final int n2 = j % 2;
        return record;
    }
    
    public MembershipSettingsFragmentModule_ContributesTierFeaturesSheetFragment$membership_platform_digital_settings_release.TierFeaturesSheetFragmentSubcomponent.Factory createRecord() {
        final ApplicationGraph.TierFeaturesRecord tierFeaturesRecord = new ApplicationGraph.TierFeaturesRecord(ApplicationGraph.MembershipSettingsSubcomponent.rootComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.parentComponent(this.outer), ApplicationGraph.MembershipSettingsSubcomponent.subcomponent(this.outer));
        // valueState is still 0 here on the first call, so 0 + 67 = 67 is stored into cancelState.
        final int i = LogoTierFeaturesProvider.valueState + 67;
        LogoTierFeaturesProvider.cancelState = i % 128;
        final int n = i % 2;
        return tierFeaturesRecord;
    }
}
