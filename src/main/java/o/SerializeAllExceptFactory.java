/*
 * Builds FeatureSerializer objects for injection: get delegates to build, which calls all three
 * providers on every call and passes their results, in the order feature, string, factory, to
 * newExcept.
 */
package o;

import javax.inject.Provider;

public final class SerializeAllExceptFactory implements ObjectFactory {
  private final Provider<FeatureSource> featureProvider;

  private final Provider<SerializableString> stringProvider;

  private final Provider<JsonFactorySource> factoryProvider;

  /**
   * Only stores the providers; none is called before build.
   */
  public SerializeAllExceptFactory(Provider<FeatureSource> featureProvider, Provider<SerializableString> stringProvider, Provider<JsonFactorySource> factoryProvider) {
    this.featureProvider = featureProvider;
    this.stringProvider = stringProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Object get() {
    return build();
  }

  public FeatureSerializer build() {
    return newExcept(featureProvider.get(), stringProvider.get(), factoryProvider.get());
  }

  public static SerializeAllExceptFactory create(Provider<FeatureSource> featureProvider,
      Provider<SerializableString> stringProvider, Provider<JsonFactorySource> factoryProvider) {
    return new SerializeAllExceptFactory(featureProvider, stringProvider, factoryProvider);
  }

  /**
   * Static path for callers that already hold the three values, passed through in the same order.
   */
  public static FeatureSerializer newExcept(FeatureSource feature, SerializableString string,
      JsonFactorySource factory) {
    return new FeatureSerializer(feature, string, factory);
  }
}
