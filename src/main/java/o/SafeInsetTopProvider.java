/*
 * Hands out, through the javax.inject Provider interface, a new StatViewSubcomponentFactory built
 * from two values taken from the enclosing SearchAutoComplete. get delegates to create, and the
 * two counters, updated by each other, decide create's parity check.
 */
package o;

import com.calmevan.useractivityfeed.common.di.StatsRowViewInjectorsModule_ContributesStatView$common_release;

import javax.inject.Provider;

import o.AppComponent.SearchAutoComplete;
import o.AppComponent.StatViewSubcomponentFactory;

class SafeInsetTopProvider implements Provider {
    final SearchAutoComplete outer;

    SafeInsetTopProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public StatsRowViewInjectorsModule_ContributesStatView$common_release.StatViewSubcomponent.Factory create() {
        StatViewSubcomponentFactory factory = new StatViewSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        // sequence is only ever even, so i is odd (after one get: 68 + 91 = 159); the ternary
        // gives 4, not 'X', and the factory is returned.
        int i = sequence + 91;
        offset = i % 128;
        if ((i % 2 == 0 ? 'X' : 4) != 'X') {
            return factory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Call counters whose parity decides the check in create().
    private static int sequence = 0;
    private static int offset = 1;

    @Override // javax.inject.Provider
    public Object get() {
        // offset is only ever odd, so i is even and sequence stays even (first call: 1 + 67 = 68).
        int i = offset + 67;
        sequence = i % 128;
        int i2 = i % 2;
        StatsRowViewInjectorsModule_ContributesStatView$common_release.StatViewSubcomponent.Factory create = create();
        int i3 = sequence + 3;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
