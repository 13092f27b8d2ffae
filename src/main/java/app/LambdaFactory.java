/*
 * Produces a FilterLambda from an injected FilterProperty for dependency injection. get() goes
 * through resolve(), which fetches the property from the provider and hands it to the static
 * buildLambda(). There ScheduleFilterFragmentModule.Companion builds the lambda, and
 * ArrayType.values processes it before it is returned. The static counters are rewritten on every
 * call, and the modulo keeps each one in the range 0 to 127.
 */
package app;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFilterFragmentModule;

import javax.inject.Provider;

import o.ArrayType;

public final class LambdaFactory implements dagger.internal.Factory {
   // Counters driving the opaque branch checks below
   private static int counter = 1;
   private static int otherCounter;
   /**
    * Queried once per resolve() call; nothing is cached between calls.
    */
   private final Provider<FilterProperty> provider;

   public LambdaFactory(Provider<FilterProperty> provider) {
      this.provider = provider;
   }

   @Override
   public Object get() {
      int step = counter + 31;
      otherCounter = step % 128;
      FilterLambda lambda;
      if (step % 2 != 0) {
         lambda = this.resolve();
         ((Object) null).hashCode();
      } else {
         lambda = this.resolve();
      }

      step = otherCounter + 119;
      counter = step % 128;
      return lambda;
   }

   public FilterLambda resolve() {
      int step = otherCounter + 95;
      counter = step % 128;
      FilterLambda lambda = buildLambda(this.provider.get());
      step = counter + 101;
      otherCounter = step % 128;
      if (step % 2 != 0) {
         int quotient = 52 / 0;
      }

      return lambda;
   }

   /**
    * Static entry point that wraps the provider in a new factory without resolving it.
    */
   public static LambdaFactory create(Provider<FilterProperty> provider) {
      LambdaFactory factory = new LambdaFactory(provider);
      int step = counter + 53;
      otherCounter = step % 128;
      return factory;
   }

   public static FilterLambda buildLambda(FilterProperty provider) {
      int step = otherCounter + 85;
      counter = step % 128;
      FilterLambda lambda = ArrayType.values(ScheduleFilterFragmentModule.Companion.provideFilterLambda(provider));
      step = counter + 61;
      otherCounter = step % 128;
      return lambda;
   }
}
