/*
 * Builds a new BeanDeserializerModel from a property source, a serializer source and a builder
 * source. get() calls createDeserializer(), which reads one value from each of the three providers
 * and hands them to the static newDeserializer(), where the model's constructor is called. No
 * model is kept, so every get() yields a separate instance built from whatever the providers
 * return at that moment.
 */
package o;

import javax.inject.Provider;

public final class BeanDeserializerFactory implements InstanceFactory {
  private static int slot;
  private static int seed = 1;
  /**
   * Providers are stored rather than their values, so each build sees the providers' current
   * output.
   */
  private final Provider<BeanPropertySource> propertiesProvider;
  private final Provider<BeanSerializerSource> serializerProvider;
  private final Provider<BeanBuilderSource> builderProvider;

  public BeanDeserializerFactory(Provider<BeanPropertySource> propertiesProvider, Provider<BeanSerializerSource> serializerProvider,
  Provider<BeanBuilderSource> builderProvider){
      this.propertiesProvider = propertiesProvider;
      this.serializerProvider = serializerProvider;
      this.builderProvider = builderProvider;
  }

  public static BeanDeserializerFactory create(Provider<BeanPropertySource> propertiesProvider, Provider<BeanSerializerSource> serializerProvider,
  Provider<BeanBuilderSource> builderProvider){
       BeanDeserializerFactory beanDeserializerFactory = new BeanDeserializerFactory(propertiesProvider, serializerProvider, builderProvider);
       seed = (slot + 53) % 128;
       return beanDeserializerFactory;
  }

  /**
   * Usable without a factory when the three sources are already at hand; argument order matches
   * the model's constructor.
   */
  public static BeanDeserializerModel newDeserializer(BeanPropertySource propertySource, BeanSerializerSource serializerSource,
  BeanBuilderSource builderSource){
        BeanDeserializerModel beanDeserializer = new BeanDeserializerModel(propertySource, serializerSource, builderSource);
        seed = (slot + 83) % 128;
        return beanDeserializer;
  }

  public BeanDeserializerModel createDeserializer(){
        int i = seed + 125;
        slot = i % 128;
        // Providers are read in the order properties, serializer, builder, as Java evaluates
        // arguments left to right.
        BeanDeserializerModel beanDeserializer = newDeserializer(propertiesProvider.get(), serializerProvider.get(), builderProvider.get());
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return beanDeserializer;
  }

  @Override
  public Object get(){
      int i = (slot + 25) % 128;
      seed = i;
      int i2 = i % 2;
      BeanDeserializerModel beanDeserializer = createDeserializer();
      int i3 = (slot + 41) % 128;
      seed = i3;
      int i4 = i3 % 2;
      return beanDeserializer;
  }
}
