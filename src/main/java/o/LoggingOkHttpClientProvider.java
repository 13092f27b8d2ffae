/*
 * Dagger factory that gets an OkHttpClient from NetworkModule, using a logging level and a
 * connection pool from providers. The module instance is held directly, while the other two inputs
 * are taken again on each buildClient call. The module's result passes through
 * ProvisionChecks.checkProvided and is then cast to OkHttpClient.
 */
package o;

import com.calmevan.network.http.dagger.NetworkModule;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class LoggingOkHttpClientProvider implements dagger.internal.Factory {
  private final NetworkModule networkModule;
  private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor.Level> levelProvider;
  private final javax.inject.Provider<ConnectionPool> poolProvider;
  
  public LoggingOkHttpClientProvider(NetworkModule networkModule, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor.Level> levelProvider, javax.inject.Provider<ConnectionPool> poolProvider) {
    this.networkModule = networkModule;
    this.levelProvider = levelProvider;
    this.poolProvider = poolProvider;
  }
  
  @Override
  public Object get() {
    return buildClient();
  }

  public OkHttpClient buildClient() {
    // Both providers are asked again on each call, so whether clients share a pool depends on how
    // the pool provider is scoped.
    return provideClient(networkModule, levelProvider.get(), poolProvider.get());
  }
  
  public static LoggingOkHttpClientProvider create(NetworkModule networkModule, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor.Level> levelProvider, javax.inject.Provider<ConnectionPool> poolProvider) {
    return new LoggingOkHttpClientProvider(networkModule, levelProvider, poolProvider);
  }
  
  public static OkHttpClient provideClient(NetworkModule instance, okhttp3.logging.HttpLoggingInterceptor.Level loggingLevel, ConnectionPool pool) {
    return (OkHttpClient) ProvisionChecks.checkProvided(instance.provideOkHttpClient(loggingLevel, pool));
  }
}
