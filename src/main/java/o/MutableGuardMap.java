/*
 * A LinkedHashMap that rejects null keys and values and can be frozen. Each mutator checks the
 * mutable flag first and throws UnsupportedOperationException once makeImmutable has run. Equality
 * and hashing work by content, comparing byte arrays element by element. The shared empty instance
 * from of() is frozen when the class loads.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MutableGuardMap<K, V> extends LinkedHashMap<K, V> {
   private static final MutableGuardMap EMPTY;

   static {
      MutableGuardMap emptyMap = new MutableGuardMap();
      EMPTY = emptyMap;
      // Frozen right after construction, so any put on the map returned by of() throws.
      emptyMap.makeImmutable();
   }

   /**
    * Starts true in both constructors; only makeImmutable clears it, and nothing sets it back.
    */
   private boolean mutable;

   private MutableGuardMap() {
      this.mutable = true;
   }

   private MutableGuardMap(Map<K, V> map) {
      super(map);
      this.mutable = true;
   }

   public static <K, V> MutableGuardMap<K, V> of() {
      return EMPTY;
   }

   /**
    * This map must be mutable even when other is empty.
    */
   public void copyFrom(MutableGuardMap<K, V> other) {
      this.checkMutable();
      if (!other.isEmpty()) {
         this.putAll(other);
      }

   }

   @Override
   public Set<Map.Entry<K, V>> entrySet() {
      // An empty map returns the immutable empty set instead of the live entry view.
      return (Set) (this.isEmpty() ? Collections.emptySet() : super.entrySet());
   }

   @Override
   public void clear() {
      this.checkMutable();
      super.clear();
   }

   @Override
   public V put(K key, V value) {
      this.checkMutable();
      Internal.checkNotNull(key);
      Internal.checkNotNull(value);
      return super.put(key, value);
   }

   @Override
   public void putAll(Map<? extends K, ? extends V> map) {
      this.checkMutable();
      // Every entry is checked before any is inserted, so a check that throws stops the call
      // before anything is stored.
      checkEntries(map);
      super.putAll(map);
   }

   @Override
   public V remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }

   private static void checkEntries(Map<?, ?> map) {
      Iterator iterator = map.keySet().iterator();

      while (iterator.hasNext()) {
         Object key = iterator.next();
         Internal.checkNotNull(key);
         Internal.checkNotNull(map.get(key));
      }

   }

   private static boolean valuesEqual(Object first, Object second) {
      // Two byte arrays compare by content; any other pair uses equals on the first value, which
      // must be non-null.
      return !(first instanceof byte[]) || !(second instanceof byte[]) ? first.equals(second) : Arrays.equals((byte[]) first, (byte[]) second);
   }

   /**
    * Equal when the maps have the same size and every key of first is in second with an equal
    * value; the loop returns true once the iterator runs out and false on the first mismatch.
    */
   static <K, V> boolean mapsEqual(Map<K, V> first, Map<K, V> second) {
      if (first == second) {
         return true;
      } else if (first.size() != second.size()) {
         return false;
      } else {
         Iterator iterator = first.entrySet().iterator();

         Map.Entry entry;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            entry = (Map.Entry) iterator.next();
         } while (second.containsKey(entry.getKey()) && valuesEqual(entry.getValue(), second.get(entry.getKey())));

         return false;
      }
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Map && mapsEqual(this, (Map) other);
   }

   private static int hashOf(Object value) {
      if (value instanceof byte[]) {
         // Byte arrays hash by content, so equal arrays give equal hashes, matching valuesEqual;
         // EnumLite values throw instead.
         return Internal.hashCode((byte[]) value);
      } else if (value instanceof Internal.EnumLite) {
         throw new UnsupportedOperationException();
      } else {
         return value.hashCode();
      }
   }

   /**
    * Sums key hash XOR value hash over all entries, so entry order does not matter; e.g. entries
    * hashing (3,5) and (1,1) give 6 + 0 = 6.
    */
   static <K, V> int hashOf(Map<K, V> map) {
      int hash = 0;

      Map.Entry entry;
      for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); hash += hashOf(entry.getKey()) ^ hashOf(entry.getValue())) {
         entry = (Map.Entry) iterator.next();
      }

      return hash;
   }

   @Override
   public int hashCode() {
      return hashOf(this);
   }

   public MutableGuardMap<K, V> copy() {
      // The copy is always mutable, even when this map is frozen.
      return this.isEmpty() ? new MutableGuardMap() : new MutableGuardMap(this);
   }

   public void makeImmutable() {
      this.mutable = false;
   }

   public boolean isMutable() {
      return this.mutable;
   }

   private void checkMutable() {
      if (!this.isMutable()) {
         throw new UnsupportedOperationException();
      }
   }
}
