/*
 * Builds ProvidedResource instances from a ResourceSource taken from an injected Provider on each
 * call. get delegates to getResource, which asks the provider for a source and passes it to
 * createResource; each of these methods, and create, also overwrites the shared static state
 * counter.
 */
package app;

import javax.inject.Provider;

public final class ProvidedResourceFactory implements InstanceFactory {
   // seed is never written, so every sum below is odd and the throwing branches are never taken.
   private static int seed;
   private static int state = 1;
   private final Provider<ResourceSource> provider;

   public ProvidedResourceFactory(Provider<ResourceSource> provider) {
      this.provider = provider;
   }

   public static ProvidedResourceFactory create(Provider<ResourceSource> provider) {
      int i = 2 % 2;
      ProvidedResourceFactory factory = new ProvidedResourceFactory(provider);
      int i1 = seed + 75;
      // With seed at its default 0, i1 is 75 and state becomes 75 % 128 = 75.
      state = i1 % 128;
      if (i1 % 2 == 0) {
         throw null;
      }
      return factory;
   }

   public static ProvidedResource createResource(ResourceSource provider) {
      int i = 2 % 2;
      ProvidedResource resource = new ProvidedResource(provider);
      int i1 = seed + 109;
      state = i1 % 128;
      if (i1 % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return resource;
   }

   public ProvidedResource getResource() {
      int i = 2 % 2;
      int i1 = seed + 53;
      state = i1 % 128;
      int i2 = i1 % 2;
      // provider.get() runs on every call, so each resource wraps whatever source the provider
      // returns at that moment.
      ProvidedResource resource = createResource(this.provider.get());
      int i3 = seed + 31;
      state = i3 % 128;
      int i4 = i3 % 2;
      return resource;
   }

   @Override
   public Object get() {
      int i = 2 % 2;
      int i1 = seed + 65;
      state = i1 % 128;
      if (i1 % 2 == 0) {
         getResource();
         ((Object) null).hashCode();
         throw null;
      }
      // Both get and getResource build a new ProvidedResource each time; nothing is cached between
      // calls.
      ProvidedResource resource = getResource();
      int i2 = seed + 3;
      state = i2 % 128;
      int i3 = i2 % 2;
      return resource;
   }
}
