/*
 * Dagger factory that yields a LiveClassThumbnailLoader. get calls the no-argument create. That
 * method reads the message provider directly and passes the other two providers as dagger.Lazy
 * wrappers to the static create. The static overload asks the LiveClassThumbnailModule singleton
 * for the loader and passes the result through ProvidedValues.requireProvided before returning it.
 * All three methods update the shared static counters modulo 128.
 */
package o;

import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnailModule;

public final class TargetProvider implements dagger.internal.Factory {
  private static int counterA = 1;

  private static int counterB;

  private javax.inject.Provider<MessageMapper> messageProvider;

  private javax.inject.Provider<CommonEventManager> lazyProvider;

  private javax.inject.Provider<ThreatMetrixCollector> metricsProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = counterA + 35;
    counterB = next % 128;
    if (next % 2 != 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    return create();
  }

  public LiveClassThumbnailLoader create() {
    int zero = 2 % 2;
    int next = counterB + 125;
    counterA = next % 128;
    if (next % 2 == 0) {
      create(messageProvider.get(), LazyValues.lazyOf(lazyProvider), LazyValues.lazyOf(metricsProvider));
      ((Object) null).hashCode();
      throw null;
    }
    // Only the message mapper is obtained here; the event manager and collector arrive as Lazy
    // wrappers rather than resolved values.
    LiveClassThumbnailLoader loader = create(messageProvider.get(), LazyValues.lazyOf(lazyProvider),
        LazyValues.lazyOf(metricsProvider));
    int after = counterB + 69;
    counterA = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return loader;
  }

  public static LiveClassThumbnailLoader create(MessageMapper objectMapper,
      dagger.Lazy<CommonEventManager> commonEventManager,
      dagger.Lazy<ThreatMetrixCollector> callThreatMetrixCollector) {
    int zero = 2 % 2;
    int next = counterA + 47;
    counterB = next % 128;
    if (next % 2 != 0) {
      LiveClassThumbnailLoader loader = ProvidedValues.requireProvided(
          LiveClassThumbnailModule.INSTANCE.provideLiveClassThumbnailLoader(objectMapper, commonEventManager,
              callThreatMetrixCollector));
      throw null;
    }
    // The module singleton decides how the three arguments become a loader.
    LiveClassThumbnailLoader loader = ProvidedValues.requireProvided(
        LiveClassThumbnailModule.INSTANCE.provideLiveClassThumbnailLoader(objectMapper, commonEventManager,
            callThreatMetrixCollector));
    int after = counterA + 113;
    counterB = after % 128;
    if (after % 2 != 0) {
      int failure = 76 / 0;
    }
    return loader;
  }
}
