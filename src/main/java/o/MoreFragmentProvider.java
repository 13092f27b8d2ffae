/*
 * Supplies a new SearchHost.MoreFragmentFactory through the raw javax.inject Provider contract,
 * and get() obtains its result from a single create() call. create() builds the factory from the
 * values that SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for the owner given at
 * construction.
 */
package o;

import com.calmevan.more.digital.dagger.MoreInjectorsModule_ContributeMoreFragment;

import javax.inject.Provider;

class MoreFragmentProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 0;
    private static int sequence = 1;
    final SearchHost.AutoCompleteSearch owner;

    MoreFragmentProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * The factory is returned as MoreInjectorsModule_ContributeMoreFragment's Create.Scope type,
     * of which it must be a subtype. A separate factory is built per call.
     */
    public MoreInjectorsModule_ContributeMoreFragment.Create.Scope create() {
        SearchHost.MoreFragmentFactory factory = new SearchHost.MoreFragmentFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        // lastSequence is never written in this class and stays 0. So this sum is always 15, and
        // sequence holds 15 after every create().
        int i = lastSequence + 15;
        sequence = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    @Override
    public Object get() {
        int i = lastSequence + 9;
        sequence = i % 128;
        MoreInjectorsModule_ContributeMoreFragment.Create.Scope create;
        if (i % 2 == 0) {
            create = create();
            int length = ((Object[]) null).length;
        } else {
            create = create();
        }
        return create;
    }
}
