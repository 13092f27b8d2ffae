/*
 * Supplies a new SearchHost.TermSelectorToggleButtonFactory through the raw javax.inject Provider
 * contract, using binding() rather than create(). get() calls binding() once and takes its result
 * from it. binding() builds the factory from the values that
 * SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for the owner set at construction.
 * The two static counters are shared by all instances.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButton$membership_platform_digital_onboarding_release;

import javax.inject.Provider;

class TermSelectorToggleButtonProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    final SearchHost.AutoCompleteSearch owner;

    TermSelectorToggleButtonProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * Returns the factory typed as the module's Binding.Scope, which the factory class must extend
     * or implement. Every call makes a new factory.
     */
    public MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButton$membership_platform_digital_onboarding_release.Binding.Scope binding() {
        SearchHost.Flags flagsFrom = SearchHost.AutoCompleteSearch.flagsFrom(this.owner);
        SearchHost.TermSelectorToggleButtonFactory factory = new SearchHost.TermSelectorToggleButtonFactory(flagsFrom, SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = lastSequence + 45;
        sequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    @Override
    public Object get() {
        // From sequence 0, get() writes 117 to lastSequence, and binding() wraps 117 + 45 = 162 to
        // 34 in sequence. lastSequence then ends at 34 + 91 = 125.
        int i = sequence + 117;
        lastSequence = i % 128;
        int i2 = i % 2;
        MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButton$membership_platform_digital_onboarding_release.Binding.Scope binding = binding();
        int i3 = sequence + 91;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 99 / 0;
        }
        return binding;
    }
}
