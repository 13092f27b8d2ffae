/*
 * Dagger Factory producing a handleIgnoredProperty by passing a PlatformVariantSelector and a
 * lazily resolved setInteractionEnabled to
 * RemoteLoginBottomSheetModule.ProtoBufTypeBuilder.setIconSize. get calls the instance
 * createProperty, which pulls from the two provider fields and hands off to the static overload
 * that makes the module call. Both provider fields must hold providers before get is called,
 * because createProperty dereferences them.
 */
package o;

import com.calmevan.onboarding.digital.dagger.RemoteLoginBottomSheetModule;
import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class DefaultEncodedMemoryCacheParamsSupplier implements Factory {
  // Control-flow guard counters.
  private static int guardState;
  private static int guardSeed = 1;

  private javax.inject.Provider<PlatformVariantSelector> messageProvider;

  /**
   * Wrapped in a new DoubleCheck.lazy on each createProperty call, so the setInteractionEnabled is
   * fetched only when that Lazy is first read and is then cached inside that one wrapper.
   */
  private javax.inject.Provider<setInteractionEnabled> lazyProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = guardSeed + 33;
    guardState = next % 128;
    if (next % 2 != 0) {
      createProperty();
      ((Object) null).hashCode();
      throw null;
    }
    return createProperty();
  }

  /**
   * Takes a fresh PlatformVariantSelector from its provider on every call.
   */
  public handleIgnoredProperty createProperty() {
    int zero = 2 % 2;
    int next = guardState + 117;
    guardSeed = next % 128;
    if (next % 2 == 0) {
      createProperty(messageProvider.get(), DoubleCheck.lazy(lazyProvider));
      throw null;
    }
    handleIgnoredProperty property = createProperty(messageProvider.get(), DoubleCheck.lazy(lazyProvider));
    int after = guardSeed + 101;
    guardState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return property;
  }

  /**
   * The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static handleIgnoredProperty createProperty(PlatformVariantSelector message,
      dagger.Lazy<setInteractionEnabled> lazy) {
    int zero = 2 % 2;
    int next = guardState + 75;
    guardSeed = next % 128;
    int parity = next % 2;
    handleIgnoredProperty property = dagger.internal.Preconditions.checkNotNullFromProvides(RemoteLoginBottomSheetModule.ProtoBufTypeBuilder.setIconSize(message, lazy));
    int after = guardSeed + 107;
    guardState = after % 128;
    int afterParity = after % 2;
    return property;
  }
}
