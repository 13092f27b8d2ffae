/*
 * Builds ResizeRatio objects from 27 injected javax.inject Providers. The constructor, or the
 * static create method, stores one Provider per dependency. get and createResizeRatio then call
 * every Provider and pass the results, in a fixed order, to newResizeRatio, which calls the
 * ResizeRatio constructor. Around these steps, two static int counters are rewritten on each call,
 * and their parity decides whether a method returns or throws an unchecked exception. So the
 * outcome of one call depends on which methods ran before it, in any instance or thread.
 */
package app;

import com.calmevan.schedule.core.details.utils.ShareUrlHelper;
import com.calmevan.schedule.digital.common.util.AddToCalendarHelper;

import javax.inject.Provider;

import o.IntegritySink;
import o.ObjectMapper$DefaultTypeResolverBuilder;
import o.PropertyName;
import o.PropertyNamingStrategies;
import o.PropertyNamingStrategies$LowerCaseStrategy;
import o.PropertyNamingStrategy$LowerCaseWithUnderscoresStrategy;
import o.SerializationFeature;
import o.SettableProducerContext;
import o.WritableObjectId;

public final class ResizeRatioFactory implements InstanceFactory {
  /**
   * One final Provider per ResizeRatio constructor argument. The field order here matches the
   * argument order used in createResizeRatio.
   */
  private final Provider<TypeValidatorConfig> typeValidatorConfigProvider;

  private final Provider<SoLibraryLoader> soLibraryLoaderProvider;

  private final Provider<WebpOptionsConfig> webpOptionsConfigProvider;

  private final Provider<EqualityHelper> equalityHelperProvider;

  private final Provider<Regenerator> regeneratorProvider;

  private final Provider<PropertyNamingStrategy$LowerCaseWithUnderscoresStrategy> propertyNamingStrategy$LowerCaseWithUnderscoresStrategyProvider;

  private final Provider<MergeInfoSource> mergeInfoSourceProvider;

  private final Provider<ArraySerializerAdapter> arraySerializerAdapterProvider;

  /**
   * Supplies the ViewWriter that is passed as the ninth argument to newResizeRatio.
   */
  private final Provider<ViewWriter> accessCounter;

  private final Provider<BooleanValueSource> booleanValueSourceProvider;

  private final Provider<FieldSerializerDefaults> fieldSerializerDefaultsProvider;

  private final Provider<PropertyName> propertyNameProvider;

  private final Provider<RootTypeReporter> rootTypeReporterProvider;

  private final Provider<SerializerFactoryConfig> serializerFactoryConfigProvider;

  private final Provider<SubtypeCheck> subtypeCheckProvider;

  private final Provider<PropertyNamingStrategies$LowerCaseStrategy> propertyNamingStrategies$LowerCaseStrategyProvider;

  private final Provider<ObjectMapper$DefaultTypeResolverBuilder> objectMapper$DefaultTypeResolverBuilderProvider;

  private final Provider<WritableObjectId> writableObjectIdProvider;

  private final Provider<WriterSelector> writerSelectorProvider;

  private final Provider<SerializationFeature> serializationFeatureProvider;

  /**
   * Supplies the PropertyNamingStrategies value that is passed as the twenty-first argument to
   * newResizeRatio.
   */
  private final Provider<PropertyNamingStrategies> appContext;

  private final Provider<ExifOrientationSource> exifOrientationSourceProvider;

  private final Provider<ShareUrlHelper> shareUrlHelperProvider;

  private final Provider<SettableProducerContext> settableProducerContextProvider;

  private final Provider<AddToCalendarHelper> addToCalendarHelperProvider;

  private final Provider<IntegritySink> integritySinkProvider;

  private final Provider<CachingCreator> cachingCreatorProvider;

  // Opaque counters feeding the parity checks below.
  private static int flowCounter;

  /**
   * Starts at 1, while flowCounter starts at 0 by default. Both counters are static, so every
   * instance shares them. get and create each throw when flowSeed is even on entry.
   */
  private static int flowSeed = 1;

