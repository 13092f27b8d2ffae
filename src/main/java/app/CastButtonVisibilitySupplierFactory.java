/*
 * Assembles a CastButtonVisibilitySupplier from six injected collaborators. get() calls
 * getSupplier(), which resolves each provider in turn and passes the values by position to the
 * static newSupplier(), where the constructor runs. No instance is cached, so every get() yields a
 * new supplier built from values fetched anew from the providers. The static toggle and counter
 * fields are shared across instances and updated on each call, staying within 0..127.
 */
package app;

import javax.inject.Provider;

public final class CastButtonVisibilitySupplierFactory implements ObjectFactory {
  // Counters that drive the guard branches in this class.
  private static int toggle = 1;
  private static int counter;

  private final Provider<SimpleModule> isThirdPartyPlatformEnabledProvider;

  private final Provider<ThirdPartyPlatformName> thirdPartyPlatformNameProvider;

  private final Provider<CastButtonVisibilityDecoder> castButtonVisibilityDecoderProvider;

  private final Provider<SettableProducerContext> isCurrentStudioPinnedProvider;

  private final Provider<ListMapper> listMapperProvider;

  private final Provider<CastButtonVisibilityMapper> castButtonVisibilityMapperProvider;

  /**
   * Stores the six providers without resolving them; nothing is requested from them until
   * getSupplier() runs.
   */
  public CastButtonVisibilitySupplierFactory(
      Provider<SimpleModule> isThirdPartyPlatformEnabledProvider,
      Provider<ThirdPartyPlatformName> thirdPartyPlatformNameProvider,
      Provider<CastButtonVisibilityDecoder> castButtonVisibilityDecoderProvider,
      Provider<SettableProducerContext> isCurrentStudioPinnedProvider,
      Provider<ListMapper> listMapperProvider,
      Provider<CastButtonVisibilityMapper> castButtonVisibilityMapperProvider) {
    this.isThirdPartyPlatformEnabledProvider = isThirdPartyPlatformEnabledProvider;
    this.thirdPartyPlatformNameProvider = thirdPartyPlatformNameProvider;
    this.castButtonVisibilityDecoderProvider = castButtonVisibilityDecoderProvider;
    this.isCurrentStudioPinnedProvider = isCurrentStudioPinnedProvider;
    this.listMapperProvider = listMapperProvider;
    this.castButtonVisibilityMapperProvider = castButtonVisibilityMapperProvider;
  }

  @Override
  public Object get() {
    // The counter updates here do not affect the returned value; the supplier comes solely from
    // getSupplier().
    int step = toggle + 75;
    counter = step % 128;
    int remainder = step % 2;
    CastButtonVisibilitySupplier supplier = getSupplier();
    int next = counter + 99;
    toggle = next % 128;
    int nextRemainder = next % 2;
    return supplier;
  }

  /**
   * The provider calls run as argument expressions, left to right, so they happen in field order;
   * if any provider throws, the exception is rethrown unchanged and no supplier is created.
   */
  public CastButtonVisibilitySupplier getSupplier() {
    int step = counter + 61;
    toggle = step % 128;
    int remainder = step % 2;
    CastButtonVisibilitySupplier supplier;
    try {
      supplier = newSupplier(
          isThirdPartyPlatformEnabledProvider.get(),
          thirdPartyPlatformNameProvider.get(),
          castButtonVisibilityDecoderProvider.get(),
          isCurrentStudioPinnedProvider.get(),
          listMapperProvider.get(),
          castButtonVisibilityMapperProvider.get());
    } catch (Exception e) {
      throw e;
    }
    int next = counter + 35;
    toggle = next % 128;
    int nextRemainder = next % 2;
    return supplier;
  }

  /**
   * Static factory used in place of the constructor; it forwards the six providers in the same
   * order and returns a new factory each time.
   */
  public static CastButtonVisibilitySupplierFactory create(
      Provider<SimpleModule> isThirdPartyPlatformEnabledProvider,
      Provider<ThirdPartyPlatformName> thirdPartyPlatformNameProvider,
      Provider<CastButtonVisibilityDecoder> castButtonVisibilityDecoderProvider,
      Provider<SettableProducerContext> isCurrentStudioPinnedProvider,
      Provider<ListMapper> listMapperProvider,
      Provider<CastButtonVisibilityMapper> castButtonVisibilityMapperProvider) {
    CastButtonVisibilitySupplierFactory factory = new CastButtonVisibilitySupplierFactory(isThirdPartyPlatformEnabledProvider, thirdPartyPlatformNameProvider, castButtonVisibilityDecoderProvider, isCurrentStudioPinnedProvider, listMapperProvider, castButtonVisibilityMapperProvider);
    int step = toggle + 87;
    counter = step % 128;
    int remainder = step % 2;
    return factory;
  }

  /**
   * Takes already-resolved values despite the provider-style parameter names and passes them, in
   * the same order, to the CastButtonVisibilitySupplier constructor; all six parameter types
   * differ, so a reordering fails to compile rather than swapping arguments silently.
   */
  public static CastButtonVisibilitySupplier newSupplier(
      SimpleModule isThirdPartyPlatformEnabledProvider, ThirdPartyPlatformName thirdPartyPlatformNameProvider,
      CastButtonVisibilityDecoder castButtonVisibilityDecoderProvider,
      SettableProducerContext isCurrentStudioPinnedProvider, ListMapper listMapperProvider,
      CastButtonVisibilityMapper castButtonVisibilityMapperProvider) {
    CastButtonVisibilitySupplier supplier = new CastButtonVisibilitySupplier(isThirdPartyPlatformEnabledProvider, thirdPartyPlatformNameProvider, castButtonVisibilityDecoderProvider, isCurrentStudioPinnedProvider, listMapperProvider, castButtonVisibilityMapperProvider);
    try {
      int step = toggle + 11;
      counter = step % 128;
      int remainder = step % 2;
      return supplier;
    } catch (Exception e) {
      throw e;
    }
  }
}
