/*
 * Builds a RequestConfig from 42 injected dependencies held as Provider fields. Control runs from
 * get to createConfig, which resolves 41 of the providers and hands the results, plus the
 * CollectionSerializer Provider itself, to the static build. build forwards them positionally to
 * the RequestConfig constructor. create and build are static, so a caller can make the factory, or
 * make a config from values it already holds, without an instance. Two static counters, shared by
 * every instance, are advanced modulo 128 on each call.
 */
package o;

import javax.inject.Provider;

public final class ConfigFactory implements ObjectProvider {
    /**
     * Static, so shared by every ConfigFactory; each write stores a small nonnegative sum modulo
     * 128, which keeps this counter and nextSequence between 0 and 127.
     */
    private static int sequence = 1;
    /**
     * The 42 Provider fields below are final, set once in the constructor and read only by
     * createConfig; none of them is resolved until createConfig runs.
     */
    private final Provider<HttpMethod> method;
    private final Provider<DefaultValue> defaultValue;
    private static int nextSequence = 0;
    private final Provider<PauseState> paused;
    private final Provider<ObjectId> id;
    private final Provider<ArraySerializer> serializer;
    private final Provider<BooleanValue> booleanValue;
    private final Provider<Config> config;
    private final Provider<MapFallback> fallback;
    private final Provider<Sink> sink;
    private final Provider<NumberValue> exact;
    private final Provider<UploadWorkItem> base;
    private final Provider<SequenceWriter> writer;
    private final Provider<ScalarCoercion> coercion;
    private final Provider<Referenced> referenced;
    private final Provider<Rules> rules;
    private final Provider<NameOverride> name;
    private final Provider<PrefetchSupplier> supplier;
    private final Provider<Closer> close;
    private final Provider<Dimension> dimension;
    /**
     * Unlike its neighbours, this provider is never resolved here: createConfig passes the
     * Provider object itself through build into RequestConfig, so when or whether get is called on
     * it is up to RequestConfig.
     */
    private final Provider<CollectionSerializer> collectionSerializer;
    private final Provider<CountingCache> cache;
    private final Provider<CacheParamsSupplier> cacheParams;
    private final Provider<Experiments> experiments;
    private final Provider<TrimmableRegistry> registry;
    private final Provider<CodeSetup> setup;
    private final Provider<TranscoderType> type;
    private final Provider<ClearedRefs> gc;
    private final Provider<ActivityLauncher> activityLauncher;
    private final Provider<Namespace> namespace;
    private final Provider<Consumer> consumer;
    private final Provider<KeyType> keyType;
    private final Provider<ConstructError> error;
    private final Provider<EqualityCheck> equality;
    private final Provider<BitmapOptions> options;
    private final Provider<Regenerator> regenerator;
    private final Provider<ThrowableHolder> throwable;
    private final Provider<MultiplexProducer> producer;
    private final Provider<SoLoader> loader;
    private final Provider<Subtypes> subtypes;
    private final Provider<Token> token;
    private final Provider<Payload> payload;
    /**
     * Last of the providers and the last argument in every parameter list; a new dependency has to
     * be added to the fields, the constructor, create, createConfig and build together.
     */
    private final Provider<CacheEntry> cacheEntry;

