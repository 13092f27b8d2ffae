/*
 * Hands out, through the javax.inject Provider interface, a new StatsRowViewSubcomponentFactory
 * built from two values taken from the enclosing SearchAutoComplete. get delegates to create, and
 * the static counters in both methods only feed parity checks.
 */
package o;

import com.calmevan.useractivityfeed.common.di.StatsRowViewInjectorsModule_ContributesStatsRowView$common_release;

import javax.inject.Provider;

import o.AppComponent.SearchAutoComplete;
import o.AppComponent.StatsRowViewSubcomponentFactory;

class BoundingRectsProvider implements Provider {
    final SearchAutoComplete outer;

    BoundingRectsProvider(SearchAutoComplete outer) {
        this.outer = outer;
    }

    public StatsRowViewInjectorsModule_ContributesStatsRowView$common_release.StatsRowViewSubcomponent.Factory create() {
        // Both constructor arguments come from static accessors on SearchAutoComplete, each given
        // the same outer instance.
        StatsRowViewSubcomponentFactory factory = new StatsRowViewSubcomponentFactory(SearchAutoComplete.writeTypedObject(this.outer), SearchAutoComplete.setFlags(this.outer));
        // index is only read in this class, so it stays 1 and i is always 104; that is even, the
        // ternary gives 29, which differs from '0' (48), and the factory is returned here.
        int i = index + 103;
        limit = i % 128;
        if ((i % 2 != 0 ? '0' : 29) != '0') {
            return factory;
        }
        try {
            int i2 = 3 / 0;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Call counters whose parity decides the checks in create() and get().
    private static int limit = 0;
    private static int index = 1;

    @Override // javax.inject.Provider
    public Object get() {
        int i = index + 1;
        limit = i % 128;
        int i2 = i % 2;
        // Each call builds a fresh factory, and nothing is cached between calls.
        StatsRowViewInjectorsModule_ContributesStatsRowView$common_release.StatsRowViewSubcomponent.Factory create = create();
        try {
            int i3 = index + 61;
            limit = i3 % 128;
            int i4 = i3 % 2;
            return create;
        } catch (Exception e) {
            throw e;
        }
    }
}
