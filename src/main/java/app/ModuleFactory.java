/*
 * Builds a ClassPlanDetailsFragmentModule from a ModuleDependency. get calls createModule, which
 * takes the dependency from the provider and passes it to provideModule, and create wraps a
 * provider in a new factory. Each method also updates two static counters modulo 128, and the
 * parity of these sums decides whether a call throws.
 */
package app;

public final class ModuleFactory implements InstanceFactory{
/**
 * These statics are shared by every instance and every call, so results depend on the order of all
 * earlier calls.
 */
private static int counter = 0;
private static int index = 1;
  private final javax.inject.Provider<ModuleDependency> provider;

  public ModuleFactory(javax.inject.Provider<ModuleDependency> provider) {
    this.provider = provider;
  }


  public ClassPlanDetailsFragmentModule createModule() {
      int i = 2 % 2;
      int i2 = counter + 39;
      // For example, with counter 0 this gives 39, and index becomes 39.
      index = i2 % 128;
      int i3 = i2 % 2;
      ClassPlanDetailsFragmentModule type2ModuleFactory = provideModule(provider.get());
      int i4 = counter + 97;
      index = i4 % 128;
      // Opaque counter arithmetic; this branch throws ArithmeticException when taken.
      if (i4 % 2 == 0) {
          int i5 = 9 / 0;
      }
      return type2ModuleFactory;
  }

  public static ModuleFactory create(javax.inject.Provider<ModuleDependency> provider) {
      int i = 2 % 2;
      ModuleFactory moduleFactory = new ModuleFactory(provider);
      int i2 = index + 11;
      // With the starting index of 1 this gives 12, which is even, so the first call returns
      // normally.
      counter = i2 % 128;
      if (i2 % 2 != 0) {
          int i3 = 48 / 0;
      }
      return moduleFactory;
  }

  public static ClassPlanDetailsFragmentModule provideModule(ModuleDependency delegate) {
      int i = 2 % 2;
      ClassPlanDetailsFragmentModule type2ModuleFactory = new ClassPlanDetailsFragmentModule(delegate);
      int i2 = counter + 113;
      index = i2 % 128;
      // When the sum is even, the call throws a NullPointerException from hashCode on null before
      // it can return.
      if (i2 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return type2ModuleFactory;
  }

    @Override
    public Object get() {
        int j = 2 % 2;
        // The counter arithmetic runs before and after the delegation, so counter is changed twice
        // on each call.
        int j1 = index + 125;
        counter = j1 % 128;
        int j2 = j1 % 2;
        ClassPlanDetailsFragmentModule createModule = createModule();
        int i = index + 75;
        counter = i % 128;
        int i2 = i % 2;
        return createModule;
    }
}
