/*
 * Builds Session objects for injection by fetching an ApiClient, Endpoints and OsClient from their
 * providers and passing them to the Session constructor. get delegates to createInstance, while
 * the static create and provideInstance build the factory, or a Session, from values the caller
 * already has.
 */
package app;

public final class SessionFactory implements InjectionFactory {
  private final javax.inject.Provider<ApiClient<SessionRequest>> clientProvider;

  private final javax.inject.Provider<Endpoints> endpointsProvider;

  private final javax.inject.Provider<OsClient> osClientProvider;

  public SessionFactory(final javax.inject.Provider<ApiClient<SessionRequest>> clientProvider, final javax.inject.Provider<Endpoints> endpointsProvider, final javax.inject.Provider<OsClient> osClientProvider) {
    this.clientProvider = clientProvider;
    this.endpointsProvider = endpointsProvider;
    this.osClientProvider = osClientProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each call builds a new Session from freshly fetched provider values; nothing is cached.
   */
  public Session createInstance() {
    return provideInstance( clientProvider.get(), endpointsProvider.get(), osClientProvider.get());
  }

  public static SessionFactory create(final javax.inject.Provider<ApiClient<SessionRequest>> clientProvider, final javax.inject.Provider<Endpoints> endpointsProvider, final javax.inject.Provider<OsClient> osClientProvider) {
    return new SessionFactory( clientProvider, endpointsProvider, osClientProvider);
  }

  public static Session provideInstance(final ApiClient<SessionRequest> clientProvider, final Endpoints endpointsProvider, final OsClient osClientProvider) {
    return new Session( clientProvider, endpointsProvider, osClientProvider);
  }
}
