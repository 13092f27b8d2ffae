/*
 * Supplies an `updateCurrentPositiondefault` on demand from five injected providers. `get()` calls
 * `createPosition()`, which draws one value from each provider in field order and passes them to
 * the static `newPosition`, which calls the constructor with them. `create()` and the constructor
 * only store the providers. The two static ints are class-wide state rewritten by every method
 * except the constructor, shared by all instances.
 */
package o;

public final class NativeBlurFilter
  implements dagger.internal.Factory
{
  /**
   * Class-wide counters shared by all instances and threads, starting at 1 and 0.
   */
  private static int lookahead = 1;
  private static int allocator = 0;
  /**
   * One provider per constructor argument of `updateCurrentPositiondefault`, each queried once per
   * `createPosition()` call.
   */
  private final javax.inject.Provider<EnumEntriesKt> firstProvider;
  private final javax.inject.Provider<JsonAnySetter> setterProvider;
  private final javax.inject.Provider<popBackStackdefault> stackProvider;
  private final javax.inject.Provider<isHealthy> healthyProvider;
  private final javax.inject.Provider<PacketUploadRecord> dataProvider;
  
  /**
   * Only stores references; failures inside any provider appear at `get()` time.
   */
  public NativeBlurFilter(javax.inject.Provider<EnumEntriesKt> paramProvider, javax.inject.Provider<JsonAnySetter> paramProvider1, javax.inject.Provider<popBackStackdefault> paramProvider2, javax.inject.Provider<isHealthy> paramProvider3, javax.inject.Provider<PacketUploadRecord> paramProvider4)
  {
    this.firstProvider = paramProvider;
    this.setterProvider = paramProvider1;
    this.stackProvider = paramProvider2;
    this.healthyProvider = paramProvider3;
    this.dataProvider = paramProvider4;
  }
  
  /**
   * Static equivalent of the constructor; it resolves none of the providers.
   */
  public static NativeBlurFilter create(javax.inject.Provider<EnumEntriesKt> paramProvider, javax.inject.Provider<JsonAnySetter> paramProvider1, javax.inject.Provider<popBackStackdefault> paramProvider2, javax.inject.Provider<isHealthy> paramProvider3, javax.inject.Provider<PacketUploadRecord> paramProvider4)
  {
    int j = 2 % 2;
    NativeBlurFilter localNativeBlurFilter = new NativeBlurFilter(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
    int k = lookahead + 3;
    allocator = k % 128;
    int i = k % 2;
    return localNativeBlurFilter;
  }
  
  /**
   * Passes its five arguments by position, so their order must match the
   * `updateCurrentPositiondefault` constructor's parameters. It can also be called directly with
   * existing values, bypassing the providers.
   */
  public static updateCurrentPositiondefault newPosition(EnumEntriesKt paramEnumEntriesKt, JsonAnySetter paramJsonAnySetter, popBackStackdefault parampopBackStackdefault, isHealthy paramisHealthy, PacketUploadRecord paramupdateImageRequestData)
  {
    int j = 2 % 2;
    updateCurrentPositiondefault localupdateCurrentPositiondefault = new updateCurrentPositiondefault(paramEnumEntriesKt, paramJsonAnySetter, parampopBackStackdefault, paramisHealthy, paramupdateImageRequestData);
    int k = lookahead + 81;
    allocator = k % 128;
    int i = k % 2;
    return localupdateCurrentPositiondefault;
  }
  
  /**
   * Returns `Object` because the raw `Factory` interface is implemented, so callers cast the
   * result to `updateCurrentPositiondefault`.
   */
  @Override
  public Object get()
  {
    int j = 2 % 2;
    int i = lookahead + 83;
    allocator = i % 128;
    if (i % 2 != 0)
    {
      createPosition();
      throw null;
    }
    updateCurrentPositiondefault localupdateCurrentPositiondefault = createPosition();
    int k = allocator + 121;
    lookahead = k % 128;
    if (k % 2 == 0) {
      throw null;
    }
    return localupdateCurrentPositiondefault;
  }
  
  /**
   * Builds a new position object per call. Whether its five dependencies are shared between calls
   * depends on each provider.
   */
  public updateCurrentPositiondefault createPosition()
  {
    int j = 2 % 2;
    int i = allocator + 101;
    lookahead = i % 128;
    int m = i % 2;
    // Arguments are evaluated left to right, so an exception from an earlier provider stops the
    // later ones from being called.
    updateCurrentPositiondefault localupdateCurrentPositiondefault = newPosition(this.firstProvider.get(), this.setterProvider.get(), this.stackProvider.get(), this.healthyProvider.get(), this.dataProvider.get());
    int k = allocator + 31;
    lookahead = k % 128;
    if (k % 2 == 0) {
      int n = 77 / 0;
    }
    return localupdateCurrentPositiondefault;
  }
}
