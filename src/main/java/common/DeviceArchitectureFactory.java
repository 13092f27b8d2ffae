/*
 * Builds a DeviceArchitecture from nine injected dependencies. get delegates to provide, which
 * calls get on each of the nine providers and passes the results to the static build. build hands
 * them in the same order to the DeviceArchitecture constructor. create wraps a set of providers in
 * a new factory, and the static counters are updated on each call.
 */
package common;

import o.CameraAnimatorType;
public final class DeviceArchitectureFactory implements ValueProvider {
  // Counters whose parity decides the guarded branches below.
  private static int flowState;

  /**
   * Starts at 1 while flowState starts at 0; each method adds a fixed offset and keeps the sum
   * modulo 128, so the first get sets flowState to 1 + 3 = 4.
   */
  private static int flowSeed = 1;

  /**
   * Each provider is queried once per provide call; whether the same instance comes back each time
   * depends on the provider.
   */
  private final javax.inject.Provider<TypePreparer> typeProvider;

  private final javax.inject.Provider<TaskQueueRunner> queueProvider;

  private final javax.inject.Provider<NotCompleted> completedProvider;

  private final javax.inject.Provider<RemotePlaybackClientApi33> apiProvider;

  private final javax.inject.Provider<EmptyEventSource> eventProvider;

  private final javax.inject.Provider<HealthCheck> healthyProvider;

  private final javax.inject.Provider<EmailSetter> emailProvider;

  private final javax.inject.Provider<CameraAnimatorType> cameraProvider;

  private final javax.inject.Provider<ElementLookup> lookupProvider;

  /**
   * Only stores the providers, so no dependency is created until provide runs.
   */
  public DeviceArchitectureFactory(javax.inject.Provider<TypePreparer> typeProvider,
      javax.inject.Provider<TaskQueueRunner> queueProvider,
      javax.inject.Provider<NotCompleted> completedProvider,
      javax.inject.Provider<RemotePlaybackClientApi33> apiProvider,
      javax.inject.Provider<EmptyEventSource> eventProvider,
      javax.inject.Provider<HealthCheck> healthyProvider, javax.inject.Provider<EmailSetter> emailProvider,
      javax.inject.Provider<CameraAnimatorType> cameraProvider,
      javax.inject.Provider<ElementLookup> lookupProvider) {
    this.typeProvider = typeProvider;
    this.queueProvider = queueProvider;
    this.completedProvider = completedProvider;
    this.apiProvider = apiProvider;
    this.eventProvider = eventProvider;
    this.healthyProvider = healthyProvider;
    this.emailProvider = emailProvider;
    this.cameraProvider = cameraProvider;
    this.lookupProvider = lookupProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = flowSeed + 3;
    flowState = step % 128;
    int parity = step % 2;
    DeviceArchitecture architecture = provide();
    int next = flowState + 89;
    flowSeed = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return architecture;
  }

  public DeviceArchitecture provide() {
    int ignored = 2 % 2;
    int step = flowState + 65;
    flowSeed = step % 128;
    int parity = step % 2;
    // Each provider result is paired with the build parameter of its own type, so the nine values
    // must stay in this order.
    DeviceArchitecture architecture = build(
        typeProvider.get(), queueProvider.get(), completedProvider.get(), apiProvider.get(), eventProvider.get(), healthyProvider.get(), emailProvider.get(), cameraProvider.get(), lookupProvider.get());
    int next = flowSeed + 27;
    flowState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return architecture;
  }

  /**
   * Static entry point that takes the nine providers in the constructor's order and returns a
   * factory around them.
   */
  public static DeviceArchitectureFactory create(javax.inject.Provider<TypePreparer> typeProvider,
      javax.inject.Provider<TaskQueueRunner> queueProvider,
      javax.inject.Provider<NotCompleted> completedProvider,
      javax.inject.Provider<RemotePlaybackClientApi33> apiProvider,
      javax.inject.Provider<EmptyEventSource> eventProvider,
      javax.inject.Provider<HealthCheck> healthyProvider, javax.inject.Provider<EmailSetter> emailProvider,
      javax.inject.Provider<CameraAnimatorType> cameraProvider,
      javax.inject.Provider<ElementLookup> lookupProvider) {
    int ignored = 2 % 2;
    DeviceArchitectureFactory factory = new DeviceArchitectureFactory(typeProvider, queueProvider, completedProvider, apiProvider, eventProvider, healthyProvider, emailProvider, cameraProvider, lookupProvider);
    int step = flowState + 53;
    flowSeed = step % 128;
    if (step % 2 == 0) {
      int fault = 44 / 0;
    }
    return factory;
  }

  /**
   * Usable without a factory when all nine dependencies are already at hand; every argument goes
   * straight to the DeviceArchitecture constructor with no check here.
   */
  public static DeviceArchitecture build(TypePreparer type, TaskQueueRunner queue,
      NotCompleted completed, RemotePlaybackClientApi33 api, EmptyEventSource event, HealthCheck healthy,
      EmailSetter email, CameraAnimatorType camera, ElementLookup lookup) {
    int ignored = 2 % 2;
    DeviceArchitecture architecture = new DeviceArchitecture(type, queue, completed, api, event, healthy, email, camera, lookup);
    int step = flowSeed + 75;
    flowState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return architecture;
  }
}
