/*
 * Supplies a value holder of the preferences dependency for dependency injection. get fetches one
 * fragment from its provider, then hands that fragment and the dependency provider itself to the
 * fragment module. The module's holder goes through ItemActionPerformer.perform before it is
 * returned.
 */
package o;

import com.calmevan.preferences.digital.PreferencesFragment;
import com.calmevan.preferences.digital.dagger.PreferencesFragmentModule;

public final class PreferencesDependencyFactory implements ObjectSupplier {
  private final javax.inject.Provider<PreferencesFragment> fragmentProvider;

  private final javax.inject.Provider<PreferencesDependency> dependencyProvider;

  public PreferencesDependencyFactory(javax.inject.Provider<PreferencesFragment> fragmentProvider, javax.inject.Provider<PreferencesDependency> dependencyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    return createHolder();
  }

  public ValueHolder<PreferencesDependency> createHolder() {
    // The dependency provider is passed on without being called here, so resolving the dependency
    // is left to the module.
    return createHolder(fragmentProvider.get(), dependencyProvider);
  }

  public static PreferencesDependencyFactory create(javax.inject.Provider<PreferencesFragment> fragmentProvider, javax.inject.Provider<PreferencesDependency> dependencyProvider) {
    return new PreferencesDependencyFactory(fragmentProvider, dependencyProvider);
  }

  public static ValueHolder<PreferencesDependency> createHolder(PreferencesFragment fragment, javax.inject.Provider<PreferencesDependency> dependencyProvider) {
    return ItemActionPerformer.perform(PreferencesFragmentModule.Companion.providePreferencesDependency(fragment, dependencyProvider));
  }
}