  /**
   * Stores each Provider without calling it, so no dependency is obtained until get or
   * createResizeRatio runs. A null Provider is accepted here and only fails, with
   * NullPointerException, at that later get call.
   */
  public ResizeRatioFactory(Provider<TypeValidatorConfig> typeValidatorConfigProvider, Provider<SoLibraryLoader> soLibraryLoaderProvider, Provider<WebpOptionsConfig> webpOptionsConfigProvider, Provider<EqualityHelper> equalityHelperProvider, Provider<Regenerator> regeneratorProvider, Provider<PropertyNamingStrategy$LowerCaseWithUnderscoresStrategy> propertyNamingStrategy$LowerCaseWithUnderscoresStrategyProvider, Provider<MergeInfoSource> mergeInfoSourceProvider, Provider<ArraySerializerAdapter> arraySerializerAdapterProvider, Provider<ViewWriter> accessCounter, Provider<BooleanValueSource> booleanValueSourceProvider, Provider<FieldSerializerDefaults> fieldSerializerDefaultsProvider, Provider<PropertyName> propertyNameProvider, Provider<RootTypeReporter> rootTypeReporterProvider, Provider<SerializerFactoryConfig> serializerFactoryConfigProvider, Provider<SubtypeCheck> subtypeCheckProvider, Provider<PropertyNamingStrategies$LowerCaseStrategy> propertyNamingStrategies$LowerCaseStrategyProvider, Provider<ObjectMapper$DefaultTypeResolverBuilder> objectMapper$DefaultTypeResolverBuilderProvider, Provider<WritableObjectId> writableObjectIdProvider, Provider<WriterSelector> writerSelectorProvider, Provider<SerializationFeature> serializationFeatureProvider, Provider<PropertyNamingStrategies> appContext, Provider<ExifOrientationSource> exifOrientationSourceProvider, Provider<ShareUrlHelper> shareUrlHelperProvider, Provider<SettableProducerContext> settableProducerContextProvider, Provider<AddToCalendarHelper> addToCalendarHelperProvider, Provider<IntegritySink> integritySinkProvider, Provider<CachingCreator> cachingCreatorProvider) {
    this.typeValidatorConfigProvider = typeValidatorConfigProvider;
    this.soLibraryLoaderProvider = soLibraryLoaderProvider;
    this.webpOptionsConfigProvider = webpOptionsConfigProvider;
    this.equalityHelperProvider = equalityHelperProvider;
    this.regeneratorProvider = regeneratorProvider;
    this.propertyNamingStrategy$LowerCaseWithUnderscoresStrategyProvider = propertyNamingStrategy$LowerCaseWithUnderscoresStrategyProvider;
    this.mergeInfoSourceProvider = mergeInfoSourceProvider;
    this.arraySerializerAdapterProvider = arraySerializerAdapterProvider;
    this.accessCounter = accessCounter;
    this.booleanValueSourceProvider = booleanValueSourceProvider;
    this.fieldSerializerDefaultsProvider = fieldSerializerDefaultsProvider;
    this.propertyNameProvider = propertyNameProvider;
    this.rootTypeReporterProvider = rootTypeReporterProvider;
    this.serializerFactoryConfigProvider = serializerFactoryConfigProvider;
    this.subtypeCheckProvider = subtypeCheckProvider;
    this.propertyNamingStrategies$LowerCaseStrategyProvider = propertyNamingStrategies$LowerCaseStrategyProvider;
    this.objectMapper$DefaultTypeResolverBuilderProvider = objectMapper$DefaultTypeResolverBuilderProvider;
    this.writableObjectIdProvider = writableObjectIdProvider;
    this.writerSelectorProvider = writerSelectorProvider;
    this.serializationFeatureProvider = serializationFeatureProvider;
    this.appContext = appContext;
    this.exifOrientationSourceProvider = exifOrientationSourceProvider;
    this.shareUrlHelperProvider = shareUrlHelperProvider;
    this.settableProducerContextProvider = settableProducerContextProvider;
    this.addToCalendarHelperProvider = addToCalendarHelperProvider;
    this.integritySinkProvider = integritySinkProvider;
    this.cachingCreatorProvider = cachingCreatorProvider;
  }

  /**
   * Returns the ResizeRatio built by createResizeRatio, typed as Object. Trace from the start
   * values: flowSeed 1 gives seed 120 and flowCounter 120. Inside createResizeRatio,
   * newResizeRatio sets flowSeed to 147 % 128 = 19, next becomes 130, flowCounter becomes 2, and
   * the ratio comes back. seed 120 is even, so nothing throws, and flowCounter ends at 19 + 33 =
   * 52.
   */
  @Override
  public Object get() {
    // seed is taken before the build and kept for the check below, so that check uses flowSeed as
    // it was on entry, not the value createResizeRatio leaves behind.
    int seed = flowSeed + 119;
    flowCounter = seed % 128;
    // Because 128 is even, flowCounter here has the same parity as seed. If seed is odd,
    // createResizeRatio starts with an odd flowCounter and throws ArithmeticException.
    ResizeRatio ratio = createResizeRatio();
    if (seed % 2 != 0) {
      // Odd parity throws NullPointerException.
      ((Object) null).hashCode();
    }
    // flowSeed now equals (entry flowSeed + 119 + 27) % 128. Since 146 is even, a run of get calls
    // keeps flowSeed's parity, and starting from 1 it stays odd.
    int next = flowSeed + 33;
    flowCounter = next % 128;
    int parity = next % 2;
    return ratio;
  }

