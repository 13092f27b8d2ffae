/*
 * Maps a key to a KeyedEntry by passing the held function and the key to NullKeyHelper.mapKey,
 * stepping the shared static counters around the call.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class NullKeyedMapper implements ValueMapper {
   // Counters stepped on every call; their parity selects branches that throw.
   private static int state;
   private static int seed = 1;
   public final Function1 function;

   public NullKeyedMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object key) {
      int step = state + 19;
      seed = step % 128;
      int parity = step % 2;
      KeyedEntry entry = NullKeyHelper.mapKey(function, key);
      // Both updates read state, which this method never writes, so seed ends as (state + 27) %
      // 128.
      int nextStep = state + 27;
      seed = nextStep % 128;
      if (nextStep % 2 == 0) {
         ((Object) null).hashCode();
      }
      return entry;
   }
}
