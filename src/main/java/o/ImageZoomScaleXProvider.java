/*
 * Provides split pace row view subcomponent factories for the workout details fragment graph.
 * get() asks newValueOf() for a new AppComponent.SplitPaceRowViewSubcomponentFactory, built from
 * four components of the owning subcomponent, and returns it. Both methods advance the static
 * counters counter and sequence, which every instance shares and which stay within 0..127.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release;

import javax.inject.Provider;

class ImageZoomScaleXProvider implements Provider {
   private static int counter = 1;
   private static int sequence;
   final AppComponent.WorkoutDetailsFragmentSubcomponentImpl owner;

   ImageZoomScaleXProvider(AppComponent.WorkoutDetailsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the division by zero branch are obfuscation filler.
   @Override
   public Object get() {
      WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory factory;
      int step;
      try {
         // sequence is always even, because each write to it adds an odd constant to an odd
         // counter. So step is odd and the parity check below is skipped. On the first call the
         // step is 0+31=31.
         step = sequence + 31;
         counter = step % 128;
         factory = this.newValueOf();
      } catch (Exception e) {
         throw e;
      }

      if (step % 2 == 0) {
         try {
            int quotient = 8 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      // On the first call, newValueOf has set sequence to 31+77=108, and this write replaces it
      // with (31+125)%128=28.
      step = counter + 125;
      sequence = step % 128;
      int parity = step % 2;
      return factory;
   }

   public WorkoutDetailsFragmentModule_ContributesSplitPaceRowView$post_workout_summary_release.SplitPaceRowViewSubcomponent.Factory newValueOf() {
      // This is not wrapped in a try block, so any exception from the owner accessors or the
      // constructor reaches get() directly.
      AppComponent.SplitPaceRowViewSubcomponentFactory factory = new AppComponent.SplitPaceRowViewSubcomponentFactory(AppComponent.WorkoutDetailsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.outerComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.WorkoutDetailsFragmentSubcomponentImpl.selfComponent(this.owner));
      int step = counter + 77;
      sequence = step % 128;
      int parity = step % 2;
      return factory;
   }
}
