/*
 * Builds an ArrayFormat from eight injected dependencies. get delegates to createFormat, which
 * pulls one instance from each stored Provider and hands all eight, in order, to the static
 * provide, which calls the ArrayFormat constructor. create is a static equivalent of the
 * constructor. Every method except the constructor also writes the static counter guardA, computed
 * from guardB.
 */
package o;

import javax.inject.Provider;

public final class ArrayFormatFactory implements InjectionFactory {
  /**
   * Each provider is queried once per createFormat call, in the order properties, feature,
   * serializer, base, problem reporter, override, instance, name source.
   */
  private final Provider<ArrayFormatSerializer> serializerProvider;
  private final Provider<ArrayFormatFeature> featureProvider;
  private final Provider<ArrayFormatProperties> propertiesProvider;
  private final Provider<ArrayFormatBase> baseProvider;
  private final Provider<ArrayFormatProblemReporter> problemProvider;
  private final Provider<ArrayFormatOverride> overrideProvider;
  private final Provider<ArrayFormatInstance> instanceProvider;
  private final Provider<ArrayFormatNameSource> simpleProvider;

  // Counters updated on every call; some parities take branches that throw.
  private static int guardA = 1;
  /**
   * guardB is read in this class but never assigned, so it keeps its initial 0 and every sum built
   * from it is a fixed value.
   */
  private static int guardB = 0;

  @Override
  public Object get() {
    int i = guardB + 63;
    guardA = i % 128;
    int i1 = i % 2;
    // get returns exactly what createFormat builds, typed as Object to satisfy InjectionFactory.
    ArrayFormat format = createFormat();
    int i2 = guardB + 25;
    guardA = i2 % 128;
    int i3 = i2 % 2;

    return format;
  }

  public ArrayFormat createFormat() {
    int i = guardB + 37;
    guardA = i % 128;
    int i1 = i % 2;

    // The eight Provider.get calls run left to right before provide is entered, and a new
    // ArrayFormat is constructed on each call.
    ArrayFormat provide = provide(propertiesProvider.get(), featureProvider.get(), serializerProvider.get(), baseProvider.get(), problemProvider.get(), overrideProvider.get(), instanceProvider.get(), simpleProvider.get());
    int i2 = guardB + 123;
    guardA = i2 % 128;
    // With guardB at 0, i2 is 0 + 123 = 123, which is odd, so this branch is skipped.
    if (i2 % 2 == 0) {
      int i3 = 21 / 0;
    }

    return provide;
  }

  public ArrayFormatFactory(Provider<ArrayFormatProperties> provider, Provider<ArrayFormatFeature> provider2, Provider<ArrayFormatSerializer> provider3, Provider<ArrayFormatBase> provider4, Provider<ArrayFormatProblemReporter> provider5, Provider<ArrayFormatOverride> provider6, Provider<ArrayFormatInstance> provider7, Provider<ArrayFormatNameSource> provider8) {
    this.propertiesProvider = provider;
    this.featureProvider = provider2;
    this.serializerProvider = provider3;
    this.baseProvider = provider4;
    this.problemProvider = provider5;
    this.overrideProvider = provider6;
    this.instanceProvider = provider7;
    this.simpleProvider = provider8;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same parameter order.
   */
  public static ArrayFormatFactory create(Provider<ArrayFormatProperties> provider, Provider<ArrayFormatFeature> provider2, Provider<ArrayFormatSerializer> provider3, Provider<ArrayFormatBase> provider4, Provider<ArrayFormatProblemReporter> provider5, Provider<ArrayFormatOverride> provider6, Provider<ArrayFormatInstance> provider7, Provider<ArrayFormatNameSource> provider8) {
    ArrayFormatFactory factory = new ArrayFormatFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    int i = guardB + 117;
    guardA = i % 128;
    int i1 = i % 2;

    return factory;
  }

  public static ArrayFormat provide(ArrayFormatProperties resourceClassLifecycleModel, ArrayFormatFeature updateStrategyFactory, ArrayFormatSerializer updateRequestFactory, ArrayFormatBase tokenWriterFactory, ArrayFormatProblemReporter resourceLoad, ArrayFormatOverride resourcePropsScanner, ArrayFormatInstance responseConfigurator, ArrayFormatNameSource responseCompressionHandler) {
    // The arguments go straight through, in the same order, to the ArrayFormat constructor.
    ArrayFormat format = new ArrayFormat(resourceClassLifecycleModel, updateStrategyFactory, updateRequestFactory, tokenWriterFactory, resourceLoad, resourcePropsScanner, responseConfigurator, responseCompressionHandler);
    int i = guardB + 123;
    guardA = i % 128;
    // With guardB at 0, i is 123 and odd, so this branch is skipped and the new format is
    // returned.
    if (i % 2 == 0) {
      ((Object) null).hashCode();
    }

    return format;
  }
}
