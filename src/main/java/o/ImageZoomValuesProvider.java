/*
 * Supplies form breakdown average line view subcomponent factories in the workout details fragment
 * graph. get() hands off to newValueOf(), which creates a new
 * AppComponent.FormBreakdownAverageLineViewSubcomponentFactory from the owner's root, outer,
 * parent and self components. Both methods write sequence from counter, a static that nothing in
 * this class changes.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release;

import javax.inject.Provider;

class ImageZoomValuesProvider implements Provider {
   /**
    * This field is private and never reassigned, so it stays 1 and the derived steps are fixed:
    * 126 in get() and 32 in newValueOf().
    */
   private static int counter = 1;
   private static int sequence;
   final AppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

   ImageZoomValuesProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the null-dereference branch are obfuscation filler.
   @Override
   public Object get() {
      int step = counter + 125;
      sequence = step % 128;
      WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release.FormBreakdownAverageLineViewSubcomponent.Factory factory;
      // 126 is even, so the first branch builds the factory.
      if (step % 2 == 0) {
         factory = this.newValueOf();
      } else {
         try {
            factory = this.newValueOf();
         } catch (Exception e) {
            throw e;
         }

         try {
            ((Object) null).hashCode();
         } catch (Throwable e) {
            throw e;
         }
      }

      return factory;
   }

   public WorkoutDetailsFragmentModule_ContributesFormBreakdownAverageLineView$post_workout_summary_release.FormBreakdownAverageLineViewSubcomponent.Factory newValueOf() {
      // There is no try block here, so a failure in an owner accessor or the constructor
      // propagates straight out of get().
      AppComponent.FormBreakdownAverageLineViewSubcomponentFactory factory = new AppComponent.FormBreakdownAverageLineViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfComponent(this.owner));
      int step = counter + 31;
      sequence = step % 128;
      int parity = step % 2;
      return factory;
   }
}
