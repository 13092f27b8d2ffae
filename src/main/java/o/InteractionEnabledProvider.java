/*
 * Provides workout card view subcomponent factories for the workout list fragment graph. get()
 * obtains a factory from newChannel(), which constructs a new
 * AppComponent.WorkoutCardViewMobileSubcomponentFactory from five components of the owner, among
 * them access$5300 and outer, and returns it. Both methods write the static counters sequence and
 * counter, which every instance shares.
 */
package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release;

import javax.inject.Provider;

class InteractionEnabledProvider implements Provider {
   private static int sequence = 1;
   private static int counter;
   final AppComponent.WorkoutListFragmentSubcomponentImpl owner;

   InteractionEnabledProvider(AppComponent.WorkoutListFragmentSubcomponentImpl m$owner) {
      try {
         this.owner = m$owner;
      } catch (Exception e) {
         throw e;
      }
   }

   // The counter arithmetic and the division by zero branch are obfuscation filler.
   @Override
   public Object get() {
      boolean even = false;
      // counter starts at 0 and is only ever set to an odd sequence plus 85 or 93, so it stays
      // even and this step is odd. On the first call the step is 0+33=33, so even is false.
      int step = counter + 33;
      sequence = step % 128;
      if (step % 2 == 0) {
         even = true;
      }

      WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.WorkoutCardViewMobileSubcomponent.Factory factory;
      label19: {
         label18: {
            try {
               // When even is false, break label18 leaves the inner labelled block and lands on
               // the assignment after it, which builds the factory with newChannel().
               if (!even) {
                  break label18;
               }

               factory = this.newChannel();
            } catch (Exception e) {
               throw e;
            }

            try {
               int quotient = 64 / 0;
               break label19;
            } catch (Throwable e) {
               throw e;
            }
         }

         // Reached from the break above. Both paths through the labels end with a factory from
         // newChannel().
         factory = this.newChannel();
      }

      // On the first call, newChannel has set counter to 33+85=118, and this overwrites it with
      // 33+93=126.
      step = sequence + 93;
      counter = step % 128;
      step = step % 2;
      return factory;
   }

   public WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.WorkoutCardViewMobileSubcomponent.Factory newChannel() {
      AppComponent.WorkoutCardViewMobileSubcomponentFactory factory;
      try {
         factory = new AppComponent.WorkoutCardViewMobileSubcomponentFactory(AppComponent.WorkoutListFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutListFragmentSubcomponentImpl.access$5300(this.owner), AppComponent.WorkoutListFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutListFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutListFragmentSubcomponentImpl.selfComponent(this.owner));
      } catch (Exception e) {
         throw e;
      }

      // This runs only after construction succeeds, so a failing accessor leaves counter
      // unchanged.
      int step = sequence + 85;
      counter = step % 128;
      step = step % 2;
      return factory;
   }
}
