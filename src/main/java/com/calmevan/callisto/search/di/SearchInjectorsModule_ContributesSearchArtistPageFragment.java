/*
 * Declares a binding that exposes a SubcomponentFactory, which builds AndroidInjector instances
 * for SearchArtistPageFragment, as a wildcard-typed AndroidInjector.Factory for the surrounding
 * injection setup.
 */
package com.calmevan.callisto.search.di;

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragment;

import dagger.android.AndroidInjector;

public abstract class SearchInjectorsModule_ContributesSearchArtistPageFragment {
  abstract AndroidInjector.Factory<?> bindSearchArtistPageFragmentInjectorFactory(
      Builder.SubcomponentFactory factory);

  public interface Builder extends AndroidInjector<SearchArtistPageFragment> {
    interface SubcomponentFactory extends AndroidInjector.Factory<SearchArtistPageFragment> {}
  }
}
