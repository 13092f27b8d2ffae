/*
 * Builds ActivityHelper objects for dependency injection: get calls provideInstance, which reads
 * one activity and one dependency from the two providers and hands them to newInstance. Every
 * method but the constructor also advances two static counters shared by all instances, each kept
 * in the range 0 to 127 by a modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityHelperFactory implements dagger.internal.Factory {
   // Step counters advanced on every call.
   private static int sIndex = 0;
   /**
    * The two counters feed each other: get derives sIndex from sSeed, while create, newInstance
    * and provideInstance derive sSeed from sIndex.
    */
   private static int sSeed = 1;
   private final Provider<FragmentActivity> activityProvider;
   private final Provider<HelperDependency> dependencyProvider;

   public ActivityHelperFactory(Provider<FragmentActivity> activityProvider, Provider<HelperDependency> dependencyProvider) {
      this.activityProvider = activityProvider;
      this.dependencyProvider = dependencyProvider;
   }

   public static ActivityHelperFactory create(Provider<FragmentActivity> activityProvider, Provider<HelperDependency> dependencyProvider) {
      boolean even = false;
      ActivityHelperFactory factory = new ActivityHelperFactory(activityProvider, dependencyProvider);
      // With sIndex at 0, step is 73, so sSeed becomes 73 and the step is odd.
      int step = sIndex + 73;
      sSeed = step % 128;
      if (step % 2 == 0) {
         even = true;
      }

      // Throws a NullPointerException on an even step.
      if (even) {
         Object[] array = null;
         int length = array.length;
      }

      return factory;
   }

   public static ActivityHelper newInstance(FragmentActivity activity, HelperDependency dependency) {
      ActivityHelper helper = new ActivityHelper(activity, dependency);
      int step = sIndex + 107;
      sSeed = step % 128;
      int parity = step % 2;
      return helper;
   }

   @Override
   public Object get() {
      int step = sSeed + 25;
      sIndex = step % 128;
      // With sSeed at 73, step is 98, so sIndex becomes 98 and branch is 50, taking the else path.
      int branch = step % 2 != 0 ? 90 : 50;
      ActivityHelper helper;
      if (branch != 50) {
         helper = this.provideInstance();
         // Throws an ArithmeticException on an odd step.
         int quotient = 71 / 0;
      } else {
         helper = this.provideInstance();
      }

      step = sIndex + 5;
      sSeed = step % 128;
      int parity = step % 2;
      return helper;
   }

   public ActivityHelper provideInstance() {
      int step = sIndex + 107;
      sSeed = step % 128;
      int parity = step % 2;
      // Both providers are asked on each call, so the helper receives whatever instances they
      // yield at that moment.
      ActivityHelper helper = newInstance(this.activityProvider.get(), this.dependencyProvider.get());
      step = sSeed + 89;
      sIndex = step % 128;
      parity = step % 2;
      return helper;
   }
}
