/*
 * Creates UserLocationManager objects from four injected providers, following the Dagger factory
 * shape. get() calls create(), which takes one value from each provider and passes them to the
 * static newUserLocationManager(). The order is executor, change use case, remove use case,
 * callback manager. createProvider() builds the factory, and newUserLocationManager() serves
 * callers that already hold the four values. The providers are the only state, so each get()
 * constructs a new manager, and provider scoping decides whether its dependencies are shared.
 */
package app;

import java.util.concurrent.Executor;

public final class UserLocationManagerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Executor> executorProvider;

  private final javax.inject.Provider<ChangeUserLocationUseCase> changeUserLocationUseCaseProvider;

  private final javax.inject.Provider<RemoveUserLocationUseCase> removeUserLocationUseCaseProvider;

  private final javax.inject.Provider<ResultCallbackManager> callbackManagerProvider;

  public UserLocationManagerFactory(
      javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<ChangeUserLocationUseCase> changeUserLocationUseCaseProvider, javax.inject.Provider<RemoveUserLocationUseCase> removeUserLocationUseCaseProvider, javax.inject.Provider<ResultCallbackManager> callbackManagerProvider) {
    this.executorProvider = executorProvider;
    this.changeUserLocationUseCaseProvider = changeUserLocationUseCaseProvider;
    this.removeUserLocationUseCaseProvider = removeUserLocationUseCaseProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  /**
   * Returns Object because the raw dagger Factory interface requires it; callers that need the
   * typed result use create().
   */
  @Override
  public Object get() {
    return create();
  }

  public UserLocationManager create() {
    return newUserLocationManager(executorProvider.get(), changeUserLocationUseCaseProvider.get(), removeUserLocationUseCaseProvider.get(), callbackManagerProvider.get());
  }

  public static UserLocationManagerFactory createProvider(
      javax.inject.Provider<Executor> executorProvider, javax.inject.Provider<ChangeUserLocationUseCase> changeUserLocationUseCaseProvider, javax.inject.Provider<RemoveUserLocationUseCase> removeUserLocationUseCaseProvider, javax.inject.Provider<ResultCallbackManager> callbackManagerProvider) {
    return new UserLocationManagerFactory(executorProvider, changeUserLocationUseCaseProvider, removeUserLocationUseCaseProvider, callbackManagerProvider);
  }

  public static UserLocationManager newUserLocationManager(Executor executor,
      ChangeUserLocationUseCase changeUserLocationUseCase, RemoveUserLocationUseCase removeUserLocationUseCase, ResultCallbackManager callbackManager) {
    return new UserLocationManager(executor, changeUserLocationUseCase, removeUserLocationUseCase, callbackManager);
  }
}