  /**
   * Throws ArithmeticException exactly when flowCounter is odd on entry. For example, flowCounter
   * 120 gives flowSeed 19 and next 130, which is even, so the ratio is returned. flowCounter 121
   * gives flowSeed 20 and next 131, which is odd.
   */
  public ResizeRatio createResizeRatio() {
    int seed = flowCounter + 43;
    flowSeed = seed % 128;
    int parity = seed % 2;
    // Java evaluates these arguments left to right, so each Provider's get runs once per build, in
    // field order. All of them run, and the ResizeRatio is built, even when the check below then
    // throws. If a Provider throws, newResizeRatio is never reached.
    ResizeRatio ratio = newResizeRatio(typeValidatorConfigProvider.get(), soLibraryLoaderProvider.get(), webpOptionsConfigProvider.get(), equalityHelperProvider.get(), regeneratorProvider.get(), propertyNamingStrategy$LowerCaseWithUnderscoresStrategyProvider.get(), mergeInfoSourceProvider.get(), arraySerializerAdapterProvider.get(), accessCounter.get(), booleanValueSourceProvider.get(), fieldSerializerDefaultsProvider.get(), propertyNameProvider.get(), rootTypeReporterProvider.get(), serializerFactoryConfigProvider.get(), subtypeCheckProvider.get(), propertyNamingStrategies$LowerCaseStrategyProvider.get(), objectMapper$DefaultTypeResolverBuilderProvider.get(), writableObjectIdProvider.get(), writerSelectorProvider.get(), serializationFeatureProvider.get(), appContext.get(), exifOrientationSourceProvider.get(), shareUrlHelperProvider.get(), settableProducerContextProvider.get(), addToCalendarHelperProvider.get(), integritySinkProvider.get(), cachingCreatorProvider.get());
    // next is read after newResizeRatio has replaced flowSeed with (flowCounter + 27) % 128. That
    // makes next equal flowCounter + 138 modulo 128, which has the same parity as flowCounter.
    int next = flowSeed + 111;
    flowCounter = next % 128;
    if (next % 2 == 0) {
      return ratio;
    }
    // Odd parity throws ArithmeticException.
    int quotient = 17 / 0;
    return ratio;
  }

