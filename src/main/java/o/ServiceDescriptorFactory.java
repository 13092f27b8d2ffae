/*
 * Builds Descriptor objects from three injected providers for a store, a service and an adapter.
 * get calls createDescriptor, which reads one value from each provider and hands them to the
 * static newDescriptor, which runs the Descriptor constructor. The static create builds the
 * factory from the same providers. Each method also rewrites one of two shared static counters
 * modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ServiceDescriptorFactory implements dagger.internal.Factory {
  // Call counters; primaryCounter always stays odd and secondaryCounter even, so the even-parity branches are never taken.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  private final Provider<DescriptorStore> storeProvider;

  private final Provider<DescriptorService> serviceProvider;

  private final Provider<DescriptorAdapter> adapterProvider;

  public ServiceDescriptorFactory(Provider<DescriptorStore> storeProvider, Provider<DescriptorService> serviceProvider, Provider<DescriptorAdapter> adapterProvider) {
    this.storeProvider = storeProvider;
    this.serviceProvider = serviceProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // With secondaryCounter at zero, next is 71 and primaryCounter becomes 71.
    int next = secondaryCounter + 71;
    primaryCounter = next % 128;
    if (next % 2 == 0) {
      createDescriptor();
      throw null;
    }
    return createDescriptor();
  }
  
  public Descriptor createDescriptor() {
    int i = 2 % 2;
    int next = secondaryCounter + 37;
    primaryCounter = next % 128;
    Descriptor descriptor;
    if (next % 2 == 0) {
      // Both branches pass the provider values in the order store, service, adapter, matching
      // newDescriptor's parameters.
      descriptor = newDescriptor(this.storeProvider.get(), this.serviceProvider.get(), this.adapterProvider.get());
      int failure = 69 / 0;
    } else {
      descriptor = newDescriptor(this.storeProvider.get(), this.serviceProvider.get(), this.adapterProvider.get());
    }
    return descriptor;
  }
  
  public static ServiceDescriptorFactory create(Provider<DescriptorStore> storeProvider, Provider<DescriptorService> serviceProvider, Provider<DescriptorAdapter> adapterProvider) {
    int i = 2 % 2;
    ServiceDescriptorFactory factory = new ServiceDescriptorFactory(storeProvider, serviceProvider, adapterProvider);
    int next = primaryCounter + 79;
    // From the initial primaryCounter of 1, secondaryCounter becomes (1 + 79) % 128 = 80.
    secondaryCounter = next % 128;
    int parity = next % 2;
    return factory;
  }
  
  /**
   * Static, so a Descriptor can be built directly from ready values without providers.
   */
  public static Descriptor newDescriptor(DescriptorStore store, DescriptorService service, DescriptorAdapter adapter) {
    int i = 2 % 2;
    Descriptor descriptor = new Descriptor(store, service, adapter);
    int next = primaryCounter + 107;
    // With primaryCounter at 1, this stores (1 + 107) % 128 = 108.
    secondaryCounter = next % 128;
    int parity = next % 2;
    return descriptor;
  }
}
