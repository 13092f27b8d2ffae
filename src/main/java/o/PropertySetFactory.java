/*
 * A Dagger Factory that builds PropertySet objects from three providers: an ExternalSource, a
 * SerializerConfig and a CacheStore. get() delegates to createPropertySet(). That method asks each
 * provider once, in that order, and hands the three values to the static create overload, which
 * calls the PropertySet constructor. The other static create overload takes the three providers
 * and builds the factory itself. Nothing is cached, so each get() builds a new PropertySet and
 * queries the providers again.
 */
package o;

import javax.inject.Provider;

public final class PropertySetFactory implements dagger.internal.Factory
{

  /**
   * The three provider fields are final and set only in the constructor; createPropertySet reads
   * them on every call.
   */
  private final Provider<ExternalSource> externalProvider;

  private final Provider<SerializerConfig> serializerProvider;

  private final Provider<CacheStore> cacheProvider;

  // Obfuscation counters; the parity of their sums decides the deliberate faults below.
  private static int lastPosition;

  private static int position = 1;

  @Override
  public Object get() {
    try {
      int position = PropertySetFactory.position + 75;
      PropertySetFactory.lastPosition = position % 128;
      position = (position % 2 != 0) ? 1 : 0;
      PropertySet propertySet;
      if (position == 0)
      {
        propertySet = createPropertySet();
      }
      else
      {
        propertySet = createPropertySet();
        ((Object) null).hashCode();
      }
      position = PropertySetFactory.position + 89;
      PropertySetFactory.lastPosition = position % 128;
      position = position % 2;
      return propertySet;
    } catch (Exception ex) {
      // The exception is rethrown unchanged, so this catch adds no handling.
      throw ex;
    }
  }

  public PropertySetFactory(Provider<ExternalSource> externalProvider, Provider<SerializerConfig> serializerProvider, Provider<CacheStore> cacheProvider)
  {
    this.externalProvider = externalProvider;
    this.serializerProvider = serializerProvider;
    this.cacheProvider = cacheProvider;
  }

  public PropertySet createPropertySet()
  {
    int position = PropertySetFactory.lastPosition + 11;
    PropertySetFactory.position = position % 128;
    position = position % 2;
    PropertySet propertySet;
    try
    {
      // Arguments are evaluated left to right, so the external source is fetched before the
      // serializer and the cache. If any provider throws, the later ones are not called and no
      // PropertySet is built.
      propertySet = create(externalProvider.get(), serializerProvider.get(), cacheProvider.get());
    } catch (Exception ex) {
      // Rethrows as is; a failing provider reaches the caller of get() directly.
      throw ex;
    }
    position = PropertySetFactory.lastPosition + 17;
    PropertySetFactory.position = position % 128;
    position = position % 2;
    return propertySet;
  }

  /**
   * Java picks this overload when the arguments are Providers; the overload below takes the values
   * those providers resolve to.
   */
  public static PropertySetFactory create(Provider<ExternalSource> externalProvider, Provider<SerializerConfig> serializerProvider, Provider<CacheStore> cacheProvider)
  {
    PropertySetFactory factory = new PropertySetFactory(externalProvider, serializerProvider, cacheProvider);
    int position = PropertySetFactory.position + 55;
    PropertySetFactory.lastPosition = position % 128;
    position = position % 2;

    return factory;
  }

  public static PropertySet create(ExternalSource external, SerializerConfig serializer, CacheStore cache)
  {
    // Builds the object straight from the given values, with no providers involved, so a caller
    // holding the three values can skip the factory.
    PropertySet propertySet = new PropertySet(external, serializer, cache);
    int v1 = position + 71;
    lastPosition = v1 % 128;
    v1 = v1 % 2;
    return propertySet;
  }
}
