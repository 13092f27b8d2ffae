/*
 * Builds AppConfig objects from a ConfigSource supplied by an injected Provider. get() hands off
 * to provide(), which asks the provider for a source on each call and passes it to the static
 * provideConfig to construct the config. create() is the static way to obtain a factory. The two
 * static int fields are rewritten modulo 128 on each call, and all instances share them.
 */
package app;

import javax.inject.Provider;

public final class ConfigFactory implements ObjectFactory {
   // Control-flow counters updated on every call.
   private static int seed = 1;
   private static int counter;
   /**
    * Held rather than a ConfigSource itself, so the source is resolved each time provide runs.
    */
   private final Provider<ConfigSource> sourceProvider;

   @Override
   public Object get() {
      int step = counter + 19;
      seed = step % 128;
      int remainder = step % 2;
      AppConfig config = this.provide();
      step = seed + 103;
      counter = step % 128;
      remainder = step % 2;
      return config;
   }

   public ConfigFactory(Provider<ConfigSource> sourceProvider) {
      this.sourceProvider = sourceProvider;
   }

   public AppConfig provide() {
      int step = counter + 71;
      seed = step % 128;
      int remainder = step % 2;
      // The provider is called here on every provide call, and its result is not cached in the
      // factory.
      AppConfig config = provideConfig(this.sourceProvider.get());
      step = counter + 113;
      seed = step % 128;
      remainder = step % 2;
      return config;
   }

   public static ConfigFactory create(Provider<ConfigSource> sourceProvider) {
      ConfigFactory factory = new ConfigFactory(sourceProvider);
      int step = seed + 53;
      counter = step % 128;
      if (step % 2 != 0) {
         step = 68 / 0;
      }

      return factory;
   }

   public static AppConfig provideConfig(ConfigSource source) {
      AppConfig config = new AppConfig(source);
      int step = seed + 71;
      counter = step % 128;
      if (step % 2 != 0) {
         int failure = 36 / 0;
      }

      return config;
   }
}
