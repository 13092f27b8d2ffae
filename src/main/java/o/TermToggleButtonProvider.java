/*
 * Supplies a new SearchHost.TermToggleButtonFactory through the raw javax.inject Provider
 * contract, and get() obtains its result by calling binding() once. binding() constructs the
 * factory from the values that SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for the
 * stored owner. Static counters shared by every instance are updated in each method and kept in
 * 0..127 by % 128.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingInjectorsModule_ContributesTermToggleButton$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class TermToggleButtonProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    final SearchHost.AutoCompleteSearch owner;

    TermToggleButtonProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * Returns a fresh factory under the Binding.Scope type, so the factory class must be a subtype
     * of it.
     */
    public MembershipOnboardingInjectorsModule_ContributesTermToggleButton$membership_platform_digital_onboarding_release.Binding.Scope binding() {
        SearchHost.Flags flagsFrom = SearchHost.AutoCompleteSearch.flagsFrom(this.owner);
        SearchHost.TermToggleButtonFactory factory = new SearchHost.TermToggleButtonFactory(flagsFrom, SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = sequence + 117;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    @Override
    public Object get() {
        // From lastSequence 1, get() stores 78 in sequence, and binding() wraps 78 + 117 = 195 to
        // 67 in lastSequence. A second get() then gives 144 % 128 = 16 and 133 % 128 = 5.
        int i = lastSequence + 77;
        sequence = i % 128;
        MembershipOnboardingInjectorsModule_ContributesTermToggleButton$membership_platform_digital_onboarding_release.Binding.Scope binding;
        if (i % 2 != 0) {
            binding = binding();
            int i2 = 17 / 0;
        } else {
            binding = binding();
        }
        return binding;
    }
}
