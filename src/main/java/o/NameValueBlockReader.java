/*
 * Supplies a `BaseDeviceLocationProviderDeviceLocationProviderMode` on demand from one injected
 * provider. `get()` calls `createMode()`, which calls the static `newMode`. `newMode` passes the
 * provider itself, not a value drawn from it, to the constructor. The two static ints are
 * class-wide state rewritten by most of the methods here.
 */
package o;

public final class NameValueBlockReader
  implements dagger.internal.Factory
{
  /**
   * Stores the provider without calling it.
   */
  public NameValueBlockReader(javax.inject.Provider<shared.PlatformType> paramProvider)
  {
    this.adapterProvider = paramProvider;
  }
  
  /**
   * Hands over the `Provider` object itself, so the constructed mode decides when, or whether, to
   * fetch a `PlatformType`.
   */
  public static BaseDeviceLocationProviderDeviceLocationProviderMode newMode(javax.inject.Provider<shared.PlatformType> paramProvider)
  {
    int j = 2 % 2;
    BaseDeviceLocationProviderDeviceLocationProviderMode localBaseDeviceLocationProviderDeviceLocationProviderMode = new BaseDeviceLocationProviderDeviceLocationProviderMode(paramProvider);
    int i = getDefaultImpl + 19;
    SingelTapConfirmedIncludedInAllGesture = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return localBaseDeviceLocationProviderDeviceLocationProviderMode;
  }
  
  @Override
  public Object get()
  {
    int j = 2 % 2;
    int i = getDefaultImpl + 107;
    SingelTapConfirmedIncludedInAllGesture = i % 128;
    BaseDeviceLocationProviderDeviceLocationProviderMode localBaseDeviceLocationProviderDeviceLocationProviderMode;
    if (i % 2 == 0)
    {
      localBaseDeviceLocationProviderDeviceLocationProviderMode = createMode();
      int k = 28 / 0;
    }
    else
    {
      localBaseDeviceLocationProviderDeviceLocationProviderMode = createMode();
    }
    int n = getDefaultImpl + 25;
    SingelTapConfirmedIncludedInAllGesture = n % 128;
    if (n % 2 == 0) {
      int m = 59 / 0;
    }
    return localBaseDeviceLocationProviderDeviceLocationProviderMode;
  }
  
  /**
   * Class-wide counters shared by every instance, with initial values 0 and 1.
   */
  private static int getDefaultImpl;
  private static int SingelTapConfirmedIncludedInAllGesture = 1;
  private final javax.inject.Provider<shared.PlatformType> adapterProvider;
  
  /**
   * Builds a new mode object on each call, each one wrapping the same stored provider.
   */
  public BaseDeviceLocationProviderDeviceLocationProviderMode createMode()
  {
    int i = 2 % 2;
    int j = SingelTapConfirmedIncludedInAllGesture + 51;
    getDefaultImpl = j % 128;
    if (j % 2 != 0)
    {
      newMode(this.adapterProvider);
      ((Object) null).hashCode();
      throw null;
    }
    return newMode(this.adapterProvider);
  }
  
  /**
   * Static alternative to the constructor that builds a factory around the given provider.
   */
  public static NameValueBlockReader newReader(javax.inject.Provider<shared.PlatformType> paramProvider)
  {
    int j = 2 % 2;
    NameValueBlockReader localNameValueBlockReader = new NameValueBlockReader(paramProvider);
    int k = getDefaultImpl + 71;
    SingelTapConfirmedIncludedInAllGesture = k % 128;
    int i = k % 2;
    return localNameValueBlockReader;
  }
}
