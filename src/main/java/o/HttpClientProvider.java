/*
 * Supplies an OkHttpClient through Dagger's Factory contract. get calls createClient, which
 * resolves one value from each injected provider and hands them to buildClient. The Platform
 * provider is the exception: it is passed on unresolved. buildClient delegates to
 * NetworkModule.provideOkHttpClient and passes the result through ProvidedValues.checkNotNull. The
 * static create method wraps the thirteen providers in a new instance. Two static counters are
 * shared by every instance and rewritten modulo 128 on each call, and their parity picks the
 * branch taken.
 */
package o;

import android.content.Context;

import com.calmevan.network.http.dagger.NetworkModule;
import com.raltabex.dto.Platform;
import com.raltabex.sensor.client.HardwareType;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientProvider implements dagger.internal.Factory {
   // Counters stepped on every call; their parity picks the branch taken.
   private static int flowCounter = 1;
   /**
    * Read at the start of get and createClient, and written by createClient, create and
    * buildClient.
    */
   private static int flowIndex = 0;
   private final NetworkModule networkModule;
   private final Provider<Context> contextProvider;
   private final Provider<ClientOption> valueProvider;
   /**
    * Despite its name, this holds the Platform provider, which is forwarded to buildClient as a
    * Provider rather than resolved.
    */
   private final Provider<Platform> appContext;
   private final Provider<ClientConsumer> consumerProvider;
   private final Provider<HttpLoggingInterceptor.Level> levelProvider;
   private final Provider<ConnectionPool> poolProvider;
   private final Provider<ClientFinder> finderProvider;
   private final Provider<ClientSerializer> serializerProvider;
   private final Provider<HardwareType> typeProvider;
   private final Provider<List<Interceptor>> interceptorsProvider;
   private final Provider<List<Interceptor>> networkInterceptorsProvider;
   private final Provider<Authenticator> authenticatorProvider;

   @Override
   public Object get() {
      // Example: with flowIndex 0, step is 7, which is odd, so flowCounter becomes 7 and the else
      // branch runs.
      int step = flowIndex + 7;
      flowCounter = step % 128;
      OkHttpClient client;
      // Both branches obtain the client the same way; only the parity of step decides between
      // them.
      if (step % 2 == 0) {
         client = createClient();
         // Throws ArithmeticException on this branch.
         int unused = 33 / 0;
      } else {
         client = createClient();
      }
      return client;
   }

   public HttpClientProvider(NetworkModule networkModule, Provider<Context> contextProvider, Provider<ClientOption> valueProvider, Provider<Platform> appContext, Provider<ClientConsumer> consumerProvider, Provider<HttpLoggingInterceptor.Level> levelProvider, Provider<ConnectionPool> poolProvider, Provider<ClientFinder> finderProvider, Provider<ClientSerializer> serializerProvider, Provider<HardwareType> typeProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<List<Interceptor>> networkInterceptorsProvider, Provider<Authenticator> authenticatorProvider) {
      this.networkModule = networkModule;
      this.contextProvider = contextProvider;
      this.valueProvider = valueProvider;
      this.appContext = appContext;
      this.consumerProvider = consumerProvider;
      this.levelProvider = levelProvider;
      this.poolProvider = poolProvider;
      this.finderProvider = finderProvider;
      this.serializerProvider = serializerProvider;
      this.typeProvider = typeProvider;
      this.interceptorsProvider = interceptorsProvider;
      this.networkInterceptorsProvider = networkInterceptorsProvider;
      this.authenticatorProvider = authenticatorProvider;
   }

   public OkHttpClient createClient() {
      int index = flowIndex;
      int step = index + 43;
      flowCounter = step % 128;
      int parity = step % 2;
      // Each get call here resolves its dependency at the moment createClient runs, so every call
      // asks the providers again.
      OkHttpClient client = buildClient(this.networkModule, this.contextProvider.get(), this.valueProvider.get(), this.appContext, this.consumerProvider.get(), this.levelProvider.get(), this.poolProvider.get(), this.finderProvider.get(), this.serializerProvider.get(), this.typeProvider.get(), this.interceptorsProvider.get(), this.networkInterceptorsProvider.get(), this.authenticatorProvider.get());
      // This reads flowCounter after buildClient has rewritten it, so the branch below follows
      // buildClient's update, not the step above. Example: flowIndex 0 gives flowCounter 43, then
      // buildClient sets flowIndex to 62 and flowCounter to 65, and flowIndex becomes (65+121)%128
      // = 58, which is even.
      step = flowCounter;
      flowIndex = (step + 121) % 128;
      if ((step + 121) % 2 != 0) {
         // Throws NullPointerException on this branch.
         Object nothing = null;
         nothing.hashCode();
         return client;
      } else {
         return client;
      }
   }

   /**
    * The platformProvider argument lands in the field named appContext.
    */
   public static HttpClientProvider create(NetworkModule networkModule, Provider<Context> contextProvider, Provider<ClientOption> valueProvider, Provider<Platform> platformProvider, Provider<ClientConsumer> consumerProvider, Provider<HttpLoggingInterceptor.Level> levelProvider, Provider<ConnectionPool> poolProvider, Provider<ClientFinder> finderProvider, Provider<ClientSerializer> serializerProvider, Provider<HardwareType> typeProvider, Provider<List<Interceptor>> interceptorsProvider, Provider<List<Interceptor>> networkInterceptorsProvider, Provider<Authenticator> authenticatorProvider) {
      HttpClientProvider provider = new HttpClientProvider(networkModule, contextProvider, valueProvider, platformProvider, consumerProvider, levelProvider, poolProvider, finderProvider, serializerProvider, typeProvider, interceptorsProvider, networkInterceptorsProvider, authenticatorProvider);
      int counter = flowCounter;
      // Example: with flowCounter 7, (7+39)%128 is 46, which is even, so flowIndex becomes 46 and
      // the else branch returns the provider.
      flowIndex = (counter + 39) % 128;
      if ((counter + 39) % 2 != 0) {
         // Throws NullPointerException on this branch.
         Object nothing = null;
         nothing.hashCode();
         return provider;
      } else {
         return provider;
      }
   }

   /**
    * Static, so it can build a client from already-resolved values without a factory instance;
    * only platformProvider arrives unresolved.
    */
   public static OkHttpClient buildClient(NetworkModule networkModule, Context context, ClientOption value, Provider<Platform> platformProvider, ClientConsumer consumer, HttpLoggingInterceptor.Level level, ConnectionPool pool, ClientFinder finder, ClientSerializer serializer, HardwareType type, List<Interceptor> interceptors, List<Interceptor> networkInterceptors, Authenticator authenticator) {
      int counter = flowCounter;
      flowIndex = (counter + 19) % 128;
      OkHttpClient client = ProvidedValues.checkNotNull(networkModule.provideOkHttpClient(context, value, platformProvider, consumer, level, pool, finder, serializer, type, interceptors, networkInterceptors, authenticator));
      counter = flowIndex;
      flowCounter = (counter + 3) % 128;
      return client;
   }
}
