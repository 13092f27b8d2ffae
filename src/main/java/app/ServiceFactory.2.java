/*
 * Supplies TrainingProgramsService instances. The client is taken from its provider right away.
 * The cache and tracker providers are wrapped by LazyProviders.lazy into dagger Lazy handles. All
 * three go to the TrainingProgramsInjectorsModule companion, and its result passes through
 * NullChecks.requireProvided. get() hands off to provide().
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.TrainingProgramsInjectorsModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ServiceFactory implements ObjectFactory {
   // Control-flow counters updated on every call.
   private static int seed = 1;
   private static int counter;
   /**
    * Wrapped as a Lazy handle, so the tracker is only resolved if the service asks for it.
    */
   private Provider<TrainingProgramsTracker> trackerProvider;
   private Provider<TrainingProgramsClient> clientProvider;
   private Provider<TrainingProgramsCache> cacheProvider;

   @Override
   public Object get() {
      int step = seed + 69;
      counter = step % 128;
      int remainder = step % 2;
      TrainingProgramsService service = this.provide();
      step = seed + 39;
      counter = step % 128;
      if (step % 2 != 0) {
         ((Object)null).hashCode();
      }

      return service;
   }

   public TrainingProgramsService provide() {
      int step = seed + 31;
      counter = step % 128;
      int remainder = step % 2;
      // Only the client is resolved here. The service receives the cache and tracker as Lazy
      // handles, not as ready instances.
      TrainingProgramsService service = provideService(this.clientProvider.get(), LazyProviders.lazy(this.cacheProvider), LazyProviders.lazy(this.trackerProvider));
      step = seed + 113;
      counter = step % 128;
      remainder = step % 2;
      return service;
   }

   public static TrainingProgramsService provideService(TrainingProgramsClient client, Lazy<TrainingProgramsCache> cache, Lazy<TrainingProgramsTracker> tracker) {
      int step = seed + 7;
      counter = step % 128;
      int remainder = step % 2;
      // The service returned is the module's result after it passes through requireProvided.
      TrainingProgramsService service = NullChecks.requireProvided(TrainingProgramsInjectorsModule.Companion.provideTrainingProgramsService(client, cache, tracker));
      step = seed + 105;
      counter = step % 128;
      remainder = step % 2;
      return service;
   }
}
