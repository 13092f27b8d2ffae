/*
 * Supplies an object from an AppModule through the dagger Factory interface. get delegates to
 * provide, which passes the stored module to the static provideFrom. provideFrom asks the module
 * for its object and runs it through ProvisionChecks.checkProvided before returning it. The static
 * create builds a provider around a given module. Every instance shares the two static counters,
 * and each method updates one of them.
 */
package o;

public final class ModuleObjectProvider implements dagger.internal.Factory<Object> {
  private static int predicateState = 1;

  private static int predicateCounter = 0;

  /**
   * Kept for the provider's lifetime and handed to provideFrom on each provide call.
   */
  private final com.calmevan.callisto.dagger.AppModule module;

  public ModuleObjectProvider(com.calmevan.callisto.dagger.AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = predicateCounter + 119;
    predicateState = i2 % 128;
    if (i2 % 2 == 0) {
      provide();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return provide();
  }

  public Object provide() {
    int i = 2 % 2;
    int i2 = predicateState + 35;
    predicateCounter = i2 % 128;
    if (i2 % 2 != 0) {
      Object provideFrom = provideFrom(this.module);
      throw null;
    }
    Object provideFrom2 = provideFrom(this.module);
    int i3 = predicateCounter + 81;
    predicateState = i3 % 128;
    int i4 = i3 % 2;
    return provideFrom2;
  }

  public static ModuleObjectProvider create(com.calmevan.callisto.dagger.AppModule module) {
    int i = 2 % 2;
    ModuleObjectProvider provider = new ModuleObjectProvider(module);
    int i2 = 25 + predicateState;
    predicateCounter = i2 % 128;
    if (i2 % 2 == 0) {
      return provider;
    }
    Object obj = null;
    obj.hashCode();
    throw null;
  }

  public static Object provideFrom(com.calmevan.callisto.dagger.AppModule module) {
    int i = 2 % 2;
    int i2 = 9 + predicateCounter;
    predicateState = i2 % 128;
    int i3 = i2 % 2;
    // The module is asked for its value before checkProvided sees it.
    Object value = module.provideObject();
    if (i3 == 0) {
      ProvisionChecks.checkProvided(value);
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    Object checked = ProvisionChecks.checkProvided(value);
    int i4 = 31 + predicateCounter;
    predicateState = i4 % 128;
    int i5 = i4 % 2;
    return checked;
  }
}
