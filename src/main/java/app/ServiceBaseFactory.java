/*
 * Dagger factory for ServiceBase that hands construction to an AppModule instance. Each get() runs
 * createBase, which resolves a SendHandler, an AnimatorType and a UserIdSource from their
 * providers. It passes them, together with the module, to the static createBase. That method calls
 * provideServiceBase and returns the result after ProvisionChecks.checkProvided.
 */
package app;

import javax.inject.Provider;

public final class ServiceBaseFactory implements dagger.internal.Factory {
  // State for the branch guards in the methods below.
  private static int guardState;
  private static int guardCounter = 1;

  /**
   * Held directly rather than through a Provider, so every ServiceBase from this factory comes
   * from the same module object.
   */
  private final com.calmevan.callisto.dagger.AppModule appModule;

  private final Provider<SendHandler> handlerProvider;

  private final Provider<AnimatorType> typeProvider;

  private final Provider<UserIdSource> idProvider;

  public ServiceBaseFactory(com.calmevan.callisto.dagger.AppModule appModule,
      Provider<SendHandler> handlerProvider, Provider<AnimatorType> typeProvider,
      Provider<UserIdSource> idProvider) {
    this.appModule = appModule;
    this.handlerProvider = handlerProvider;
    this.typeProvider = typeProvider;
    this.idProvider = idProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = guardState + 53;
    guardCounter = step % 128;
    if (step % 2 == 0) {
      createBase();
      throw null;
    }
    ServiceBase base = createBase();
    int nextStep = guardCounter + 97;
    guardState = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return base;
  }

  /**
   * Reads the providers in handler, type, id order, which matches provideServiceBase's parameters;
   * every call reads them again.
   */
  public ServiceBase createBase() {
    int ignored = 2 % 2;
    int step = guardState + 17;
    guardCounter = step % 128;
    int parity = step % 2;
    ServiceBase base = createBase(appModule, handlerProvider.get(), typeProvider.get(), idProvider.get());
    int nextStep = guardCounter + 73;
    guardState = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return base;
  }

  /**
   * Wraps the module and providers in a new factory; nothing is resolved until createBase runs.
   */
  public static ServiceBaseFactory create(com.calmevan.callisto.dagger.AppModule module,
      Provider<SendHandler> handlerProvider, Provider<AnimatorType> typeProvider,
      Provider<UserIdSource> idProvider) {
    int ignored = 2 % 2;
    ServiceBaseFactory factory = new ServiceBaseFactory(module, handlerProvider, typeProvider, idProvider);
    int step = guardCounter + 95;
    guardState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return factory;
  }

  /**
   * Usable without a factory instance when the dependencies are already resolved. The module's
   * result goes through ProvisionChecks.checkProvided before it is returned.
   */
  public static ServiceBase createBase(com.calmevan.callisto.dagger.AppModule module,
      SendHandler handler, AnimatorType type, UserIdSource id) {
    int ignored = 2 % 2;
    int step = guardCounter + 123;
    guardState = step % 128;
    int parity = step % 2;
    ServiceBase base = ProvisionChecks.checkProvided(module.provideServiceBase(handler, type, id));
    if (parity != 0) {
      int trap = 52 / 0;
    }
    return base;
  }
}
