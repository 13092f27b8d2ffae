/*
 * Merger that maps a workout-list response using request options. Arguments of the wrong type fail
 * the casts with ClassCastException. The static counters are shared by every instance.
 */
package o;

import com.raltabex.dto.WorkoutListAPIResponse;

public final class ResponseMerger implements Merger {
   // Counters advanced on every call; callers never read them.
   private static int sIndex = 0;
   private static int sCounter = 1;

   @Override
   public final Object merge(Object response, Object options) {
      int zero = 2 % 2;
      int step = sCounter + 121;
      sIndex = step % 128;
      int parity = step % 2;
      // The result comes entirely from ResponseMapper.mapResponse.
      WorkoutListAPIResponse merged = ResponseMapper.mapResponse((WorkoutListAPIResponse) response,
            (RequestContext.Options) options);
      int nextStep = sCounter + 43;
      sIndex = nextStep % 128;
      if (nextStep % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return merged;
   }
}
