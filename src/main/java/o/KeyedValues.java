/*
 * Wraps a map from typed keys to values, with equality and hashing defined over its entries.
 * equals needs the same class and size, then checks that each key of this map is in the other with
 * a matching value under _deprecated_onlyIfCached.findIgnoreUnknownProperties. hashCode sums a
 * per-entry hash, so iteration order does not change it. The constructor is private, so EMPTY is
 * the only instance built here.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class KeyedValues {
   public static final KeyedValues EMPTY;
   private final Map<Key<?>, Object> values;

   private KeyedValues(Map<Key<?>, Object> values) {
      this.values = values;
   }

   @Override
   public String toString() {
      return this.values.toString();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && this.getClass() == other.getClass()) {
         KeyedValues that = (KeyedValues)other;
         // Equal sizes plus every key of this map being found in the other means the two key sets
         // are the same, so only one direction needs checking.
         if(this.values.size() != that.values.size()) {
            return false;
         } else {
            Iterator<Entry<Key<?>, Object>> iterator = this.values.entrySet().iterator();

            while(iterator.hasNext()) {
               Entry<Key<?>, Object> entry = iterator.next();
               if(!that.values.containsKey(entry.getKey())) {
                  return false;
               }

               if(!_deprecated_onlyIfCached.findIgnoreUnknownProperties(entry.getValue(), that.values.get(entry.getKey()))) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash = 0;
      Iterator<Entry<Key<?>, Object>> iterator = this.values.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry<Key<?>, Object> entry = iterator.next();
         // Addition is order-independent, so two maps with the same entries hash alike even if
         // they iterate differently.
         hash += _deprecated_onlyIfCached.ProtoBufTypeBuilder(entry.getKey(), entry.getValue());
      }

      return hash;
   }

   static {
      EMPTY = new KeyedValues(Collections.emptyMap());
   }

   /**
    * Key does not override equals or hashCode, so map lookups match only the same Key instance,
    * never a different key with the same name.
    */
   public static final class Key<T> {
      private final String name;

      private Key(String name) {
         this.name = name;
      }

      /**
       * Each call makes a new Key, so of("a") twice gives two distinct keys that find different
       * entries.
       */
      public static <T> Key<T> of(String name) {
         return new Key<>(name);
      }

      @Override
      public String toString() {
         return this.name;
      }
   }
}
