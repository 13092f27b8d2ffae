/*
 * Dependency provider that builds a ServiceInstance: get calls createInstance, which pulls a
 * ClientConfig and a TlsPlatform from the injected providers and passes them with the held module
 * to createServiceInstance. That method calls CallistoServiceModule.dispatch with the three
 * objects, two fixed ints and the module's identity hash, then hands the result to
 * ServiceFactory.createInstance. Every method advances two static counters shared within the
 * class.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ServiceInstanceProvider implements ObjectProvider {
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  private final CallistoServiceModule module;
  private final Provider<ClientConfig> clientConfigProvider;
  private final Provider<TlsPlatform> tlsPlatformProvider;

  public ServiceInstanceProvider(CallistoServiceModule module, Provider<ClientConfig> clientConfigProvider, Provider<TlsPlatform> tlsPlatformProvider) {
    this.module = module;
    this.clientConfigProvider = clientConfigProvider;
    this.tlsPlatformProvider = tlsPlatformProvider;
  }

  public static ServiceInstanceProvider create(CallistoServiceModule module, Provider<ClientConfig> clientConfigProvider, Provider<TlsPlatform> tlsPlatformProvider) {
    int zero = 2 % 2;
    ServiceInstanceProvider provider = new ServiceInstanceProvider(module, clientConfigProvider, tlsPlatformProvider);
    int step = primaryCounter + 95;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      int crash = 46 / 0;
    }
    return provider;
  }

  public static ServiceInstance createServiceInstance(CallistoServiceModule module, ClientConfig clientConfig, TlsPlatform tlsPlatform) {
    try {
      int zero = 2 % 2;
      int step = primaryCounter + 115;
      secondaryCounter = step % 128;
      int parity = step % 2;
      // The identity hash is read through reflection, so it equals
      // System.identityHashCode(module); reflection failures and anything thrown by dispatch or
      // createInstance reach the catch below.
      ServiceInstance instance = ServiceFactory.createInstance((ServiceInstance) CallistoServiceModule.dispatch(new Object[] { module, clientConfig, tlsPlatform }, -285257780, 285257783, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, module)).intValue()));
      int nextStep = primaryCounter + 77;
      secondaryCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return instance;
    } catch (Throwable throwable) {
      // Catching Throwable here keeps checked reflection exceptions out of this method's
      // signature.
      throw rethrow(throwable);
    }
  }

  public ServiceInstance createInstance() {
    int zero = 2 % 2;
    int step = secondaryCounter + 29;
    primaryCounter = step % 128;
    int parity = step % 2;
    ServiceInstance instance = createServiceInstance(this.module, this.clientConfigProvider.get(), this.tlsPlatformProvider.get());
    int nextStep = secondaryCounter + 13;
    primaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return instance;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = secondaryCounter + 111;
    primaryCounter = step % 128;
    // On a first call step is 0 + 111 = 111, which is odd, so this branch is skipped;
    // createInstance then leaves secondaryCounter at 106, making nextStep below 191 and
    // primaryCounter 63.
    if (step % 2 == 0) {
      createInstance();
      ((Object) null).hashCode();
      throw null;
    }
    ServiceInstance instance = createInstance();
    int nextStep = secondaryCounter + 85;
    primaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return instance;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