    /**
     * Only stores references and resolves nothing, so construction succeeds even if some provider
     * would fail later. Provider generics are invariant and all 42 element types are distinct, so
     * the compiler rejects arguments passed here, or in create, in the wrong order.
     */
    public ConfigFactory(Provider<HttpMethod> provider, Provider<DefaultValue> provider2, Provider<PauseState> provider3, Provider<ObjectId> provider4, Provider<ArraySerializer> provider5, Provider<BooleanValue> provider6, Provider<Config> provider7, Provider<MapFallback> provider8, Provider<Sink> provider9, Provider<NumberValue> provider10, Provider<UploadWorkItem> provider11, Provider<SequenceWriter> provider12, Provider<ScalarCoercion> provider13, Provider<Referenced> provider14, Provider<Rules> provider15, Provider<NameOverride> provider16, Provider<PrefetchSupplier> provider17, Provider<Closer> provider18, Provider<Dimension> provider19, Provider<CollectionSerializer> provider20, Provider<CountingCache> provider21, Provider<CacheParamsSupplier> provider22, Provider<Experiments> provider23, Provider<TrimmableRegistry> provider24, Provider<CodeSetup> provider25, Provider<TranscoderType> provider26, Provider<ClearedRefs> provider27, Provider<ActivityLauncher> provider28, Provider<Namespace> provider29, Provider<Consumer> provider30, Provider<KeyType> provider31, Provider<ConstructError> provider32, Provider<EqualityCheck> provider33, Provider<BitmapOptions> provider34, Provider<Regenerator> provider35, Provider<ThrowableHolder> provider36, Provider<MultiplexProducer> provider37, Provider<SoLoader> provider38, Provider<Subtypes> provider39, Provider<Token> provider40, Provider<Payload> provider41, Provider<CacheEntry> provider42) {
        this.method = provider;
        this.defaultValue = provider2;
        this.paused = provider3;
        this.id = provider4;
        this.serializer = provider5;
        this.booleanValue = provider6;
        this.config = provider7;
        this.fallback = provider8;
        this.sink = provider9;
        this.exact = provider10;
        this.base = provider11;
        this.writer = provider12;
        this.coercion = provider13;
        this.referenced = provider14;
        this.rules = provider15;
        this.name = provider16;
        this.supplier = provider17;
        this.close = provider18;
        this.dimension = provider19;
        this.collectionSerializer = provider20;
        this.cache = provider21;
        this.cacheParams = provider22;
        this.experiments = provider23;
        this.registry = provider24;
        this.setup = provider25;
        this.type = provider26;
        this.gc = provider27;
        this.activityLauncher = provider28;
        this.namespace = provider29;
        this.consumer = provider30;
        this.keyType = provider31;
        this.error = provider32;
        this.equality = provider33;
        this.options = provider34;
        this.regenerator = provider35;
        this.throwable = provider36;
        this.producer = provider37;
        this.loader = provider38;
        this.subtypes = provider39;
        this.token = provider40;
        this.payload = provider41;
        this.cacheEntry = provider42;
    }

    @Override // o.ObjectProvider
    public final Object get() {
        // Worked trace from the initial counters (sequence 1, nextSequence 0): 0 + 73 = 73, so
        // sequence becomes 73 before createConfig runs.
        int i = nextSequence + 73;
        sequence = i % 128;
        int i2 = i % 2;
        RequestConfig createConfig = createConfig();
        // createConfig has just rewritten nextSequence; in the trace it leaves 114, so this stores
        // 115 in sequence.
        int i3 = nextSequence + 1;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        // Returned as Object to satisfy ObjectProvider; callers that need the concrete type can
        // call createConfig directly.
        return createConfig;
    }

    public RequestConfig createConfig() {
        // Continuing the trace, 73 + 109 = 182, and 182 mod 128 = 54 goes into nextSequence.
        int i = sequence + 109;
        nextSequence = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the providers are queried in field order; if
        // one throws, the later ones are not queried and nothing is built. Every call queries all
        // of them again, so whether two configs share instances depends on the providers passed
        // in.
        RequestConfig requestConfig = build(this.method.get(), this.defaultValue.get(), this.paused.get(), this.id.get(), this.serializer.get(), this.booleanValue.get(), this.config.get(), this.fallback.get(), this.sink.get(), this.exact.get(), this.base.get(), this.writer.get(), this.coercion.get(), this.referenced.get(), this.rules.get(), this.name.get(), this.supplier.get(), this.close.get(), this.dimension.get(), this.collectionSerializer, this.cache.get(), this.cacheParams.get(), this.experiments.get(), this.registry.get(), this.setup.get(), this.type.get(), this.gc.get(), this.activityLauncher.get(), this.namespace.get(), this.consumer.get(), this.keyType.get(), this.error.get(), this.equality.get(), this.options.get(), this.regenerator.get(), this.throwable.get(), this.producer.get(), this.loader.get(), this.subtypes.get(), this.token.get(), this.payload.get(), this.cacheEntry.get());
        // In the trace this gives 73 + 41 = 114 for nextSequence.
        int i3 = sequence + 41;
        nextSequence = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return requestConfig;
    }

