/*
 * Dependency-injection factory that builds a MergeInfo from three providers: get delegates to
 * create, which pulls one GcSource, ConfigSource and TypeSource and passes them to newMergeInfo.
 * The static create and newMergeInfo let callers build a factory or a MergeInfo without an
 * existing instance, and the static index and state counters are shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class MergeInfoFactory
  implements InjectFactory
{
  private static int index = 1;
  private final Provider<GcSource> gcProvider;
  private final Provider<TypeSource> typeProvider;
  private final Provider<ConfigSource> configProvider;
  private static int state;

  /**
   * Providers arrive in the order gc, config, type, which is also the argument order newMergeInfo
   * expects.
   */
  public MergeInfoFactory(Provider<GcSource> paramProvider, Provider<ConfigSource> paramProvider2, Provider<TypeSource> paramProvider3)
  {
    this.gcProvider = paramProvider;
    this.configProvider = paramProvider2;
    this.typeProvider = paramProvider3;
  }

  @Override
  public Object get()
  {
    index = (state + 85) % 128;

    MergeInfo localMergeInfo = create();

    int i = index + 11;
    state = i % 128;
    if (i % 2 != 0)
    {
      ((Object)null).hashCode();
    }

    return localMergeInfo;
  }

  public MergeInfo create()
  {
    state = (index + 35) % 128;

    // Each call invokes get on all three providers, so every MergeInfo receives whatever those
    // providers return at that moment.
    MergeInfo localMergeInfo = newMergeInfo(this.gcProvider.get(), this.configProvider.get(), this.typeProvider.get());

    state = (index + 17) % 128;

    return localMergeInfo;
  }

  public static MergeInfoFactory create(Provider<GcSource> paramProvider, Provider<ConfigSource> paramProvider2, Provider<TypeSource> paramProvider3)
  {
    MergeInfoFactory localMergeInfoFactory = new MergeInfoFactory(paramProvider, paramProvider2, paramProvider3);

    int i = state + 33;
    index = i % 128;
    if (i % 2 == 0)
    {
      ((Object)null).hashCode();
    }

    return localMergeInfoFactory;
  }

  public static MergeInfo newMergeInfo(GcSource paramGcSource, ConfigSource paramConfigSource, TypeSource paramTypeSource)
  {
    index = (state + 27) % 128;

    return new MergeInfo(paramGcSource, paramConfigSource, paramTypeSource);
  }
}
