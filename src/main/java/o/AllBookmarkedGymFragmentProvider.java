/*
 * Supplies a new SearchHost.AllBookmarkedGymFragmentFactory through the raw javax.inject Provider
 * contract. get() obtains its result from create(). create() feeds the factory constructor the
 * values that the static helpers SearchHost.AutoCompleteSearch.flagsFrom and ownerOf return for
 * the owner captured at construction. The two static counters are shared by every instance and
 * rewritten on each call.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule_ContributeAllBookmarkedGymFragment$browse_classes_platform_digital_release;

import javax.inject.Provider;

class AllBookmarkedGymFragmentProvider implements Provider {
    // Counters that drive the parity checks below.
    private static int lastSequence = 1;
    /**
     * Nothing in this class assigns sequence, so it stays 0 and lastSequence is 31 after every
     * get().
     */
    private static int sequence = 0;
    /**
     * Set once by the constructor and passed to both static helpers on each create() call.
     */
    final SearchHost.AutoCompleteSearch owner;

    AllBookmarkedGymFragmentProvider(SearchHost.AutoCompleteSearch autoCompleteSearch) {
        this.owner = autoCompleteSearch;
    }

    /**
     * Each call builds a separate factory. Returning it as Create.Scope compiles only because the
     * factory type is a subtype of that scope type.
     */
    public BrowseLibraryInjectorsModule_ContributeAllBookmarkedGymFragment$browse_classes_platform_digital_release.Create.Scope create() {
        SearchHost.AllBookmarkedGymFragmentFactory factory = new SearchHost.AllBookmarkedGymFragmentFactory(SearchHost.AutoCompleteSearch.flagsFrom(this.owner), SearchHost.AutoCompleteSearch.ownerOf(this.owner));
        int i = sequence + 21;
        lastSequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    @Override
    public Object get() {
        int i = sequence + 81;
        lastSequence = i % 128;
        int i2 = i % 2;
        BrowseLibraryInjectorsModule_ContributeAllBookmarkedGymFragment$browse_classes_platform_digital_release.Create.Scope create = create();
        int i3 = sequence + 31;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 79 / 0;
        }
        return create;
    }
}
