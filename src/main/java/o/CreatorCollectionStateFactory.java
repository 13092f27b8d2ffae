/*
 * Builds CreatorCollectionState objects from ten injected dependencies. Each provider is kept in a
 * field. Every get or build call asks all ten providers in turn and passes their results by
 * position through newState to the state's constructor. The argument order in build, newState and
 * that constructor must therefore stay aligned.
 */
package o;

import javax.inject.Provider;

public final class CreatorCollectionStateFactory implements ObjectFactory {
  /**
   * There is one provider per constructor argument of CreatorCollectionState, and each is called
   * again on every build.
   */
  private final Provider<MapFallback> fallbackProvider;

  private final Provider<ActivityConfig> configProvider;

  private final Provider<SelectorSource> selectorProvider;

  private final Provider<ArraySerializer> serializerProvider;

  private final Provider<ExplicitConstructors> constructorsProvider;

  private final Provider<UploadWorkItem> baseProvider;

  private final Provider<SoftRefCleaner> gcProvider;

  private final Provider<JsonPointer> pointerProvider;

  private final Provider<Regenerator> regenerateProvider;

  private final Provider<ThrowableHandler> throwableProvider;

  /**
   * Only stores the providers; none is called until build runs.
   */
  public CreatorCollectionStateFactory(Provider<MapFallback> fallbackProvider,
      Provider<ActivityConfig> configProvider, Provider<SelectorSource> selectorProvider,
      Provider<ArraySerializer> serializerProvider,
      Provider<ExplicitConstructors> constructorsProvider,
      Provider<UploadWorkItem> baseProvider,
      Provider<SoftRefCleaner> gcProvider, Provider<JsonPointer> pointerProvider,
      Provider<Regenerator> regenerateProvider, Provider<ThrowableHandler> throwableProvider) {
    this.fallbackProvider = fallbackProvider;
    this.configProvider = configProvider;
    this.selectorProvider = selectorProvider;
    this.serializerProvider = serializerProvider;
    this.constructorsProvider = constructorsProvider;
    this.baseProvider = baseProvider;
    this.gcProvider = gcProvider;
    this.pointerProvider = pointerProvider;
    this.regenerateProvider = regenerateProvider;
    this.throwableProvider = throwableProvider;
  }

  @Override
  public Object get() {
    return build();
  }

  /**
   * The providers are called left to right in parameter order, and one that throws stops the build
   * before any state is created.
   */
  public CreatorCollectionState build() {
    return newState(fallbackProvider.get(), configProvider.get(), selectorProvider.get(), serializerProvider.get(), constructorsProvider.get(), baseProvider.get(), gcProvider.get(), pointerProvider.get(), regenerateProvider.get(), throwableProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static CreatorCollectionStateFactory create(Provider<MapFallback> fallbackProvider,
      Provider<ActivityConfig> configProvider, Provider<SelectorSource> selectorProvider,
      Provider<ArraySerializer> serializerProvider,
      Provider<ExplicitConstructors> constructorsProvider,
      Provider<UploadWorkItem> baseProvider,
      Provider<SoftRefCleaner> gcProvider, Provider<JsonPointer> pointerProvider,
      Provider<Regenerator> regenerateProvider, Provider<ThrowableHandler> throwableProvider) {
    return new CreatorCollectionStateFactory(fallbackProvider, configProvider, selectorProvider, serializerProvider, constructorsProvider, baseProvider, gcProvider, pointerProvider, regenerateProvider, throwableProvider);
  }

  /**
   * Takes values that are already resolved, for callers that have the dependencies without
   * providers.
   */
  public static CreatorCollectionState newState(
      MapFallback fallback, ActivityConfig config, SelectorSource selector,
      ArraySerializer serializer, ExplicitConstructors constructors,
      UploadWorkItem base, SoftRefCleaner gc, JsonPointer pointer,
      Regenerator regenerateValue, ThrowableHandler throwable) {
    return new CreatorCollectionState(fallback, config, selector, serializer, constructors, base, gc, pointer, regenerateValue, throwable);
  }
}
