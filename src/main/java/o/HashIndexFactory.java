/*
 * Builds _hashToIndex objects from fifteen injected providers. The constructor and the static
 * create only store the providers. Each get goes through buildIndex, which pulls one value from
 * every provider at that moment and passes them to createIndex. createIndex calls the _hashToIndex
 * constructor with the arguments in the same order. The factory keeps no state besides the
 * providers, so whether two builds share any dependency instance depends only on how each provider
 * is scoped.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class HashIndexFactory implements Factory {

  /**
   * Each provider field is read only inside buildIndex, so a provider that throws surfaces when an
   * index is built, not when this factory is constructed.
   */
  private final Provider<CategoryRepository> categoryRepository;

  private final Provider<asArraySerializer> serializer;

  private final Provider<findMapFallback> fallback;

  private final Provider<withConfig> config;

  private final Provider<_createAndCache2> cache;

  private final Provider<buildPlatformProviderVersionURI> uri;

  private final Provider<readBinaryValue> value;

  private final Provider<readValueAsTree> appContext;

  private final Provider<getValueAsInt> valueAsInt;

  private final Provider<objectNode> node;

  private final Provider<containedType> type;

  private final Provider<getTextIndicators> indicators;

  private final Provider<getUrl$facebook_common_release> facebookCommonRelease;

  private final Provider<setShouldCreateFile> file;

  private final Provider<modifyCollectionLikeSerializer> serializer1;

  public HashIndexFactory(Provider<CategoryRepository> categoryRepository,
      Provider<asArraySerializer> serializer, Provider<findMapFallback> fallback,
      Provider<withConfig> config, Provider<_createAndCache2> cache,
      Provider<buildPlatformProviderVersionURI> uri, Provider<readBinaryValue> value,
      Provider<readValueAsTree> appContext, Provider<getValueAsInt> valueAsInt,
      Provider<objectNode> node, Provider<containedType> type,
      Provider<getTextIndicators> indicators,
      Provider<getUrl$facebook_common_release> facebookCommonRelease,
      Provider<setShouldCreateFile> file, Provider<modifyCollectionLikeSerializer> serializer1) {

    this.categoryRepository = categoryRepository;
    this.serializer = serializer;
    this.fallback = fallback;
    this.config = config;
    this.cache = cache;
    this.uri = uri;
    this.value = value;
    this.appContext = appContext;
    this.valueAsInt = valueAsInt;
    this.node = node;
    this.type = type;
    this.indicators = indicators;
    this.facebookCommonRelease = facebookCommonRelease;
    this.file = file;
    this.serializer1 = serializer1;
  }

  /**
   * Returns Object because Factory is used raw here; callers wanting the typed _hashToIndex call
   * buildIndex directly.
   */
  @Override
  public Object get() {
    return buildIndex();
  }

  /**
   * Calls get on all fifteen providers, in field declaration order, on every invocation, so two
   * calls may receive different dependency instances.
   */
  public _hashToIndex buildIndex() {
    return createIndex(
        categoryRepository.get(),
        serializer.get(),
        fallback.get(),
        config.get(),
        cache.get(),
        uri.get(),
        value.get(),
        appContext.get(),
        valueAsInt.get(),
        node.get(),
        type.get(),
        indicators.get(),
        facebookCommonRelease.get(),
        file.get(),
        serializer1.get());
  }

  /**
   * Static shortcut with exactly the constructor's parameter order; it adds no checks or caching.
   */
  public static HashIndexFactory create(Provider<CategoryRepository> categoryRepository,
      Provider<asArraySerializer> serializer, Provider<findMapFallback> fallback, Provider<withConfig> config, Provider<_createAndCache2> cache, Provider<buildPlatformProviderVersionURI> uri, Provider<readBinaryValue> value,
      Provider<readValueAsTree> appContext, Provider<getValueAsInt> valueAsInt, Provider<objectNode> node, Provider<containedType> type, Provider<getTextIndicators> indicators, Provider<getUrl$facebook_common_release> facebookCommonRelease, Provider<setShouldCreateFile> file,
      Provider<modifyCollectionLikeSerializer> serializer1) {
    return new HashIndexFactory(categoryRepository, serializer, fallback, config, cache, uri, value, appContext, valueAsInt, node, type, indicators, facebookCommonRelease, file, serializer1);
  }

  /**
   * Needs no providers, so code already holding the fifteen values can build an index directly;
   * every argument reaches _hashToIndex unchanged and in the same position.
   */
  public static _hashToIndex createIndex(CategoryRepository categoryRepository,
      asArraySerializer serializer, findMapFallback fallback, withConfig config, _createAndCache2 cache, buildPlatformProviderVersionURI uri, readBinaryValue value, readValueAsTree appContext, getValueAsInt valueAsInt, objectNode node, containedType type, getTextIndicators indicators, getUrl$facebook_common_release facebookCommonRelease, setShouldCreateFile file, modifyCollectionLikeSerializer serializer1) {
    return new _hashToIndex(categoryRepository, serializer, fallback, config, cache, uri, value, appContext, valueAsInt, node, type, indicators, facebookCommonRelease, file, serializer1);
  }
}
