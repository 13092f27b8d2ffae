/*
 * Supplies output graph view subcomponent factories within the workout details fragment graph.
 * get() calls newValueOf(), which constructs a new AppComponent.OutputGraphViewSubcomponentFactory
 * from the owner's root, outer, parent and self components. The static counters counter and
 * cancelAllState are stored mod 128, advanced in both methods and shared by all instances.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release;

import javax.inject.Provider;

class ImageZoomBoundsProvider implements Provider {
   private static int cancelAllState;
   private static int counter = 1;
   final AppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

   ImageZoomBoundsProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the null-dereference branch are obfuscation filler.
   @Override
   public Object get() {
      try {
         // From the start values step is 25. newValueOf then stores 25+95=120 in cancelAllState,
         // and the second step here is 120+29=149, kept as 21.
         int step = cancelAllState + 25;
         counter = step % 128;
         int parity = step % 2;
         WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release.OutputGraphViewSubcomponent.Factory factory = this.newValueOf();
         step = cancelAllState + 29;
         counter = step % 128;
         // cancelAllState is always even when read here, because newValueOf writes it only as an
         // odd counter plus 95. So this step is odd and the factory is returned at this point.
         if (step % 2 != 0) {
            return factory;
         }

         int length = ((Object[]) null).length;
         return factory;
      } catch (Throwable e) {
         throw e;
      }
   }

   public WorkoutDetailsFragmentModule_ContributesOutputGraphView$post_workout_summary_release.OutputGraphViewSubcomponent.Factory newValueOf() {
      try {
         AppComponent.OutputGraphViewSubcomponentFactory factory = new AppComponent.OutputGraphViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfComponent(this.owner));
         int step = counter + 95;
         cancelAllState = step % 128;
         // counter is odd on entry, so step is even and this early return is the one reached.
         if (step % 2 == 0) {
            return factory;
         }

         int length = ((Object[]) null).length;
         return factory;
      } catch (Throwable e) {
         throw e;
      }
   }
}
