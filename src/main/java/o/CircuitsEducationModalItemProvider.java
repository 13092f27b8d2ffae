/*
 * Supplies a new SearchHost.CircuitsEducationModalItemFactory through the raw javax.inject
 * Provider contract, and get() obtains its result from create(). create() builds the factory from
 * the values that SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for the stored owner.
 * The static counters pass values between the two methods: create() reads the lastSequence that
 * get() has just written.
 */
package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributeCircuitsEducationModalItem$circuits_platform_digital_release;

import javax.inject.Provider;

class CircuitsEducationModalItemProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    final SearchHost.AutoCompleteSearch owner;

    CircuitsEducationModalItemProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    @Override
    public Object get() {
        // From the initial counters, get() stores 89 in lastSequence, and create() adds 81 for
        // 170, which wraps to 42 in sequence. lastSequence ends at 42 + 21 = 63.
        int i = sequence + 89;
        lastSequence = i % 128;
        int i2 = i % 2;
        CircuitsInjectorsModule_ContributeCircuitsEducationModalItem$circuits_platform_digital_release.Create.Scope create = create();
        int i3 = sequence + 21;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Returns the freshly constructed factory typed as Create.Scope, which the factory class must
     * extend or implement.
     */
    public CircuitsInjectorsModule_ContributeCircuitsEducationModalItem$circuits_platform_digital_release.Create.Scope create() {
        SearchHost.CircuitsEducationModalItemFactory factory = new SearchHost.CircuitsEducationModalItemFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = lastSequence + 81;
        sequence = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        ((Object) null).hashCode();
        return factory;
    }
}
