/*
 * Dagger factory that builds a ClassesFragmentDelegateMobile from ten injected dependencies. Each
 * get() call goes through createDelegate, which resolves every Provider at that moment and hands
 * the ten values to the static provideDelegate, which only calls the delegate's constructor. The
 * static create and provideDelegate let callers build the factory or the delegate directly without
 * going through Dagger. The constructor, create, provideDelegate and the delegate constructor all
 * use one argument order, which differs from the order the fields are declared in.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragmentDelegateMobile;
import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class newQualifiedResourceFetchProducer implements Factory {
  private final Provider<ThrottlingProducer<getDataFetchSequence>> producerProvider;
  private final Provider<getProgressMap> mapProvider;
  private final Provider<_createAndCache2> cacheProvider;
  private final Provider<withGetterVisibility> visibilityProvider;
  private final Provider<asArraySerializer> serializerProvider;
  private final Provider<setIsMessengerExtensionURL> urlProvider;
  private final Provider<getLocalFileFetchToEncodedMemoryPrefetchSequence> prefetchProvider;
  private final Provider<ClassesListEpoxyController> controllerProvider;
  private final Provider<getDelaySequence> sequenceProvider;
  private final Provider<readExternal> externalProvider;
  /**
   * Parameter order here matches create and provideDelegate rather than the field declarations;
   * the assignments below pair each value with its field by name, so reordering fields is
   * harmless, while reordering parameters must be mirrored in create.
   */
  public newQualifiedResourceFetchProducer(
      Provider<ThrottlingProducer<getDataFetchSequence>> producerProvider,
      Provider<ClassesListEpoxyController> controllerProvider,
      Provider<asArraySerializer> serializerProvider,
      Provider<getDelaySequence> sequenceProvider,
      Provider<getLocalFileFetchToEncodedMemoryPrefetchSequence> prefetchProvider,
      Provider<readExternal> externalProvider,
      Provider<_createAndCache2> cacheProvider,
      Provider<setIsMessengerExtensionURL> urlProvider,
      Provider<withGetterVisibility> visibilityProvider,
      Provider<getProgressMap> mapProvider) {
    this.producerProvider = producerProvider;
    this.controllerProvider = controllerProvider;
    this.serializerProvider = serializerProvider;
    this.sequenceProvider = sequenceProvider;
    this.prefetchProvider = prefetchProvider;
    this.externalProvider = externalProvider;
    this.cacheProvider = cacheProvider;
    this.urlProvider = urlProvider;
    this.visibilityProvider = visibilityProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public Object get() {
    // The raw Factory contract returns Object; the typed work happens in createDelegate.
    return createDelegate();
  }

  public ClassesFragmentDelegateMobile createDelegate() {
    // Each Provider is asked for a value on every call, in constructor order, so whether instances
    // are shared depends on how each Provider is scoped.
    return provideDelegate(producerProvider.get(), controllerProvider.get(), serializerProvider.get(), sequenceProvider.get(), prefetchProvider.get(), externalProvider.get(), cacheProvider.get(), urlProvider.get(), visibilityProvider.get(), mapProvider.get());
  }

  public static newQualifiedResourceFetchProducer create(
      Provider<ThrottlingProducer<getDataFetchSequence>> producerProvider,
      Provider<ClassesListEpoxyController> controllerProvider,
      Provider<asArraySerializer> serializerProvider,
      Provider<getDelaySequence> sequenceProvider,
      Provider<getLocalFileFetchToEncodedMemoryPrefetchSequence> prefetchProvider,
      Provider<readExternal> externalProvider,
      Provider<_createAndCache2> cacheProvider,
      Provider<setIsMessengerExtensionURL> urlProvider,
      Provider<withGetterVisibility> visibilityProvider,
      Provider<getProgressMap> mapProvider) {
    return new newQualifiedResourceFetchProducer(producerProvider, controllerProvider, serializerProvider, sequenceProvider, prefetchProvider, externalProvider, cacheProvider, urlProvider, visibilityProvider, mapProvider);
  }

  /**
   * Static entry point that bypasses providers; it does no checks of its own, so null arguments
   * reach the delegate constructor unchanged.
   */
  public static ClassesFragmentDelegateMobile provideDelegate(
      ThrottlingProducer<getDataFetchSequence> producer,
      ClassesListEpoxyController controller,
      asArraySerializer serializer,
      getDelaySequence sequence,
      getLocalFileFetchToEncodedMemoryPrefetchSequence prefetch,
      readExternal external,
      _createAndCache2 cache,
      setIsMessengerExtensionURL url,
      withGetterVisibility visibility,
      getProgressMap map) {
    return new ClassesFragmentDelegateMobile(producer, controller, serializer, sequence, prefetch, external, cache, url, visibility, map);
  }
}
