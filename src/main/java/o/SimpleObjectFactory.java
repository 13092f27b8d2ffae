/*
 * Creates SimpleObject instances in two stages: create builds the object from a throttled
 * membership details view model and a ValueSerializer, then passes it to DelegateMembersInjector
 * to set its systemResources field. The static of and newSimpleObject methods mirror the
 * constructor and the first stage for direct use.
 */
package o;

import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;

import javax.inject.Provider;

public final class SimpleObjectFactory implements Factory {
  private final Provider<Throttled<MembershipDetailsFragmentViewModel>> producerProvider;
  private final Provider<ValueSerializer> serializerProvider;
  private final Provider<SystemResources> systemResourcesProvider;

  public SimpleObjectFactory(Provider<Throttled<MembershipDetailsFragmentViewModel>> producerProvider,
      Provider<ValueSerializer> serializerProvider, Provider<SystemResources> systemResourcesProvider) {
    this.producerProvider = producerProvider;
    this.serializerProvider = serializerProvider;
    this.systemResourcesProvider = systemResourcesProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public SimpleObject create() {
    // Field injection runs only after construction, so the constructor cannot rely on
    // systemResources having been set by this path.
    SimpleObject instance = newSimpleObject(producerProvider.get(), serializerProvider.get());
    DelegateMembersInjector.injectSystemResources(instance, systemResourcesProvider.get());
    return instance;
  }

  public static SimpleObjectFactory of(Provider<Throttled<MembershipDetailsFragmentViewModel>> producerProvider,
      Provider<ValueSerializer> serializerProvider, Provider<SystemResources> systemResourcesProvider) {
    return new SimpleObjectFactory(producerProvider, serializerProvider, systemResourcesProvider);
  }

  /**
   * Unlike create, this returns an object whose systemResources field has not been assigned by
   * this class.
   */
  public static SimpleObject newSimpleObject(Throttled<MembershipDetailsFragmentViewModel> producer,
      ValueSerializer serializer) {
    return new SimpleObject(producer, serializer);
  }
}