    /**
     * Equivalent to calling the constructor with the same 42 arguments in the same order.
     */
    public static ConfigFactory create(Provider<HttpMethod> provider, Provider<DefaultValue> provider2, Provider<PauseState> provider3, Provider<ObjectId> provider4, Provider<ArraySerializer> provider5, Provider<BooleanValue> provider6, Provider<Config> provider7, Provider<MapFallback> provider8, Provider<Sink> provider9, Provider<NumberValue> provider10, Provider<UploadWorkItem> provider11, Provider<SequenceWriter> provider12, Provider<ScalarCoercion> provider13, Provider<Referenced> provider14, Provider<Rules> provider15, Provider<NameOverride> provider16, Provider<PrefetchSupplier> provider17, Provider<Closer> provider18, Provider<Dimension> provider19, Provider<CollectionSerializer> provider20, Provider<CountingCache> provider21, Provider<CacheParamsSupplier> provider22, Provider<Experiments> provider23, Provider<TrimmableRegistry> provider24, Provider<CodeSetup> provider25, Provider<TranscoderType> provider26, Provider<ClearedRefs> provider27, Provider<ActivityLauncher> provider28, Provider<Namespace> provider29, Provider<Consumer> provider30, Provider<KeyType> provider31, Provider<ConstructError> provider32, Provider<EqualityCheck> provider33, Provider<BitmapOptions> provider34, Provider<Regenerator> provider35, Provider<ThrowableHolder> provider36, Provider<MultiplexProducer> provider37, Provider<SoLoader> provider38, Provider<Subtypes> provider39, Provider<Token> provider40, Provider<Payload> provider41, Provider<CacheEntry> provider42) {
        ConfigFactory configFactory = new ConfigFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36, provider37, provider38, provider39, provider40, provider41, provider42);
        int i = nextSequence + 103;
        sequence = i % 128;
        if (i % 2 != 0) {
            return configFactory;
        }
        int i2 = 1 / 0;
        return configFactory;
    }

    /**
     * Takes resolved values for every dependency except CollectionSerializer, which stays a
     * Provider, and forwards all 42 unchanged and in order to the RequestConfig constructor. It
     * checks nothing itself, so a null argument reaches RequestConfig as given. The call is purely
     * positional, so the parameter order must stay in step with the RequestConfig constructor.
     */
    public static RequestConfig build(HttpMethod httpMethod, DefaultValue defaultValue, PauseState pauseState, ObjectId objectId, ArraySerializer arraySerializer, BooleanValue booleanValue, Config config, MapFallback mapFallback, Sink sink, NumberValue numberValue, UploadWorkItem uploadWorkItem, SequenceWriter sequenceWriter, ScalarCoercion scalarCoercion, Referenced referenced, Rules rules, NameOverride nameOverride, PrefetchSupplier prefetchSupplier, Closer closer, Dimension dimension, Provider<CollectionSerializer> provider, CountingCache countingCache, CacheParamsSupplier cacheParamsSupplier, Experiments experiments, TrimmableRegistry trimmableRegistry, CodeSetup codeSetup, TranscoderType transcoderType, ClearedRefs clearedRefs, ActivityLauncher activityLauncher, Namespace namespace, Consumer consumer, KeyType keyType, ConstructError constructError, EqualityCheck equalityCheck, BitmapOptions bitmapOptions, Regenerator regenerator, ThrowableHolder throwableHolder, MultiplexProducer multiplexProducer, SoLoader soLoader, Subtypes subtypes, Token token, Payload payload, CacheEntry cacheEntry) {
        // A fresh RequestConfig is created on every call; build keeps no reference to it or to its
        // arguments.
        RequestConfig requestConfig = new RequestConfig(httpMethod, defaultValue, pauseState, objectId, arraySerializer, booleanValue, config, mapFallback, sink, numberValue, uploadWorkItem, sequenceWriter, scalarCoercion, referenced, rules, nameOverride, prefetchSupplier, closer, dimension, provider, countingCache, cacheParamsSupplier, experiments, trimmableRegistry, codeSetup, transcoderType, clearedRefs, activityLauncher, namespace, consumer, keyType, constructError, equalityCheck, bitmapOptions, regenerator, throwableHolder, multiplexProducer, soLoader, subtypes, token, payload, cacheEntry);
        // The counter step after construction reads sequence and writes nextSequence, and it
        // leaves the object already built untouched.
        int i = sequence + 69;
        nextSequence = i % 128;
        int i2 = i % 2;
        return requestConfig;
    }
}
