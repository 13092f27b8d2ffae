/*
 * A dagger.internal.Factory that builds an InWorkoutHandler from an InWorkoutFragment and a
 * HeartRateConnection. get calls createHandler, which pulls one value from each provider and
 * passes them to provideHandler. provideHandler asks HeartRateModule.INSTANCE for the handler and
 * wraps it with ProviderUtils.wrap. The static counters are shared by every instance and are
 * touched on every call, including create.
 */
package o;

import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.inclass.core.dagger.HeartRateModule;

public final class InWorkoutHandlerFactory implements dagger.internal.Factory {
  private static int opaqueState;

  /**
   * opaqueSeed starts at 1, and each write to it adds an odd constant to an opaqueState that was
   * just made even, so it stays odd. An odd seed keeps the throwing branches in createHandler and
   * provideHandler from running.
   */
  private static int opaqueSeed = 1;

  private final javax.inject.Provider<InWorkoutFragment> fragmentProvider;

  private final javax.inject.Provider<HeartRateConnection> connectionProvider;

  public InWorkoutHandlerFactory(javax.inject.Provider<InWorkoutFragment> fragmentProvider,
                                 javax.inject.Provider<HeartRateConnection> connectionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int next = opaqueSeed + 117;
    opaqueState = next % 128;
    int parity = next % 2;
    InWorkoutHandler handler = createHandler();
    int after = opaqueSeed + 23;
    opaqueState = after % 128;
    int afterParity = after % 2;
    return handler;
  }

  // Counter-based opaque predicates; the throwing branches are never taken.
  public InWorkoutHandler createHandler() {
    int ignored = 2 % 2;
    int next = opaqueSeed + 125;
    opaqueState = next % 128;
    InWorkoutHandler handler;
    // Both branches make the same provider and provideHandler calls. With opaqueSeed odd, next is
    // even, so this first branch and its division are skipped.
    if (next % 2 != 0) {
      handler = provideHandler(fragmentProvider.get(), connectionProvider.get());
      int unreachable = 69 / 0;
    } else {
      handler = provideHandler(fragmentProvider.get(), connectionProvider.get());
    }
    int after = opaqueState + 95;
    opaqueSeed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return handler;
  }

  public static InWorkoutHandlerFactory create(javax.inject.Provider<InWorkoutFragment> fragmentProvider,
      javax.inject.Provider<HeartRateConnection> connectionProvider) {
    int ignored = 2 % 2;
    InWorkoutHandlerFactory factory = new InWorkoutHandlerFactory(fragmentProvider, connectionProvider);
    int next = opaqueSeed + 109;
    opaqueState = next % 128;
    int parity = next % 2;
    return factory;
  }

  public static InWorkoutHandler provideHandler(InWorkoutFragment fragment,
      HeartRateConnection connection) {
    int ignored = 2 % 2;
    int next = opaqueSeed + 43;
    opaqueState = next % 128;
    if (next % 2 != 0) {
      InWorkoutHandler handler = ProviderUtils.wrap(HeartRateModule.INSTANCE.provideHandler(fragment, connection));
      ((Object) null).hashCode();
      throw null;
    }
    InWorkoutHandler handler = ProviderUtils.wrap(HeartRateModule.INSTANCE.provideHandler(fragment, connection));
    int after = opaqueState + 25;
    opaqueSeed = after % 128;
    int parity = after % 2;
    return handler;
  }
}
