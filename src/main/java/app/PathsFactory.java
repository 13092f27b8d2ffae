/*
 * Creates ApkLdPaths objects from a Photos value fetched through an injected provider. get() calls
 * create(), which resolves the provider and passes the result to the static build(), where the
 * ApkLdPaths constructor does the work. of() is the static way to obtain a factory.
 */
package app;

import javax.inject.Provider;

public final class PathsFactory implements dagger.internal.Factory {
   // Counters driving the opaque branch checks below
   private static int counter = 1;
   private static int otherCounter;
   /**
    * Resolved anew on every create() call, so each ApkLdPaths may receive a different Photos if
    * the provider does not cache.
    */
   private final Provider<Photos> photosProvider;

   @Override
   public Object get() {
      int step = counter + 85;
      otherCounter = step % 128;
      ApkLdPaths paths = this.create();
      step = counter + 17;
      otherCounter = step % 128;
      if (step % 2 != 0) {
         int quotient = 4 / 0;
      }

      return paths;
   }

   public PathsFactory(Provider<Photos> photosProvider) {
      this.photosProvider = photosProvider;
   }

   public ApkLdPaths create() {
      int step = otherCounter + 67;
      counter = step % 128;
      ApkLdPaths paths = build(this.photosProvider.get());
      step = counter + 27;
      otherCounter = step % 128;
      return paths;
   }

   public static PathsFactory of(Provider<Photos> photosProvider) {
      PathsFactory factory = new PathsFactory(photosProvider);
      int step = counter + 87;
      otherCounter = step % 128;
      if (step % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return factory;
   }

   public static ApkLdPaths build(Photos photos) {
      ApkLdPaths paths = new ApkLdPaths(photos);
      int step = otherCounter + 41;
      counter = step % 128;
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }

      return paths;
   }
}