  /**
   * Static alternative to the constructor, taking the same argument order. It builds the factory,
   * then sets flowCounter to (flowSeed + 37) % 128 and throws ArithmeticException when that is
   * odd. With flowSeed 1 the value is 38, so the factory is returned. flowSeed is left unchanged,
   * so create does not alter whether a later get throws.
   */
  public static ResizeRatioFactory create(Provider<TypeValidatorConfig> typeValidatorConfigProvider, Provider<SoLibraryLoader> soLibraryLoaderProvider, Provider<WebpOptionsConfig> webpOptionsConfigProvider, Provider<EqualityHelper> equalityHelperProvider, Provider<Regenerator> regeneratorProvider, Provider<PropertyNamingStrategy$LowerCaseWithUnderscoresStrategy> propertyNamingStrategy$LowerCaseWithUnderscoresStrategyProvider, Provider<MergeInfoSource> mergeInfoSourceProvider, Provider<ArraySerializerAdapter> arraySerializerAdapterProvider, Provider<ViewWriter> accessCounter, Provider<BooleanValueSource> booleanValueSourceProvider, Provider<FieldSerializerDefaults> fieldSerializerDefaultsProvider, Provider<PropertyName> propertyNameProvider, Provider<RootTypeReporter> rootTypeReporterProvider, Provider<SerializerFactoryConfig> serializerFactoryConfigProvider, Provider<SubtypeCheck> subtypeCheckProvider, Provider<PropertyNamingStrategies$LowerCaseStrategy> propertyNamingStrategies$LowerCaseStrategyProvider, Provider<ObjectMapper$DefaultTypeResolverBuilder> objectMapper$DefaultTypeResolverBuilderProvider, Provider<WritableObjectId> writableObjectIdProvider, Provider<WriterSelector> writerSelectorProvider, Provider<SerializationFeature> serializationFeatureProvider, Provider<PropertyNamingStrategies> appContext, Provider<ExifOrientationSource> exifOrientationSourceProvider, Provider<ShareUrlHelper> shareUrlHelperProvider, Provider<SettableProducerContext> settableProducerContextProvider, Provider<AddToCalendarHelper> addToCalendarHelperProvider, Provider<IntegritySink> integritySinkProvider, Provider<CachingCreator> cachingCreatorProvider) {
    ResizeRatioFactory factory = new ResizeRatioFactory(typeValidatorConfigProvider, soLibraryLoaderProvider, webpOptionsConfigProvider, equalityHelperProvider, regeneratorProvider, propertyNamingStrategy$LowerCaseWithUnderscoresStrategyProvider, mergeInfoSourceProvider, arraySerializerAdapterProvider, accessCounter, booleanValueSourceProvider, fieldSerializerDefaultsProvider, propertyNameProvider, rootTypeReporterProvider, serializerFactoryConfigProvider, subtypeCheckProvider, propertyNamingStrategies$LowerCaseStrategyProvider, objectMapper$DefaultTypeResolverBuilderProvider, writableObjectIdProvider, writerSelectorProvider, serializationFeatureProvider, appContext, exifOrientationSourceProvider, shareUrlHelperProvider, settableProducerContextProvider, addToCalendarHelperProvider, integritySinkProvider, cachingCreatorProvider);
    int seed = flowSeed + 37;
    flowCounter = seed % 128;
    if (seed % 2 != 0) {
      // Odd parity throws ArithmeticException.
      int quotient = 76 / 0;
      return factory;
    }
    return factory;
  }

  /**
   * Only constructs ResizeRatio, passing all 27 arguments through in an order that must match
   * ResizeRatio's constructor. It never throws from the counters, but it replaces flowSeed. So
   * calling it directly can change whether the next get or create throws: flowCounter 52 sets
   * flowSeed to 79 (odd), while 53 sets it to 80 (even).
   */
  public static ResizeRatio newResizeRatio(TypeValidatorConfig typeValidatorConfig, SoLibraryLoader soLibraryLoader, WebpOptionsConfig webpOptionsConfig, EqualityHelper equalityHelper, Regenerator regenerator, PropertyNamingStrategy$LowerCaseWithUnderscoresStrategy propertyNamingStrategy$LowerCaseWithUnderscoresStrategy, MergeInfoSource mergeInfoSource, ArraySerializerAdapter arraySerializerAdapter, ViewWriter viewWriter, BooleanValueSource booleanValueSource, FieldSerializerDefaults fieldSerializerDefaults, PropertyName propertyName, RootTypeReporter rootTypeReporter, SerializerFactoryConfig serializerFactoryConfig, SubtypeCheck subtypeCheck, PropertyNamingStrategies$LowerCaseStrategy propertyNamingStrategies$LowerCaseStrategy, ObjectMapper$DefaultTypeResolverBuilder objectMapper$DefaultTypeResolverBuilder, WritableObjectId writableObjectId, WriterSelector writerSelector, SerializationFeature serializationFeature, PropertyNamingStrategies appContext, ExifOrientationSource exifOrientationSource, ShareUrlHelper shareUrlHelper, SettableProducerContext settableProducerContext, AddToCalendarHelper addToCalendarHelper, IntegritySink integritySink, CachingCreator cachingCreator) {
    ResizeRatio ratio = new ResizeRatio(typeValidatorConfig, soLibraryLoader, webpOptionsConfig, equalityHelper, regenerator, propertyNamingStrategy$LowerCaseWithUnderscoresStrategy, mergeInfoSource, arraySerializerAdapter, viewWriter, booleanValueSource, fieldSerializerDefaults, propertyName, rootTypeReporter, serializerFactoryConfig, subtypeCheck, propertyNamingStrategies$LowerCaseStrategy, objectMapper$DefaultTypeResolverBuilder, writableObjectId, writerSelector, serializationFeature, appContext, exifOrientationSource, shareUrlHelper, settableProducerContext, addToCalendarHelper, integritySink, cachingCreator);
    // When called from createResizeRatio, this write decides that method's later parity check,
    // because createResizeRatio reads flowSeed only after this call returns.
    int seed = flowCounter + 27;
    flowSeed = seed % 128;
    int parity = seed % 2;
    return ratio;
  }
}
