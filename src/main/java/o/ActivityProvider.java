/*
 * Builds FlipperDiagnosticActivity instances as a dependency-injection factory. get() calls
 * createActivity(), which takes a DiagnosticDependency from the injected provider and hands it to
 * the static newActivity(). The static create() and newActivity() let callers build the factory,
 * or a single activity, without going through an instance.
 */
package o;

import javax.inject.Provider;

public final class ActivityProvider implements dagger.internal.Factory {
   /**
    * Asked again on every createActivity() call, so each activity receives whatever the provider
    * returns at that moment.
    */
   private final Provider<DiagnosticDependency> provider;
   private static int seed = 1;
   private static int state;

   public ActivityProvider(Provider<DiagnosticDependency> provider) {
      this.provider = provider;
   }

   public static ActivityProvider create(Provider<DiagnosticDependency> provider) {
      ActivityProvider factory = new ActivityProvider(provider);
      int next = seed + 51;
      state = next % 128;
      if(next % 2 != 0) {
         ((Object) null).hashCode();
      }

      return factory;
   }

   public static FlipperDiagnosticActivity newActivity(DiagnosticDependency dependency) {
      FlipperDiagnosticActivity activity = new FlipperDiagnosticActivity(dependency);
      int next = seed + 75;
      state = next % 128;
      int parity = next % 2;
      return activity;
   }

   public FlipperDiagnosticActivity createActivity() {
      int next = seed + 101;
      state = next % 128;
      FlipperDiagnosticActivity activity;
      if(next % 2 != 0) {
         activity = newActivity(this.provider.get());
         ((Object) null).hashCode();
      } else {
         activity = newActivity(this.provider.get());
      }

      return activity;
   }

   @Override
   public Object get() {
      int next = seed + 53;
      state = next % 128;
      FlipperDiagnosticActivity activity;
      if(next % 2 != 0) {
         activity = this.createActivity();
         ((Object) null).hashCode();
      } else {
         activity = this.createActivity();
      }

      next = seed + 41;
      state = next % 128;
      int parity = next % 2;
      return activity;
   }
}
