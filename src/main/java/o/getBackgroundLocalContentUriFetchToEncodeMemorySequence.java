/*
 * Dagger factory that builds a newSwallowResultProducer from eight injected providers. get()
 * returns the result of create(), which resolves each provider once in constructor order and
 * passes the values to the static newProducer(). newInstance() wraps the constructor and takes the
 * same eight providers. Every method except the constructor steps two static counters, which all
 * instances share, by fixed amounts modulo 128.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesListEpoxyController;

import javax.inject.Provider;

public final class getBackgroundLocalContentUriFetchToEncodeMemorySequence implements dagger.internal.Factory {
  private final Provider<ThrottlingProducer<getBackgroundNetworkFetchToEncodedMemorySequence>> producerProvider;

  private final Provider<ClassesListEpoxyController> controllerProvider;

  private final Provider<asArraySerializer> serializerProvider;

  private final Provider<readExternal> externalProvider;

  private final Provider<ensurePoolSizeInvariant> invariantProvider;

  private final Provider<getDelaySequence> sequenceProvider;

  private final Provider<getLocalFileFetchToEncodedMemoryPrefetchSequence> prefetchProvider;

  private final Provider<getProgressMap> mapProvider;

  /**
   * get() returns the producer built by create(), typed as Object to satisfy dagger.internal.Factory.
   */
  @Override
  public Object get() {
    try {
      // On a first call counter is 0, so i = 31 and lastCounter becomes 31. Because 31 is odd,
      // get() returns create() from this branch straight away.
      int i = counter + 31;
      lastCounter = i % 128;
      if (i % 2 != 0)
        return create(); 
    } catch (Exception exception) {
      throw exception;
    } 
    newSwallowResultProducer newSwallowResultProducer = create();
    try {
      int j = 47 / 0;
    } catch (Throwable throwable) {
      throw throwable;
    } 
    return newSwallowResultProducer;
  }
  
  /**
   * lastCounter starts at 1 and counter at the int default of 0. Every update takes a sum modulo
   * 128, so both stay within 0..127.
   */
  private static int lastCounter = 1;
  
  private static int counter;
  
  public getBackgroundLocalContentUriFetchToEncodeMemorySequence(Provider<ThrottlingProducer<getBackgroundNetworkFetchToEncodedMemorySequence>> producerProvider, Provider<ClassesListEpoxyController> controllerProvider, Provider<asArraySerializer> serializerProvider, Provider<readExternal> externalProvider, Provider<ensurePoolSizeInvariant> invariantProvider, Provider<getDelaySequence> sequenceProvider, Provider<getLocalFileFetchToEncodedMemoryPrefetchSequence> prefetchProvider, Provider<getProgressMap> mapProvider) {
    this.producerProvider = producerProvider;
    this.controllerProvider = controllerProvider;
    this.serializerProvider = serializerProvider;
    this.externalProvider = externalProvider;
    this.invariantProvider = invariantProvider;
    this.sequenceProvider = sequenceProvider;
    this.prefetchProvider = prefetchProvider;
    this.mapProvider = mapProvider;
  }
  
  public newSwallowResultProducer create() {
    // get() wrote only lastCounter, so counter is unchanged here. From 0 this gives 37, which is
    // stored in lastCounter before any provider is called.
    int i = counter + 37;
    lastCounter = i % 128;
    int j = i % 2;
    // Arguments go in constructor order, and each provider's get() runs once. If one of them
    // throws, no producer is built and the counter update below is skipped, while lastCounter
    // keeps the value set above.
    newSwallowResultProducer newSwallowResultProducer = newProducer(this.producerProvider.get(), this.controllerProvider.get(), this.serializerProvider.get(), this.externalProvider.get(), this.invariantProvider.get(), this.sequenceProvider.get(), this.prefetchProvider.get(), this.mapProvider.get());
    try {
      // With lastCounter at 37, k = 118, so counter becomes 118. k is even, so j is set to 0.
      int k = lastCounter + 81;
      counter = k % 128;
      if (k % 2 != 0) {
        j = 1;
      } else {
        j = 0;
      } 
    } catch (Exception exception) {
      throw exception;
    } 
    if (j != 0)
      try {
        int m = ((Object)null).hashCode();
        return newSwallowResultProducer;
      } catch (Throwable throwable) {
        throw throwable;
      }  
    return newSwallowResultProducer;
  }
  
  /**
   * Takes the same eight providers in the same order as the constructor.
   */
  public static getBackgroundLocalContentUriFetchToEncodeMemorySequence newInstance(Provider<ThrottlingProducer<getBackgroundNetworkFetchToEncodedMemorySequence>> producerProvider, Provider<ClassesListEpoxyController> controllerProvider, Provider<asArraySerializer> serializerProvider, Provider<readExternal> externalProvider, Provider<ensurePoolSizeInvariant> invariantProvider, Provider<getDelaySequence> sequenceProvider, Provider<getLocalFileFetchToEncodedMemoryPrefetchSequence> prefetchProvider, Provider<getProgressMap> mapProvider) {
    getBackgroundLocalContentUriFetchToEncodeMemorySequence getBackgroundLocalContentUriFetchToEncodeMemorySequence = new getBackgroundLocalContentUriFetchToEncodeMemorySequence(producerProvider, controllerProvider, serializerProvider, externalProvider, invariantProvider, sequenceProvider, prefetchProvider, mapProvider);
    // From counter 0, i = 45, so lastCounter becomes 45. The sum is odd, so i is reset to 0 before
    // the check below.
    int i = counter + 45;
    lastCounter = i % 128;
    if (i % 2 == 0) {
      i = 1;
    } else {
      i = 0;
    } 
    if (i != 0)
      try {
        int j = ((Object)null).hashCode();
        return getBackgroundLocalContentUriFetchToEncodeMemorySequence;
      } catch (Throwable throwable) {
        throw throwable;
      }  
    return getBackgroundLocalContentUriFetchToEncodeMemorySequence;
  }
  
  /**
   * Builds the producer from values that are already resolved, without touching any provider. Its
   * counter step adds 119.
   */
  public static newSwallowResultProducer newProducer(ThrottlingProducer<getBackgroundNetworkFetchToEncodedMemorySequence> producer, ClassesListEpoxyController controller, asArraySerializer serializer, readExternal external, ensurePoolSizeInvariant invariant, getDelaySequence sequence, getLocalFileFetchToEncodedMemoryPrefetchSequence prefetchSequence, getProgressMap map) {
    newSwallowResultProducer newSwallowResultProducer = new newSwallowResultProducer(producer, controller, serializer, external, invariant, sequence, prefetchSequence, map);
    int i = counter + 119;
    lastCounter = i % 128;
    int j = i % 2;
    return newSwallowResultProducer;
  }
}
