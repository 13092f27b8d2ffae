/*
 * Supplies form breakdown row view subcomponent factories in the workout details fragment graph.
 * get() returns the result of newCancel(), which creates a new
 * AppComponent.FormBreakdownRowViewSubcomponentFactory from the owner's root, outer, parent and
 * self components. The two methods take turns writing the static counters cancelAllState and
 * valueOfState.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release;

import javax.inject.Provider;

class ImageZoomParentProvider implements Provider {
   private static int cancelAllState;
   private static int valueOfState = 1;
   final AppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

   ImageZoomParentProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the division by zero branch are obfuscation filler.
   @Override
   public Object get() {
      // cancelAllState is only written as an odd valueOfState plus 105, so it stays even and this
      // step is odd, which leads to the second branch. On the first call the step is 0+43=43.
      int step = cancelAllState + 43;
      valueOfState = step % 128;
      WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory factory;
      if (step % 2 == 0) {
         factory = this.newCancel();
         try {
            int quotient = 3 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         factory = this.newCancel();
      }

      return factory;
   }

   public WorkoutDetailsFragmentModule_ContributesFormBreakdownRowView$post_workout_summary_release.FormBreakdownRowViewSubcomponent.Factory newCancel() {
      try {
         // The factory is built before cancelAllState is written, so if an owner accessor fails,
         // that counter keeps its previous value.
         AppComponent.FormBreakdownRowViewSubcomponentFactory factory = new AppComponent.FormBreakdownRowViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfComponent(this.owner));
         // On the first call this is 43+105=148, stored mod 128 as 20.
         int step = valueOfState + 105;
         cancelAllState = step % 128;
         step = step % 2;
         return factory;
      } catch (Exception e) {
         // Rethrown unchanged to the caller of get().
         throw e;
      }
   }
}
