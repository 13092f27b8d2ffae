package o;

import javax.inject.Provider;

/**
 * Injection factory for ApiViewModel. Every get() builds a new view model.
 */
public final class ApiViewModelFactory implements dagger.internal.Factory {
   private final Provider<ApiClient> apiClient;
   private final Provider<ApiClient> secondApiClient;
   private final Provider<ConfigStore> configStore;
   private final Provider<SessionStore> sessionStore;
   private final Provider<String> tag;

   @Override
   public Object get() {
      return this.createInstance();
   }

   public ApiViewModelFactory(Provider<ApiClient> apiClient, Provider<ApiClient> secondApiClient, Provider<ConfigStore> configStore,
                           Provider<SessionStore> sessionStore, Provider<String> tag) {
      this.apiClient = apiClient;
      this.secondApiClient = secondApiClient;
      this.configStore = configStore;
      this.sessionStore = sessionStore;
      this.tag = tag;
   }

   public ApiViewModel createInstance() {
      // The four dependency providers are resolved on each call. The tag provider itself is passed
      // on, so resolving the tag is left to ApiViewModel.
      return newInstance(this.apiClient.get(), this.secondApiClient.get(), this.configStore.get(),
              this.sessionStore.get(), this.tag);
   }

   public static ApiViewModelFactory create(Provider<ApiClient> apiClient, Provider<ApiClient> secondApiClient, Provider<ConfigStore> configStore, Provider<SessionStore> sessionStore, Provider<String> tag) {
      return new ApiViewModelFactory(apiClient, secondApiClient, configStore, sessionStore, tag);
   }

   /**
    * configStore and sessionStore are typed Object and cast here. A wrong type throws
    * ClassCastException.
    */
   public static ApiViewModel newInstance(ApiClient apiClient, ApiClient secondApiClient, Object configStore, Object sessionStore, Provider<String> tag) {
      return new ApiViewModel(apiClient, secondApiClient, (ConfigStore) configStore, (SessionStore) sessionStore, tag);
   }
}
