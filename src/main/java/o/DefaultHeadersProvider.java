/*
 * Dagger factory for isNullableAny. The constructor or the static create(Provider...) stores seven
 * providers, and the instance create calls get on each one before passing the results to the
 * static create, which constructs the isNullableAny directly. get only forwards to the instance
 * create. The static counters primaryCounter and secondaryCounter are rewritten modulo 128 by the
 * methods and are shared by every instance.
 */
package o;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

public final class DefaultHeadersProvider implements Factory {
  private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
  private final javax.inject.Provider<LifecycleOwner> headerProvider;
  private final javax.inject.Provider<transformAndUpdateAppData> dataProvider;
  private final javax.inject.Provider<getWireType> typeProvider;

  /**
   * The counters start at 1 and 0; if get runs first, it sets primaryCounter to (0 + 13) % 128 =
   * 13.
   */
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  private final javax.inject.Provider<AntPlusBaseControllableDevicePcc> pccProvider;
  private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
  private final javax.inject.Provider<mutableProperty2> propertyProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int i = secondaryCounter + 13;
    primaryCounter = i % 128;
    int i2 = i % 2;
    isNullableAny instance = create();
    int i3 = primaryCounter + 111;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return instance;
  }

  /**
   * The parameter order is not the field declaration order: provider feeds getWireType and
   * provider7 feeds appendTypeProjections, which matches the argument order of the isNullableAny
   * constructor.
   */
  public DefaultHeadersProvider(javax.inject.Provider<getWireType> provider, javax.inject.Provider<transformAndUpdateAppData> provider2, javax.inject.Provider<mutableProperty2> provider3, javax.inject.Provider<LifecycleOwner> provider4, javax.inject.Provider<AntPlusBaseControllableDevicePcc> provider5, javax.inject.Provider<noNewExchangesOnConnection> provider6, javax.inject.Provider<appendTypeProjections> provider7) {
    this.typeProvider = provider;
    this.dataProvider = provider2;
    this.propertyProvider = provider3;
    this.headerProvider = provider4;
    this.pccProvider = provider5;
    this.connectionProvider = provider6;
    this.projectionsProvider = provider7;
  }

  public isNullableAny create() {
    int unused = 2 % 2;
    int i = primaryCounter + 83;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    // The providers are resolved in constructor-parameter order: type, data, property, header,
    // pcc, connection, projections. Each get happens on every call, so every create gets the
    // providers' current values.
    isNullableAny instance = create(this.typeProvider.get(), this.dataProvider.get(), this.propertyProvider.get(), this.headerProvider.get(), this.pccProvider.get(), this.connectionProvider.get(), this.projectionsProvider.get());
    int i3 = secondaryCounter + 71;
    primaryCounter = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return instance;
  }

  /**
   * Wraps the seven providers without calling any of them; no value is resolved until create() or
   * get() runs.
   */
  public static DefaultHeadersProvider create(javax.inject.Provider<getWireType> provider, javax.inject.Provider<transformAndUpdateAppData> provider2, javax.inject.Provider<mutableProperty2> provider3, javax.inject.Provider<LifecycleOwner> provider4, javax.inject.Provider<AntPlusBaseControllableDevicePcc> provider5, javax.inject.Provider<noNewExchangesOnConnection> provider6, javax.inject.Provider<appendTypeProjections> provider7) {
    int unused = 2 % 2;
    DefaultHeadersProvider factory = new DefaultHeadersProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    int i = primaryCounter + 101;
    secondaryCounter = i % 128;
    if (i % 2 != 0) {
      int i2 = 90 / 0;
    }
    return factory;
  }

  public static isNullableAny create(getWireType type, transformAndUpdateAppData data, mutableProperty2 property, LifecycleOwner header, AntPlusBaseControllableDevicePcc pcc, noNewExchangesOnConnection connection, appendTypeProjections projections) {
    int unused = 2 % 2;
    // Each call constructs a new isNullableAny; this factory keeps no reference to the instances
    // it builds.
    isNullableAny instance = new isNullableAny(type, data, property, header, pcc, connection, projections);
    int i = secondaryCounter + 7;
    primaryCounter = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return instance;
  }
}
