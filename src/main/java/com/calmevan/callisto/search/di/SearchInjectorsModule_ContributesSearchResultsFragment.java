/*
 * Declares a binding that exposes a SubcomponentFactory, which builds AndroidInjector instances
 * for SearchResultsFragment, as a wildcard-typed AndroidInjector.Factory for the surrounding
 * injection setup.
 */
package com.calmevan.callisto.search.di;

import com.calmevan.callisto.search.results.SearchResultsFragment;

import dagger.android.AndroidInjector;

public abstract class SearchInjectorsModule_ContributesSearchResultsFragment {
  abstract AndroidInjector.Factory<?> bindSearchResultsFragmentInjectorFactory(
      Builder.SubcomponentFactory factory);

  public interface Builder extends AndroidInjector<SearchResultsFragment> {
    interface SubcomponentFactory extends AndroidInjector.Factory<SearchResultsFragment> {}
  }
}
