/*
 * Supplies a coil Fetcher built around an ObjectReader taken from an injected provider. get()
 * calls createFetcher(), which resolves the provider once and passes the reader to newFetching();
 * create() is the static way to obtain the factory itself.
 */
package app;

import coil.fetch.Fetcher;
import javax.inject.Provider;

import o.ObjectReader;

public final class FetcherFactory implements dagger.internal.Factory {
   // Counters driving the opaque branch checks below
   private static int counter = 1;
   private static int otherCounter;
   private final Provider<ObjectReader> provider;

   public FetcherFactory(Provider<ObjectReader> provider) {
      this.provider = provider;
   }

   /**
    * Each call resolves the provider again and yields a new Fetcher, so no instance is cached.
    */
   @Override
   public Object get() {
      int step = counter + 93;
      otherCounter = step % 128;
      Fetcher fetching = this.createFetcher();
      step = otherCounter + 109;
      counter = step % 128;
      return fetching;
   }

   public Fetcher createFetcher() {
      int step = counter + 97;
      otherCounter = step % 128;
      Fetcher fetching = newFetching(this.provider.get());
      step = counter + 3;
      otherCounter = step % 128;
      return fetching;
   }

   /**
    * The counter update runs after construction; while otherCounter is still at its starting 0,
    * this sets counter to 59.
    */
   public static FetcherFactory create(Provider<ObjectReader> provider) {
      FetcherFactory factory = new FetcherFactory(provider);
      int step = otherCounter + 59;
      counter = step % 128;
      return factory;
   }

   public static Fetcher newFetching(ObjectReader objectReader) {
      Fetcher fetching = new Fetcher(objectReader);
      int step = counter + 113;
      otherCounter = step % 128;
      return fetching;
   }
}
