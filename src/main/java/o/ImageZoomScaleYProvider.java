/*
 * Supplies strive score view subcomponent factories within the workout details fragment graph.
 * get() returns what newCancelAll() constructs: a new
 * AppComponent.StriveScoreViewSubcomponentFactory wired from the owner's root, outer, parent and
 * self components. Both methods write the static counter, each time as cancelAllState plus a
 * constant, mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release;

import javax.inject.Provider;

class ImageZoomScaleYProvider implements Provider {
   /**
    * This field is private and never assigned in this class, so it stays 0 and every call computes
    * the same steps: 17, 45 and 25.
    */
   private static int cancelAllState;
   private static int counter = 1;
   final AppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

   ImageZoomScaleYProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the null-dereference branches are obfuscation filler.
   @Override
   public Object get() {
      int step = cancelAllState + 17;
      counter = step % 128;
      boolean odd;
      // With cancelAllState at 0 the step is 17, which is odd, so odd is set and the first branch
      // runs.
      if (step % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory factory;
      // Both branches take the factory from newCancelAll().
      if (odd) {
         factory = this.newCancelAll();
      } else {
         factory = this.newCancelAll();
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }

      step = cancelAllState + 25;
      counter = step % 128;
      // The step is 0+25=25, which is odd, so the final return is reached.
      if (step % 2 == 0) {
         try {
            int length = ((Object[]) null).length;
            return factory;
         } catch (Throwable e) {
            throw e;
         }
      }

      return factory;
   }

   public WorkoutDetailsFragmentModule_ContributesStriveScoreView$post_workout_summary_release.StriveScoreViewSubcomponent.Factory newCancelAll() {
      AppComponent.StriveScoreViewSubcomponentFactory factory = new AppComponent.StriveScoreViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfComponent(this.owner));
      int step = cancelAllState + 45;
      counter = step % 128;
      // The step is 0+45=45, which is odd, so this block is skipped and the last return is used.
      if (step % 2 == 0) {
         try {
            ((Object) null).hashCode();
            return factory;
         } catch (Throwable e) {
            throw e;
         }
      }

      return factory;
   }
}
