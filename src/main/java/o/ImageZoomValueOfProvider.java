/*
 * Provides full screen modal fragment subcomponent factories for the workout details fragment
 * graph. get() calls newValues2(), which builds a new
 * AppComponent.FullScreenModalFragmentSubcomponentFactory from four components of the owning
 * subcomponent, and returns that factory. Both methods write cancelAllState from sequence, which
 * nothing in the class assigns.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release;

import javax.inject.Provider;

class ImageZoomValueOfProvider implements Provider {
   private static int cancelAllState = 1;
   /**
    * This field is private and never assigned here, so it stays 0. get() therefore always computes
    * step 93, and newValues2() always stores 43.
    */
   private static int sequence;
   final AppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

   ImageZoomValueOfProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the null-dereference branch are obfuscation filler.
   @Override
   public Object get() {
      int step = sequence + 93;
      cancelAllState = step % 128;
      boolean even;
      // 93 is odd, so even is false and the first branch supplies the factory.
      if (step % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory factory;
      // Both branches obtain the factory through newValues2().
      if (!even) {
         try {
            factory = this.newValues2();
         } catch (Exception e) {
            throw e;
         }
      } else {
         try {
            factory = this.newValues2();
         } catch (Exception e) {
            throw e;
         }

         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }

      return factory;
   }

   public WorkoutDetailsFragmentModule_ContributesFullScreenModalFragment$post_workout_summary_release.FullScreenModalFragmentSubcomponent.Factory newValues2() {
      AppComponent.FullScreenModalFragmentSubcomponentFactory factory;
      try {
         // A new factory is made per call, and exceptions from the accessors or the constructor
         // are rethrown unchanged.
         factory = new AppComponent.FullScreenModalFragmentSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfComponent(this.owner));
      } catch (Exception e) {
         throw e;
      }

      // This is written after the factory exists, so a failed construction leaves cancelAllState
      // at the value get() stored.
      int step = sequence + 43;
      cancelAllState = step % 128;
      int parity = step % 2;
      return factory;
   }
}
