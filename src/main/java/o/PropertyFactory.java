/*
 * Builds Property objects from five injected providers. A call to get goes through createInstance,
 * which takes one fresh value from each provider and passes them to the static newInstance, which
 * runs the Property constructor. The static create builds the factory itself from the same five
 * providers. Every method also rewrites one of two static counters, always reducing the result
 * modulo 128 so it stays in 0..127.
 */
package o;

import javax.inject.Provider;

public final class PropertyFactory implements dagger.internal.Factory {
  // Call counters updated on every call.
  private static int primaryCounter = 1;

  /**
   * Starts at the int default of zero, while primaryCounter starts at one.
   */
  private static int secondaryCounter;

  private final Provider<PropertySource> sourceProvider;

  private final Provider<PropertyResolver> resolverProvider;

  private final Provider<PropertyReporter> reporterProvider;

  private final Provider<PropertyConfig> configProvider;

  private final Provider<PropertyVersion> versionProvider;

  /**
   * Only stores the providers; nothing is fetched from them until createInstance runs.
   */
  public PropertyFactory(Provider<PropertySource> sourceProvider, Provider<PropertyResolver> resolverProvider, Provider<PropertyReporter> reporterProvider, Provider<PropertyConfig> configProvider, Provider<PropertyVersion> versionProvider) {
    this.sourceProvider = sourceProvider;
    this.resolverProvider = resolverProvider;
    this.reporterProvider = reporterProvider;
    this.configProvider = configProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int next = secondaryCounter + 65;
    // With secondaryCounter still zero, this sets primaryCounter to 65.
    primaryCounter = next % 128;
    int parity = next % 2;
    // Each call yields a new Property, because createInstance asks every provider again and
    // newInstance always constructs a new object.
    Property property = createInstance();
    int after = secondaryCounter + 45;
    primaryCounter = after % 128;
    int afterParity = after % 2;
    return property;
  }
  
  public Property createInstance() {
    int i = 2 % 2;
    int next = primaryCounter + 43;
    // From the initial primaryCounter of 1, this gives (1 + 43) % 128 = 44.
    secondaryCounter = next % 128;
    int parity = next % 2;
    // The providers are read in the same order as newInstance's parameters: source, resolver,
    // reporter, config, version.
    Property property = newInstance(this.sourceProvider.get(), this.resolverProvider.get(), this.reporterProvider.get(), this.configProvider.get(), this.versionProvider.get());
    int after = primaryCounter + 125;
    secondaryCounter = after % 128;
    int afterParity = after % 2;
    return property;
  }
  
  public static PropertyFactory create(Provider<PropertySource> sourceProvider, Provider<PropertyResolver> resolverProvider, Provider<PropertyReporter> reporterProvider, Provider<PropertyConfig> configProvider, Provider<PropertyVersion> versionProvider) {
    int i = 2 % 2;
    PropertyFactory factory = new PropertyFactory(sourceProvider, resolverProvider, reporterProvider, configProvider, versionProvider);
    int next = secondaryCounter + 29;
    primaryCounter = next % 128;
    int parity = next % 2;
    return factory;
  }
  
  /**
   * Static, so a Property can be built from ready values without a factory or providers; these
   * counters are shared with all factory instances.
   */
  public static Property newInstance(PropertySource source, PropertyResolver resolver, PropertyReporter reporter, PropertyConfig config, PropertyVersion version) {
    int i = 2 % 2;
    Property property = new Property(source, resolver, reporter, config, version);
    int next = secondaryCounter + 45;
    primaryCounter = next % 128;
    int parity = next % 2;
    return property;
  }
}
