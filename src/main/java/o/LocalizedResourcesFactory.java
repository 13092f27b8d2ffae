/*
 * Builds a LocalizedResources object through Dagger's Factory interface, giving it the locale
 * override and the Resources as dagger.Lazy values instead of resolved instances. get delegates to
 * createLocalizedResources, which wraps both providers with DoubleCheck.lazy, so neither
 * dependency is fetched until LocalizedResources asks for it, and each Lazy keeps the first value
 * it gets.
 */
package o;

import android.content.res.Resources;

import com.calmevan.callisto.utils.ResourceLocaleOverride;
import common.LocalizedResources;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class LocalizedResourcesFactory implements Factory {
  private final javax.inject.Provider<ResourceLocaleOverride> localeOverrideProvider;
  private final javax.inject.Provider<Resources> resourcesProvider;

  @Override
  public Object get() {
    return createLocalizedResources();
  }

  public LocalizedResourcesFactory(javax.inject.Provider<ResourceLocaleOverride> localeOverrideProvider, javax.inject.Provider<Resources> resourcesProvider) {
    this.localeOverrideProvider = localeOverrideProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public LocalizedResources createLocalizedResources() {
    // New Lazy wrappers are made on each call, so two LocalizedResources objects never share
    // cached values, though the providers underneath may still return the same object.
    return newLocalizedResources(DoubleCheck.lazy(localeOverrideProvider), DoubleCheck.lazy(resourcesProvider));
  }

  public static LocalizedResourcesFactory create(javax.inject.Provider<ResourceLocaleOverride> localeOverrideProvider, javax.inject.Provider<Resources> resourcesProvider) {
    return new LocalizedResourcesFactory(localeOverrideProvider, resourcesProvider);
  }

  /**
   * Takes Lazy values, so a caller can pass its own wrappers without going through the providers.
   */
  public static LocalizedResources newLocalizedResources(dagger.Lazy<ResourceLocaleOverride> localeOverrideProvider, dagger.Lazy<Resources> resourcesProvider) {
    return new LocalizedResources(localeOverrideProvider, resourcesProvider);
  }
}
