/*
 * Builds ResourceLocaleOverride objects from a LocaleAndLanguageToggles value held behind one
 * provider. create wraps the provider in a factory, and get calls getResourceLocaleOverride, which
 * reads the provider and hands the value to newInstance. Every method steps the two static
 * counters that the class shares across instances, so which branch get takes depends on the calls
 * made before it.
 */
package com.calmevan.callisto.utils;

import javax.inject.Provider;

import common.InjectionFactory;
import common.LocaleAndLanguageToggles;

public final class ResourceLocaleOverride_Factory implements InjectionFactory {
  // Counters stepped by every method; their parity picks the paths that throw.
  private static int slot = 1;
  /**
   * Starts at 0, while slot starts at 1, and get reads this counter first to choose its branch.
   */
  private static int nextSlot;

  private final Provider<LocaleAndLanguageToggles> localeAndLanguageTogglesProvider;

  public ResourceLocaleOverride_Factory(Provider<LocaleAndLanguageToggles> localeAndLanguageTogglesProvider) {
    this.localeAndLanguageTogglesProvider = localeAndLanguageTogglesProvider;
  }

  public static ResourceLocaleOverride_Factory create(Provider<LocaleAndLanguageToggles> provider) {
    int i = 2 % 2;
    ResourceLocaleOverride_Factory factory = new ResourceLocaleOverride_Factory(provider);
    int step = nextSlot + 53;
    slot = step % 128;
    if (step % 2 == 0) {
      int trap = 78 / 0;
    }
    return factory;
  }

  public static ResourceLocaleOverride newInstance(LocaleAndLanguageToggles toggles) {
    int i = 2 % 2;
    ResourceLocaleOverride resourceLocaleOverride = new ResourceLocaleOverride(toggles);
    int step = nextSlot + 57;
    slot = step % 128;
    if (step % 2 == 0) {
      int trap = 32 / 0;
    }
    return resourceLocaleOverride;
  }

  public ResourceLocaleOverride getResourceLocaleOverride() {
    int i = 2 % 2;
    int step = nextSlot + 85;
    slot = step % 128;
    int parity = step % 2;
    ResourceLocaleOverride newInstance = newInstance(this.localeAndLanguageTogglesProvider.get());
    int nextStep = slot + 119;
    nextSlot = nextStep % 128;
    if (nextStep % 2 != 0) {
      int trap = 11 / 0;
    }
    return newInstance;
  }

  @Override // common.InjectionFactory
  public Object get() {
    int i = 2 % 2;
    int step = nextSlot + 15;
    slot = step % 128;
    if (step % 2 == 0) {
      getResourceLocaleOverride();
      throw null;
    }
    // From the starting counters (slot 1, nextSlot 0), 0 + 15 = 15 is odd, so the first get comes
    // here. The nested calls leave slot at 57 and nextSlot at 48, and the lines below then set
    // nextSlot to 54.
    ResourceLocaleOverride override = getResourceLocaleOverride();
    int nextStep = slot + 125;
    nextSlot = nextStep % 128;
    int parity = nextStep % 2;
    return override;
  }
}
