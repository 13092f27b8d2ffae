/*
 * Supplies a view-model factory for the search-tags screen through Dagger's Factory interface.
 * get() delegates to fragmentInstance(), which resolves the fragment from fragmentProvider at call
 * time. It then hands that fragment, together with the unresolved modelProvider, to the static
 * injectFragment. injectFragment asks SearchTagsFragmentModule's companion to build the
 * ViewModelFactory and passes the result through NullChecks.checkNotNull before returning it. All
 * three methods read and write the two static counters, so the instance and static paths share
 * that state.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.SearchTagsFragmentModule;

public final class SearchTagsViewModelFactoryProvider implements dagger.internal.Factory {
    // Counters changed on every call; they only decide which branch runs.
    private static int counter = 1;
    private static int seed;
    private javax.inject.Provider<com.calmevan.tags.platform.digital.common.search.SearchTagsFragment> fragmentProvider;
    private javax.inject.Provider<SearchTagsViewModel> modelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 105;
        counter = i1 % 128;
        ViewModelFactory<SearchTagsViewModel> factory;
        if (i1 % 2 == 0) {
            factory = fragmentInstance();
            int i2 = 73 / 0;
        } else {
            factory = fragmentInstance();
        }
        int i2 = counter + 81;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Fetches a fresh fragment from fragmentProvider on each call. The view-model provider itself
     * is passed on unresolved, so the module decides when a SearchTagsViewModel gets created.
     */
    public ViewModelFactory<SearchTagsViewModel> fragmentInstance() {
        int i = 2 % 2;
        int i1 = seed + 13;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ViewModelFactory<SearchTagsViewModel> factory = injectFragment(this.fragmentProvider.get(), this.modelProvider);
        int i3 = counter + 117;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 73 / 0;
        }
        return factory;
    }

    /**
     * Static entry point that builds the factory from an explicit fragment and provider without
     * needing an instance of this class. The module's result is wrapped in NullChecks.checkNotNull
     * before it is returned.
     */
    public static ViewModelFactory<SearchTagsViewModel> injectFragment(com.calmevan.tags.platform.digital.common.search.SearchTagsFragment searchTagsFragment, javax.inject.Provider<SearchTagsViewModel> provider) {
        int i = 2 % 2;
        int i1 = seed + 55;
        counter = i1 % 128;
        ViewModelFactory factory;
        if (i1 % 2 == 0) {
            factory = NullChecks.checkNotNull(SearchTagsFragmentModule.Companion.provideViewModelFactory(searchTagsFragment, provider));
            int i2 = 73 / 0;
        } else {
            factory = NullChecks.checkNotNull(SearchTagsFragmentModule.Companion.provideViewModelFactory(searchTagsFragment, provider));
        }
        int i2 = seed + 77;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
