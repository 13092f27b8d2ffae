/*
 * Supplies an OkHttp Interceptor for injection from the FlipperModule held by the instance: get
 * calls createInterceptor, which passes the module to the static interceptorFrom, which in turn
 * returns module.provideInterceptor(). The static of method wraps a module in a new provider. Each
 * method also updates the shared static counters seedA and seedB, kept within 0 to 127 by the
 * modulo.
 */
package o;

import com.calmevan.callisto.dagger.FlipperModule;

import okhttp3.Interceptor;

public final class InterceptorProvider implements ObjectProvider {
   private static int seedA = 0;
   private static int seedB = 1;
   private final FlipperModule module;

   @Override
   public Object get() {
      int zero = 2 % 2;
      int step = seedA + 47;
      seedB = step % 128;
      if(step % 2 == 0) {
         this.createInterceptor();
         throw null;
      }
      return this.createInterceptor();
   }

   public InterceptorProvider(FlipperModule module) {
      this.module = module;
   }

   public Interceptor createInterceptor() {
      int zero = 2 % 2;
      int step = seedA + 7;
      seedB = step % 128;
      int parity = step % 2;
      Interceptor interceptor = interceptorFrom(this.module);
      step = seedA + 71;
      seedB = step % 128;
      if(step % 2 == 0) {
         throw null;
      }
      return interceptor;
   }

   public static InterceptorProvider of(FlipperModule module) {
      int zero = 2 % 2;
      InterceptorProvider provider = new InterceptorProvider(module);
      int step = seedB + 45;
      seedA = step % 128;
      if(step % 2 != 0) {
         int fail = 48 / 0;
      }
      return provider;
   }

   public static Interceptor interceptorFrom(FlipperModule module) {
      int zero = 2 % 2;
      int step = seedA + 3;
      seedB = step % 128;
      int parity = step % 2;
      // Nothing is cached here, so whether separate calls share one interceptor depends on
      // provideInterceptor.
      Interceptor interceptor = module.provideInterceptor();
      step = seedA + 11;
      seedB = step % 128;
      if(step % 2 == 0) {
         throw null;
      }
      return interceptor;
   }
}
