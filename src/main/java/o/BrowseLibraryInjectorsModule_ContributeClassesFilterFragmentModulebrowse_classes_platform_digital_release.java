/*
 * Supplies FilterPresence objects as a dagger.internal.Factory. get returns getPresence, which
 * pulls a ClassesFilterValue and a PlatformTarget from its providers and passes them, with the
 * stored CallistoServiceModule, to providePresence. providePresence packs the three into an Object
 * array for CallistoServiceModule.dispatch and passes the result through ReflectiveDispatch.check.
 * Nothing is cached, so each get asks both providers again, and the static counters are shared by
 * all instances.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModulebrowse_classes_platform_digital_release implements dagger.internal.Factory {
  // Branch counters; the guarded branches below are never taken.
  private static int branchCounter;
  private static int branchSeed = 1;

  /**
   * The module is passed unchanged to every providePresence call, and its identity hash also goes
   * to dispatch.
   */
  private final CallistoServiceModule module;

  private final javax.inject.Provider<ClassesFilterValue> valueProvider;

  private final javax.inject.Provider<PlatformTarget> platformProvider;

  public BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModulebrowse_classes_platform_digital_release(CallistoServiceModule module,
      javax.inject.Provider<ClassesFilterValue> valueProvider,
      javax.inject.Provider<PlatformTarget> platformProvider) {
    this.module = module;
    this.valueProvider = valueProvider;
    this.platformProvider = platformProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = branchCounter + 33;
    branchSeed = next % 128;
    if (next % 2 == 0) {
      getPresence();
      ((Object) null).hashCode();
      throw null;
    }
    return getPresence();
  }

  public FilterPresence getPresence() {
    int zero = 2 % 2;
    int next = branchCounter + 41;
    branchSeed = next % 128;
    FilterPresence presence;
    if (next % 2 == 0) {
      presence = providePresence(module, valueProvider.get(), platformProvider.get());
      int crash = 79 / 0;
    } else {
      presence = providePresence(module, valueProvider.get(), platformProvider.get());
    }
    return presence;
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call.
   */
  public static BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModulebrowse_classes_platform_digital_release create(CallistoServiceModule module,
      javax.inject.Provider<ClassesFilterValue> valueProvider,
      javax.inject.Provider<PlatformTarget> platformProvider) {
    int zero = 2 % 2;
    BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModulebrowse_classes_platform_digital_release factory = new BrowseLibraryInjectorsModule_ContributeClassesFilterFragmentModulebrowse_classes_platform_digital_release(module, valueProvider, platformProvider);
    int next = branchCounter + 121;
    branchSeed = next % 128;
    if (next % 2 == 0) {
      int crash = 68 / 0;
    }
    return factory;
  }

  public static FilterPresence providePresence(CallistoServiceModule instance, ClassesFilterValue value,
      PlatformTarget platformTarget) {
    // System.identityHashCode is reached through Class.forName and getMethod, so any reflection or
    // dispatch failure surfaces as a Throwable caught below.
    try {
      int zero = 2 % 2;
      int next = branchCounter + 85;
      branchSeed = next % 128;
      int parity = next % 2;
      // Dispatches through CallistoServiceModule, keyed by the module's identity hash.
      FilterPresence presence = ReflectiveDispatch.check((FilterPresence) CallistoServiceModule.dispatch(new Object[]{instance,
          value, platformTarget}, 327654489, -327654482,
          ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
          .invoke(null, instance)).intValue()));
      int after = branchCounter + 47;
      branchSeed = after % 128;
      int afterParity = after % 2;
      return presence;
    } catch (Throwable throwable) {
      // sneakyThrow rethrows the caught Throwable unchanged, checked reflection exceptions
      // included, without this method declaring them. The leading throw only satisfies the
      // compiler, because sneakyThrow itself never returns.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * At the call site T is inferred as an unchecked type, so the cast lifts the checked-exception
   * requirement while the original exception object propagates.
   */
  private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
