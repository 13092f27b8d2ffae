/*
 * Builds a new AuthFlow for the dependency-injection framework from eight injected providers. The
 * constructor and newInstance only store the providers. Each get() goes through createAuthFlow,
 * which takes one value from every provider, then through the static create, which calls the
 * AuthFlow constructor. So each call yields a new AuthFlow, while the providers decide whether the
 * collaborators inside it are shared.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthFlowFactory implements Factory {
  private final Provider<ActivityLauncher> activityLauncher;
  
  private final Provider<SessionStore> sessionStore;
  
  private final Provider<TokenStore> tokenStore;
  
  private final Provider<ClientIdProvider> clientIdProvider;
  
  private final Provider<RedirectUriProvider> redirectUriProvider;
  
  private final Provider<ScopeProvider> scopeProvider;
  
  private final Provider<LoginResult> loginResult;
  
  private final Provider<CallbackHandler> callbackHandler;
  
  @Override
  public Object get() {
    // Returns Object because the raw Factory type is implemented, but the runtime value is always
    // an AuthFlow.
    return createAuthFlow();
  }
  
  public AuthFlowFactory(Provider<ActivityLauncher> paramProvider, Provider<SessionStore> paramProvider1, Provider<TokenStore> paramProvider2, Provider<ClientIdProvider> paramProvider3, Provider<RedirectUriProvider> paramProvider4, Provider<ScopeProvider> paramProvider5, Provider<LoginResult> paramProvider6, Provider<CallbackHandler> paramProvider7) {
    // The providers are stored without null checks, so a null one only fails with a
    // NullPointerException when createAuthFlow first calls its get().
    this.activityLauncher = paramProvider;
    this.sessionStore = paramProvider1;
    this.tokenStore = paramProvider2;
    this.clientIdProvider = paramProvider3;
    this.redirectUriProvider = paramProvider4;
    this.scopeProvider = paramProvider5;
    this.loginResult = paramProvider6;
    this.callbackHandler = paramProvider7;
  }
  
  public AuthFlow createAuthFlow() {
    // Resolves the providers in argument order, once each per call, and their order must match the
    // parameter order of the static create.
    return create(this.activityLauncher.get(), this.sessionStore.get(), this.tokenStore.get(), this.clientIdProvider.get(), this.redirectUriProvider.get(), this.scopeProvider.get(), this.loginResult.get(), this.callbackHandler.get());
  }
  
  public static AuthFlowFactory newInstance(Provider<ActivityLauncher> paramProvider, Provider<SessionStore> paramProvider1, Provider<TokenStore> paramProvider2, Provider<ClientIdProvider> paramProvider3, Provider<RedirectUriProvider> paramProvider4, Provider<ScopeProvider> paramProvider5, Provider<LoginResult> paramProvider6, Provider<CallbackHandler> paramProvider7) {
    return new AuthFlowFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7);
  }
  
  public static AuthFlow create(ActivityLauncher paramActivityLauncher, SessionStore paramSessionStore, TokenStore paramTokenStore, ClientIdProvider paramClientIdProvider, RedirectUriProvider paramRedirectUriProvider, ScopeProvider paramScopeProvider, LoginResult paramLoginResult, CallbackHandler paramCallbackHandler) {
    // Lets callers that already hold resolved values build an AuthFlow without providers, passing
    // the arguments unchanged and in the same order.
    return new AuthFlow(paramActivityLauncher, paramSessionStore, paramTokenStore, paramClientIdProvider, paramRedirectUriProvider, paramScopeProvider, paramLoginResult, paramCallbackHandler);
  }
}
