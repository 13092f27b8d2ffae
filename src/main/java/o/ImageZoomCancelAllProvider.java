/*
 * Provides workout stat item view subcomponent factories for the workout details fragment graph.
 * get() obtains the factory from newCancelAll(), which builds a new
 * AppComponent.WorkoutStatItemViewSubcomponentFactory from four of the owner's components. Both
 * methods then step the shared static counters sequence and counter, each kept mod 128.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release;

import javax.inject.Provider;

class ImageZoomCancelAllProvider implements Provider {
   private static int sequence;
   private static int counter = 1;
   final AppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

   ImageZoomCancelAllProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the null-dereference branches are obfuscation filler.
   @Override
   public Object get() {
      // counter starts at 1, and newCancelAll only stores an even sequence plus 71 in it, so
      // counter stays odd and this step is even. On the first call the step is 1+13=14.
      int step = counter + 13;
      sequence = step % 128;
      WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory factory;
      // Either branch gets the factory from the same newCancelAll() call.
      if (step % 2 != 0) {
         factory = this.newCancelAll();
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         factory = this.newCancelAll();
      }

      // counter is odd here, so step is even and the factory is returned. On the first call this
      // is 85+17=102.
      step = counter + 17;
      sequence = step % 128;
      if (step % 2 == 0) {
         return factory;
      }

      try {
         int length = ((Object[]) null).length;
         return factory;
      } catch (Throwable e) {
         throw e;
      }
   }

   public WorkoutDetailsFragmentModule_ContributesWorkoutStatItemView$post_workout_summary_release.WorkoutStatItemViewSubcomponent.Factory newCancelAll() {
      AppComponent.WorkoutStatItemViewSubcomponentFactory factory;
      try {
         // Creates a fresh factory on every call. Nothing is cached, so two get() calls return
         // distinct objects.
         factory = new AppComponent.WorkoutStatItemViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfComponent(this.owner));
      } catch (Exception e) {
         throw e;
      }

      // sequence is even, so step is odd and the early return applies. On the first call this is
      // 14+71=85.
      int step = sequence + 71;
      counter = step % 128;
      if (step % 2 != 0) {
         return factory;
      }

      try {
         int length = ((Object[]) null).length;
         return factory;
      } catch (Throwable e) {
         throw e;
      }
   }
}
