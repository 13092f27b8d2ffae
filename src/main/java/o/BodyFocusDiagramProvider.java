/*
 * Supplies a new SearchHost.BodyFocusDiagramFactory through the raw javax.inject Provider
 * contract. The factory is built from the values that SearchHost.AutoCompleteSearch.flagsFrom and
 * ownerOf return for the owner given at construction. get() calls create() exactly once and takes
 * its result from there. Both static counters are shared by every instance, and % 128 keeps them
 * in 0..127.
 */
package o;

import com.calmevan.movements.digital.dagger.MovementsDigitalInjectorsModule_ContributesBodyFocusDiagram$movements_platform_digital_release;

import javax.inject.Provider;

class BodyFocusDiagramProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    private static int sequence = 0;
    /**
     * Read on every create() call, so every factory this provider makes comes from the same owner
     * object.
     */
    final SearchHost.AutoCompleteSearch owner;

    BodyFocusDiagramProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * The declared Create.Scope return type requires the factory class to be a subtype of it, and
     * each call constructs a distinct factory.
     */
    public MovementsDigitalInjectorsModule_ContributesBodyFocusDiagram$movements_platform_digital_release.Create.Scope create() {
        SearchHost.BodyFocusDiagramFactory factory = new SearchHost.BodyFocusDiagramFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = lastSequence + 11;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i2 = 14 / 0;
        }
        return factory;
    }

    @Override
    public Object get() {
        MovementsDigitalInjectorsModule_ContributesBodyFocusDiagram$movements_platform_digital_release.Create.Scope create;
        // Starting from lastSequence 1 and sequence 0, a first get() sets sequence to 74, create()
        // then sets it to 12, and lastSequence becomes 12 + 97 = 109.
        int i = lastSequence + 73;
        sequence = i % 128;
        if (i % 2 != 0) {
            create = create();
            ((Object) null).hashCode();
        } else {
            create = create();
        }
        int i2 = sequence + 97;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            return create;
        }
        int i3 = 81 / 0;
        return create;
    }
}
