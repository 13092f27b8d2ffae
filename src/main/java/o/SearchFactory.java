/*
 * Supplies SearchResult values by calling the module's search with a location and a segment from
 * the providers, then passing the module result through ArrayType.values. get calls createResult,
 * which calls the static search. Each step advances the shared static counters modulo 128, and
 * create, search and get can each throw depending on counter parity.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class SearchFactory implements ObjectSupplier {
   // Rolling counters; on some parities the methods below deliberately fail.
   private static int sequence = 0;
   private static int seed = 1;
   private final CallistoServiceModule module;
   private final Provider<SearchLocation> locationProvider;
   private final Provider<SearchSegment> segmentProvider;

   public SearchFactory(
      CallistoServiceModule module, Provider<SearchLocation> locationProvider, Provider<SearchSegment> segmentProvider
   ) {
      this.module = module;
      this.locationProvider = locationProvider;
      this.segmentProvider = segmentProvider;
   }

   public SearchResult createResult() {
      int next = sequence + 87;
      seed = next % 128;
      int parity = next % 2;
      SearchResult result = search(this.module, this.locationProvider.get(), this.segmentProvider.get());
      next = sequence + 79;
      seed = next % 128;
      parity = next % 2;
      return result;
   }

   public static SearchFactory create(
      CallistoServiceModule module, Provider<SearchLocation> locationProvider, Provider<SearchSegment> segmentProvider
   ) {
      SearchFactory factory = new SearchFactory(module, locationProvider, segmentProvider);
      int next = seed + 65;
      sequence = next % 128;
      // An odd seed + 65 throws ArithmeticException from the division by zero. From the initial
      // seed 1 the sum is 66, so the first create returns normally.
      if (next % 2 != 0) {
         int quotient = 16 / 0;
      }
      return factory;
   }

   public static SearchResult search(CallistoServiceModule module, SearchLocation location, SearchSegment segment) {
      int next = sequence + 55;
      seed = next % 128;
      int parity = next % 2;
      SearchResult result = ArrayType.values(module.search(location, segment));
      next = sequence + 7;
      seed = next % 128;
      // Throws NullPointerException when sequence + 7 is even, after the module search has already
      // run.
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return result;
   }

   @Override
   public Object get() {
      int next = seed + 11;
      sequence = next % 128;
      int parity = next % 2;
      SearchResult result = this.createResult();
      next = sequence + 51;
      seed = next % 128;
      // The same even-sum rule as in search, applied after createResult returns.
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return result;
   }
}
