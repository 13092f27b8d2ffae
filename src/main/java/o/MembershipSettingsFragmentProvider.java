/*
 * Supplies a new SearchHost.MembershipSettingsFragmentFactory through the raw javax.inject
 * Provider contract. get() calls create() once and returns its factory. create() builds the
 * factory from the values that SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for the
 * owner captured by the constructor. Both static counters are shared by every instance and kept in
 * 0..127 by % 128.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsInjectorsModule_ContributeMembershipSettingsFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class MembershipSettingsFragmentProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    final SearchHost.AutoCompleteSearch owner;

    MembershipSettingsFragmentProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * Returned as Create.Scope, so the factory class must be a subtype of that type. Each call
     * yields a distinct instance.
     */
    public MembershipSettingsInjectorsModule_ContributeMembershipSettingsFragment$membership_platform_digital_settings_release.Create.Scope create() {
        SearchHost.MembershipSettingsFragmentFactory factory = new SearchHost.MembershipSettingsFragmentFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = sequence + 77;
        lastSequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        // From lastSequence 1, get() puts 110 in sequence. create() writes 187 % 128 = 59 to
        // lastSequence, which the next step replaces with 223 % 128 = 95.
        int i = lastSequence + 109;
        sequence = i % 128;
        int i2 = i % 2;
        MembershipSettingsInjectorsModule_ContributeMembershipSettingsFragment$membership_platform_digital_settings_release.Create.Scope create = create();
        int i3 = sequence + 113;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
