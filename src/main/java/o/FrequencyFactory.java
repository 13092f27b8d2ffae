/*
 * Gives callers a new, empty Apache Commons Math Frequency on each call.
 */
package o;

import org.apache.commons.math.stat.Frequency;

public final class FrequencyFactory {
   public static final Frequency create() {
      return new Frequency();
   }
}
