/*
 * Supplies ShareWorkoutApi instances as a dagger Factory: get calls createShareWorkoutApi, which
 * pulls one value from each injected provider and hands them, with the module, to
 * provideShareWorkoutApi. That static method forwards the three objects to
 * CallistoServiceModule.dispatch, keyed by the module's identity hash, and passes the result
 * through ProvidedValues.check. The methods also rewrite the static counter and flag fields, so
 * that state is shared by every instance.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class EventBatch implements dagger.internal.Factory {
  /**
   * Static, so shared by every instance; each write stores the other field plus a constant, taken
   * modulo 128, so both stay between 0 and 127.
   */
  private static int counter = 1;
  private static int flag = 0;

  private final CallistoServiceModule module;

  private final javax.inject.Provider<ServiceDependency> okHttpClientProvider;

  private final javax.inject.Provider<TargetConscryptPlatform> gsonProvider;

  public EventBatch(
      CallistoServiceModule module,
      javax.inject.Provider<ServiceDependency> okHttpClientProvider,
      javax.inject.Provider<TargetConscryptPlatform> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int next = flag + 15;
    counter = next % 128;
    int parity = next % 2;
    ShareWorkoutApi api = createShareWorkoutApi();
    int after = flag + 107;
    counter = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return api;
  }

  public ShareWorkoutApi createShareWorkoutApi() {
    int unused = 2 % 2;
    int next = counter + 27;
    flag = next % 128;
    int parity = next % 2;
    // Both providers are read on every call, so each get asks them afresh instead of reusing
    // earlier values.
    ShareWorkoutApi api = provideShareWorkoutApi(module, okHttpClientProvider.get(), gsonProvider.get());
    int after = flag + 59;
    counter = after % 128;
    if (after % 2 == 0) {
      int fault = 86 / 0;
    }
    return api;
  }

  public static EventBatch create(
      CallistoServiceModule module,
      javax.inject.Provider<ServiceDependency> okHttpClientProvider,
      javax.inject.Provider<TargetConscryptPlatform> gsonProvider) {
    int unused = 2 % 2;
    EventBatch batch = new EventBatch(module, okHttpClientProvider, gsonProvider);
    int next = flag + 7;
    counter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return batch;
  }

  // Resolves the instance through the module's dispatcher, keyed by the module's identity hash.
  public static ShareWorkoutApi provideShareWorkoutApi(
      CallistoServiceModule module, ServiceDependency okHttpClient, TargetConscryptPlatform gson) {
    try {
      int unused = 2 % 2;
      int next = flag + 103;
      counter = next % 128;
      ShareWorkoutApi api;
      if (next % 2 == 0) {
        // The identity hash is fetched by reflection on System, so the reflective checked
        // exceptions end up in the catch below.
        api = ProvidedValues.check((ShareWorkoutApi) CallistoServiceModule.dispatch(
            new Object[]{module, okHttpClient, gson}, -590549689, 590549691,
            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, module)).intValue()));
        int fault = 6 / 0;
      } else {
        api = ProvidedValues.check((ShareWorkoutApi) CallistoServiceModule.dispatch(
            new Object[]{module, okHttpClient, gson}, -590549689, 590549691,
            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, module)).intValue()));
      }
      return api;
    } catch (Throwable t) {
      // Rethrows any failure, checked ones included, unchanged rather than wrapped.
      throw rethrowUnchecked(t);
    }
  }

  /**
   * The cast to the inferred type parameter lets a checked Throwable leave without a throws
   * clause; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }
}
