/*
 * Factory that produces an ObjectSerializer. get delegates to the instance provide, which pulls a
 * SerializerBase from the injected Provider and passes it to the static provide. The static
 * provide asks ClassWorkoutFragmentModule.INSTANCE to build the serializer and passes the result
 * through Checks.checkNotNull. The static create and provide allow the same construction without
 * holding a factory. The static index and state counters are rewritten on each call and reduced
 * modulo 128.
 */
package o;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;

import javax.inject.Provider;

public final class ObjectSerializerFactory
  implements Factory
{
  private static int index;
  private static int state = 1;
  /**
   * get is called on this Provider for every provide call, so nothing is cached in this class.
   */
  private final Provider<SerializerBase> serializerProvider;
  
  public ObjectSerializerFactory(Provider<SerializerBase> provider)
  {
    this.serializerProvider = provider;
  }
  
  public static ObjectSerializerFactory create(Provider<SerializerBase> provider)
  {
    ObjectSerializerFactory factory = new ObjectSerializerFactory(provider);
    int i = index + 7;
    state = i % 128;
    int i1 = i % 2;
    return factory;
  }
  
  /**
   * Builds a serializer from a given SerializerBase with no Provider involved, so callers that
   * already hold one can use it directly.
   */
  public static ObjectSerializer provide(SerializerBase serializer)
  {
    int i = index + 1;
    state = i % 128;
    ObjectSerializer result;
    if ((i % 2 == 0 ? 0 : 1) != 1) {
      result = Checks.checkNotNull(ClassWorkoutFragmentModule.INSTANCE.provideSerializer(serializer));
      int j = 48 / 0;
    } else {
      result = Checks.checkNotNull(ClassWorkoutFragmentModule.INSTANCE.provideSerializer(serializer));
    }
    return result;
  }
  
  @Override
  public Object get()
  {
    int i = state + 61;
    index = i % 128;
    int i2 = i % 2;
    // The counter updates around this call do not affect the serializer that is returned.
    ObjectSerializer result = provide();
    int i3 = index + 39;
    state = i3 % 128;
    int i4 = i3 % 2;
    return result;
  }
  
  public ObjectSerializer provide()
  {
    int i = state + 21;
    index = i % 128;
    ObjectSerializer result;
    if ((i % 2 != 0 ? 0 : 1) != 0) {
      result = provide(this.serializerProvider.get());
    } else {
      result = provide(this.serializerProvider.get());
      ((Object) null).hashCode();
    }
    return result;
  }
}
