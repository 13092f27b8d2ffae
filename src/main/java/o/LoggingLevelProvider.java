/*
 * Supplies the HTTP logging level from an AppModule. get calls resolveLevel, which calls the
 * static levelFor, which returns module.provideLogLevel(). create builds an instance around a
 * module. Apart from that module, the only state is the static counters that every method updates.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingLevelProvider implements dagger.internal.Factory {
   /**
    * Set once in the constructor; it is the only source of the level.
    */
   private final AppModule module;
   private static int sNext = 0;
   private static int sState = 1;


   @Override
   public Object get() {
      try {
         int n = sNext + 59;
         sState = n % 128;
         int n2 = n % 2;
         HttpLoggingInterceptor.Level level = this.resolveLevel();
         int n3 = sNext + 43;
         sState = n3 % 128;
         int n4 = n3 % 2;
         return level;
      } catch (Exception e) {
         throw e;
      }
   }

   public LoggingLevelProvider(AppModule module) {
      this.module = module;
   }

   public HttpLoggingInterceptor.Level resolveLevel() {
      try {
         int n = sState + 19;
         sNext = n % 128;
         int n2 = n % 2;
         HttpLoggingInterceptor.Level level;
         if(n2 != 0) {
            level = levelFor(this.module);
            Object[] array = null;
            int length = array.length;
         } else {
            level = levelFor(this.module);
         }

         int n3 = sNext + 105;
         sState = n3 % 128;
         int n4 = n3 % 2;
         if(n4 != 0) {
            return level;
         } else {
            int n5 = 82 / 0;
            return level;
         }
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Static construction entry point; it wraps the module without calling it yet.
    */
   public static LoggingLevelProvider create(AppModule module) {
      LoggingLevelProvider provider = new LoggingLevelProvider(module);
      int n = sState + 69;
      sNext = n % 128;
      if(n % 2 != 0) {
         int n2 = 41 / 0;
         return provider;
      } else {
         return provider;
      }
   }

   /**
    * Static, so the level can be read from a module without a provider instance.
    */
   public static HttpLoggingInterceptor.Level levelFor(AppModule module) {
      try {
         int n = sNext + 65;
         sState = n % 128;
         int n2 = n % 2;
         HttpLoggingInterceptor.Level level = module.provideLogLevel();
         int n3 = sNext + 7;
         sState = n3 % 128;
         int n4 = n3 % 2;
         if(n4 == 0) {
            Object[] array = null;
            int length = array.length;
         }

         return level;
      } catch (Throwable e) {
         throw e;
      }
   }
}
