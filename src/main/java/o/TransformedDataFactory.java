/*
 * A Dagger Factory for TransformedEvent that holds sixteen providers, one per constructor
 * argument. get() calls createEvent(), which asks every provider for one value in field order.
 * createEvent passes the sixteen results to the static build, which calls the TransformedEvent
 * constructor in the same order. The static create wraps sixteen providers into a new factory.
 * Nothing is cached, so each get() creates a new TransformedEvent.
 */
package o;

import javax.inject.Provider;

public final class TransformedDataFactory
  implements dagger.internal.Factory
{
  /**
   * The sixteen provider fields are positional: constructor parameter providerN lands in the Nth
   * field, and createEvent and build keep that same order.
   */
  private final Provider<ActivityLauncher> activityLauncher;
  private final Provider<NativeMemory> nativeMemory;
  private final Provider<NativeDuration> nativeDuration;
  private final Provider<ConversionEvent> conversionEvent;
  private final Provider<DataParameterName> dataParameterName;
  /**
   * CoroutineDispatchers and ProducerContext are the same types ApplicationInjector stores on
   * MainApplication.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchers;
  private final Provider<TypeMapping> typeMapping;
  private final Provider<ChangedToken> changedToken;
  private final Provider<ProducerContext> producerContext;
  private final Provider<ValueWriter> valueWriter;
  private final Provider<EventTransformer> eventTransformer;
  private final Provider<ErrorHolder> errorHolder;
  private final Provider<ErrorCallback> errorCallback;
  private final Provider<MediaHolder> mediaHolder;
  private final Provider<GifDecoder> gifDecoder;
  private final Provider<ModuleHolder> moduleHolder;
  // Obfuscation counters; the parity of their sums decides the deliberate faults below.
  private static int index;
  /**
   * No code in this class assigns index, so it keeps its default 0, and every counter step here
   * writes a fixed constant into state.
   */
  private static int state = 1;

  @Override
  public Object get()
  {
    try
    {
      // With index at 0, mod2check is 29 and state becomes 29; the second step below then sets
      // state to 75.
      int mod2check = index + 29;
      state = (mod2check % 128);
      int mod2check_pass = mod2check % 2;
      TransformedEvent transformedEvent = createEvent();
      mod2check = index + 75;
      state = (mod2check % 128);
      int mod2check_pass2 = mod2check % 2;
      return transformedEvent;
    }
    catch (Exception e)
    {
      // Rethrown unchanged, so a failing provider or constructor reaches the caller of get() as
      // is.
      throw e;
    }
  }

  /**
   * Providers are stored without null checks. A null provider fails only later, when createEvent
   * calls get() on it.
   */
  public TransformedDataFactory(Provider<ActivityLauncher> provider1, Provider<NativeMemory> provider2, Provider<NativeDuration> provider3, Provider<ConversionEvent> provider4, Provider<DataParameterName> provider5, Provider<CoroutineDispatchers> provider6, Provider<TypeMapping> provider7, Provider<ChangedToken> provider8, Provider<ProducerContext> provider9, Provider<ValueWriter> provider10, Provider<EventTransformer> provider11, Provider<ErrorHolder> provider12, Provider<ErrorCallback> provider13, Provider<MediaHolder> provider14, Provider<GifDecoder> provider15, Provider<ModuleHolder> provider16)
  {
    activityLauncher = provider1;
    nativeMemory = provider2;
    nativeDuration = provider3;
    conversionEvent = provider4;
    dataParameterName = provider5;
    coroutineDispatchers = provider6;
    typeMapping = provider7;
    changedToken = provider8;
    producerContext = provider9;
    valueWriter = provider10;
    eventTransformer = provider11;
    errorHolder = provider12;
    errorCallback = provider13;
    mediaHolder = provider14;
    gifDecoder = provider15;
    moduleHolder = provider16;
  }

  public TransformedEvent createEvent() {
    // index is 0 here too, so state becomes 49 and then 123 after the event is built.
    int mod2check = index + 49;
    state = (mod2check % 128);
    int mod2check_pass = mod2check % 2;
    // Arguments are evaluated left to right, so the providers are queried from activityLauncher
    // through moduleHolder. If one throws, the later ones are not called and no event is built.
    TransformedEvent transformedEvent = build(activityLauncher.get(), nativeMemory.get(), nativeDuration.get(), conversionEvent.get(), dataParameterName.get(), coroutineDispatchers.get(), typeMapping.get(), changedToken.get(), producerContext.get(), valueWriter.get(), eventTransformer.get(), errorHolder.get(), errorCallback.get(), mediaHolder.get(), gifDecoder.get(), moduleHolder.get());

    mod2check = index + 123;
    state = (mod2check % 128);
    int mod2check_pass2 = mod2check % 2;
    return transformedEvent;
  }

  public static TransformedDataFactory create(Provider<ActivityLauncher> provider1, Provider<NativeMemory> provider2, Provider<NativeDuration> provider3, Provider<ConversionEvent> provider4, Provider<DataParameterName> provider5, Provider<CoroutineDispatchers> provider6, Provider<TypeMapping> provider7, Provider<ChangedToken> provider8, Provider<ProducerContext> provider9, Provider<ValueWriter> provider10, Provider<EventTransformer> provider11, Provider<ErrorHolder> provider12, Provider<ErrorCallback> provider13, Provider<MediaHolder> provider14, Provider<GifDecoder> provider15, Provider<ModuleHolder> provider16)
  {
    // Creates a new factory on every call; callers that need one shared instance must keep the
    // result themselves.
    TransformedDataFactory factory = new TransformedDataFactory(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    // With index at 0, mod2check is 75 and state becomes 75.
    int mod2check = index + 75;
    state = (mod2check % 128);
    if (mod2check % 2 == 0) {
      ((Object)null).hashCode();
    }
    return factory;
  }

  public static TransformedEvent build(ActivityLauncher activityLauncher, NativeMemory nativeMemory, NativeDuration nativeDuration, ConversionEvent conversionEvent, DataParameterName dataParameterName, CoroutineDispatchers coroutineDispatchers, TypeMapping typeMapping, ChangedToken changedToken, ProducerContext producerContext, ValueWriter valueWriter, EventTransformer eventTransformer, ErrorHolder errorHolder, ErrorCallback errorCallback, MediaHolder mediaHolder, GifDecoder gifDecoder, ModuleHolder moduleHolder)
  {
    // Builds directly from resolved values, so callers that already hold all sixteen objects can
    // skip the providers.
    TransformedEvent transformedEvent = new TransformedEvent(activityLauncher, nativeMemory, nativeDuration, conversionEvent, dataParameterName, coroutineDispatchers, typeMapping, changedToken, producerContext, valueWriter, eventTransformer, errorHolder, errorCallback, mediaHolder, gifDecoder, moduleHolder);
    int mod2check = index + 75;
    state = (mod2check % 128);
    if (mod2check % 2 == 0) {
      ((Object)null).hashCode();
    }
    // Returns the event built above; the counter step before it leaves the event unchanged.
    return transformedEvent;
  }
}
