/*
 * Converts an android.location.Location's elapsed-realtime timestamp from nanoseconds to
 * milliseconds, truncating, so 1,999,999 ns becomes 1 ms.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class LocationElapsedTime {
   public static long elapsedRealtimeMillis(android.location.Location location) {
      return TimeUnit.NANOSECONDS.toMillis(ElapsedNanosReader.elapsedNanos(location));
   }

   static class ElapsedNanosReader {

      static long elapsedNanos(android.location.Location location) {
         return location.getElapsedRealtimeNanos();
      }
   }
}
