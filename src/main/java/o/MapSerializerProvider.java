/*
 * Dependency provider that builds a MapSerializer by passing a MapSource and a PropertySource to
 * the serializer factory held by CallistoAuthenticationModule and handing that result to
 * ServiceFactory.createInstance. get calls the instance createSerializer, which pulls one value
 * from each injected Provider and calls the static overload. All methods advance two static
 * counters shared within the class, and each parity check reads values that earlier calls set.
 */
package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;

import javax.inject.Provider;

public final class MapSerializerProvider implements ObjectProvider
{
  private static int secondaryCounter;
  private static int primaryCounter = 1;
  private final Provider<MapSource> mapSourceProvider;
  private final Provider<PropertySource> propertySourceProvider;

  public MapSerializerProvider(Provider<MapSource> mapSourceProvider, Provider<PropertySource> propertySourceProvider)
  {
    this.mapSourceProvider = mapSourceProvider;
    this.propertySourceProvider = propertySourceProvider;
  }

  public static MapSerializerProvider create(Provider<MapSource> mapSourceProvider, Provider<PropertySource> propertySourceProvider)
  {
    int zero = 2 % 2;
    MapSerializerProvider provider = new MapSerializerProvider(mapSourceProvider, propertySourceProvider);
    int step = secondaryCounter + 71;
    primaryCounter = step % 128;
    // From the starting counters secondaryCounter is 0, so step is 71, which is odd and skips this
    // branch.
    if (step % 2 == 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
    return provider;
  }

  public static MapSerializer createSerializer(MapSource mapSource, PropertySource propertySource)
  {
    int zero = 2 % 2;
    int step = primaryCounter + 53;
    secondaryCounter = step % 128;
    if (step % 2 != 0)
    {
      MapSerializer serializer = ServiceFactory.createInstance(CallistoAuthenticationModule.serializerFactory.create(mapSource, propertySource));
      throw null;
    }
    MapSerializer serializer = ServiceFactory.createInstance(CallistoAuthenticationModule.serializerFactory.create(mapSource, propertySource));
    int nextStep = primaryCounter + 19;
    secondaryCounter = nextStep % 128;
    if (nextStep % 2 != 0)
    {
      int crash = 62 / 0;
    }
    return serializer;
  }

  public MapSerializer createSerializer()
  {
    int zero = 2 % 2;
    int step = primaryCounter + 93;
    secondaryCounter = step % 128;
    int parity = step % 2;
    MapSerializer serializer = createSerializer(this.mapSourceProvider.get(), this.propertySourceProvider.get());
    int nextStep = secondaryCounter + 17;
    primaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return serializer;
  }

  @Override
  public Object get()
  {
    int zero = 2 % 2;
    int step = secondaryCounter + 45;
    primaryCounter = step % 128;
    // On a first call step here is 45 (odd). createSerializer then sees primaryCounter 45, giving
    // steps 98 and 64, and control returns with primaryCounter 81, so nextStep below is 112
    // (even).
    if (step % 2 == 0)
    {
      createSerializer();
      throw null;
    }
    MapSerializer serializer = createSerializer();
    int nextStep = primaryCounter + 31;
    secondaryCounter = nextStep % 128;
    if (nextStep % 2 != 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
    return serializer;
  }
}
