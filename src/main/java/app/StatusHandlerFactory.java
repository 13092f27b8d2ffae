/*
 * Builds StatusHandler instances from three injected providers, a new handler per request.
 * createHex and get pull a value from each provider and pass them to newHex, which also lets
 * callers build a handler from ready objects.
 */
package app;

import com.calmevan.network.http.serialization.JsonHelper;

public final class StatusHandlerFactory implements InstanceFactory {
  private final javax.inject.Provider<Source<SourceItem>> elapsedProvider;
  private final javax.inject.Provider<JsonHelper> helperProvider;
  private final javax.inject.Provider<Object> objectProvider;

  public StatusHandlerFactory(javax.inject.Provider<Source<SourceItem>> elapsedProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<Object> objectProvider) {
    this.elapsedProvider = elapsedProvider;
    this.helperProvider = helperProvider;
    this.objectProvider = objectProvider;
  }

  public final StatusHandler createHex() {
    // Providers are read in the order source, helper, extra on every call, so each handler gets
    // whatever they return at that moment.
    Source<SourceItem> source = this.elapsedProvider.get();
    JsonHelper jsonHelper = this.helperProvider.get();
    return newHex(source, jsonHelper, this.objectProvider.get());
  }

  public static StatusHandlerFactory create(javax.inject.Provider<Source<SourceItem>> elapsedProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<Object> objectProvider) {
    return new StatusHandlerFactory(elapsedProvider, helperProvider, objectProvider);
  }

  public static StatusHandler newHex(Source<SourceItem> source, JsonHelper jsonHelper, Object extra) {
    return new StatusHandler(source, jsonHelper, extra);
  }

  @Override
  public Object get() {
    return createHex();
  }
}
