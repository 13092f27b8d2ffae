/*
 * Builds local value maps: either the shared empty map, or a map created for the pair's key and
 * holding the pair's value.
 */
package o;

import kotlin.Pair;

public final class ModifierLocalHelpers {
   public static final LocalValueMap getEmpty() {
      return (LocalValueMap) EmptyLocalValueMap.INSTANCE;
   }

   public static final <T> LocalValueMap create(Pair<? extends LocalKey<T>, ? extends T> entry) {
      SingleLocalValueMap map = new SingleLocalValueMap(entry.getFirst());
      map.set(entry.getFirst(), entry.getSecond());
      return (LocalValueMap) map;
   }
}
