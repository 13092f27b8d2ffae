/*
 * Dagger factory that gets a NewRelicManager from AppModule, passing a platform type and an
 * integer taken from providers. The module is stored directly. The other inputs are fetched on
 * every buildManager call, and the module's result is checked by ProvisionChecks.checkProvided
 * before the cast.
 */
package o;

import com.calmevan.callisto.common.analytics.NewRelicManager;

public final class NewRelicManagerProvider implements dagger.internal.Factory {
  private final com.calmevan.callisto.dagger.AppModule appModule;
  
  private final javax.inject.Provider<shared.PlatformType> adapterProvider;
  
  private final javax.inject.Provider<Integer> intProvider;
  
  public NewRelicManagerProvider(com.calmevan.callisto.dagger.AppModule appModule, javax.inject.Provider<shared.PlatformType> adapterProvider, javax.inject.Provider<Integer> intProvider) {
    this.appModule = appModule;
    this.adapterProvider = adapterProvider;
    this.intProvider = intProvider;
  }
  
  @Override
  public Object get() {
    return buildManager();
  }

  public NewRelicManager buildManager() {
    // intValue unboxes the provided Integer, so a null from intProvider throws
    // NullPointerException here.
    return provide(appModule, adapterProvider.get(), intProvider.get().intValue());
  }
  
  public static NewRelicManagerProvider create(com.calmevan.callisto.dagger.AppModule takeaways, javax.inject.Provider<shared.PlatformType> adapterProvider, javax.inject.Provider<Integer> intProvider) {
    return new NewRelicManagerProvider(takeaways, adapterProvider, intProvider);
  }

  public static NewRelicManager provide(com.calmevan.callisto.dagger.AppModule module,  shared.PlatformType adapter, int position) {
    return (NewRelicManager) ProvisionChecks.checkProvided(module.provideNewRelicManager(adapter, position));
  }
}
