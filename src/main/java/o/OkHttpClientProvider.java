/*
 * Supplies an OkHttpClient through Dagger's Factory interface. get calls createClient, which
 * fetches HttpClientDependencies from the injected provider and passes them, with the stored
 * NetworkModule, to the static provideClient. provideClient asks the module to build the client
 * and passes the result through ProvisionChecks.requireProvided before returning it. Every method
 * also updates two static counters that all instances share.
 */
package o;

import com.calmevan.network.http.dagger.NetworkModule;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements dagger.internal.Factory {
  private final NetworkModule networkModule;
  private final javax.inject.Provider<HttpClientDependencies> viewProvider;

  private static int sequence = 0;
  private static int sequenceNext = 1;

  @Override
  public Object get(){
    int zero = 2 % 2;
    int next = sequence + 11;
    sequenceNext = next % 128;
    int parity = next % 2;
    if(parity == 0){
      this.createClient();
      throw null;
    }
   return this.createClient();
  }

  public OkHttpClientProvider(NetworkModule module, javax.inject.Provider<HttpClientDependencies> dependenciesProvider) {
    this.networkModule = module;
    this.viewProvider = dependenciesProvider;
  }
  
  /**
   * Resolves the dependencies provider on every call, so each client is built from whatever that
   * provider returns at that moment.
   */
  public OkHttpClient createClient() {
    int zero = 2 % 2;
    int next = sequence + 119;
    sequenceNext = next % 128;
    int parity = next % 2;
    OkHttpClient client = provideClient(this.networkModule, this.viewProvider.get());
    int after = sequenceNext + 41;
    sequence = after % 128;
    if(after % 2 != 0){
      throw null;
    }
    return client;
  }
  
  public static OkHttpClientProvider create(NetworkModule module, javax.inject.Provider<HttpClientDependencies> dependenciesProvider) {
    int zero = 2 % 2;
    OkHttpClientProvider provider = new OkHttpClientProvider(module, dependenciesProvider);
    int next = sequence + 39;
    sequenceNext = next % 128;
    int parity = next % 2;
    return provider;
  }
  
  /**
   * Needs no factory instance; the given module alone decides how the client is built from the
   * dependencies.
   */
  public static OkHttpClient provideClient(NetworkModule networkModule, HttpClientDependencies dependencies) {
    int zero = 2 % 2;
    int next = sequence + 89;
    sequenceNext = next % 128;
    int parity = next % 2;
    OkHttpClient client = ProvisionChecks.requireProvided(networkModule.provideOkHttpClient(dependencies));
    int after = sequenceNext + 25;
    sequence = after % 128;
    int afterParity = after % 2;
    return client;
  }
}
