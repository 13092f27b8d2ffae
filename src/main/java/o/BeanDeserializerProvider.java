/*
 * Dagger factory that builds a BeanDeserializer from a FragmentActivity and a shared.PlatformType,
 * each taken from its own Provider. get() delegates to the instance create(), which queries both
 * providers and hands their values to the static create(activity, adapter), while the static
 * create(providers) builds the factory itself. Each get and create method also rewrites the static
 * counters sequence and tick modulo 128, so their values are shared by all instances and depend on
 * the order of earlier calls.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BeanDeserializerProvider implements Factory {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<shared.PlatformType> adapterProvider;

  // Opaque counters; their parity decides whether the throwing branches run.
  private static int sequence;

  private static int tick;

  static {
    tick = 1;
  }

  public BeanDeserializerProvider(Provider<FragmentActivity> activityProvider,
      Provider<shared.PlatformType> adapterProvider) {
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = sequence + 19;
    tick = i2 % 128;
    // Traced from a fresh state: sequence 0 gives i2 = 19, which is odd, so tick becomes 19 and
    // create() runs once; inside it 19 + 115 = 134 is even, so sequence becomes 6 and the
    // deserializer is returned.
    if (i2 % 2 == 0) {
      create();
      throw null;
    }
    BeanDeserializer beanDeserializer = create();
    int i3 = tick + 101;
    sequence = i3 % 128;
    int i4 = i3 % 2;
    return beanDeserializer;
  }

  public BeanDeserializer create() {
    int i = 2 % 2;
    int i2 = tick + 115;
    sequence = i2 % 128;
    if (i2 % 2 != 0) {
      create(activityProvider.get(), adapterProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    // Both providers are queried on every call and this factory keeps no result between calls.
    return create(activityProvider.get(), adapterProvider.get());
  }

  public static BeanDeserializerProvider create(Provider<FragmentActivity> activityProvider,
      Provider<shared.PlatformType> adapterProvider) {
    int i = 2 % 2;
    BeanDeserializerProvider beanDeserializerProvider = new BeanDeserializerProvider(activityProvider, adapterProvider);
    int i2 = (sequence + 1) % 128;
    tick = i2;
    if (i2 % 2 != 0) {
      return beanDeserializerProvider;
    }
    throw null;
  }

  public static BeanDeserializer create(FragmentActivity activity,
      shared.PlatformType adapter) {
    int i = 2 % 2;
    // Built with new, so each call yields a distinct BeanDeserializer.
    BeanDeserializer beanDeserializer = new BeanDeserializer(activity, adapter);
    int i2 = (tick + 63) % 128;
    sequence = i2;
    int i3 = i2 % 2;
    return beanDeserializer;
  }
}
