/*
 * Acts as a read-only set of map entries backed by a map and an element array. Membership is
 * answered by looking the entry's key up in the map, while iteration and copying into an array go
 * through the object returned by setIconSize(). The reported size is the count given at
 * construction; the offset argument is not stored.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class KotshiModuleItemWithTextJsonAdapter extends escapeThrowable {
   private final transient getEventLoopkotlinx_coroutines_core map;
   private final transient Object[] elements;
   private final transient int size;

   KotshiModuleItemWithTextJsonAdapter(getEventLoopkotlinx_coroutines_core srcMap, Object[] elements, int offset, int size) {
      this.map = srcMap;
      this.elements = elements;
      this.size = size;
   }

   @Override
   final CollectionThumbnailEpoxyModelExternalSyntheticLambda0 ChannelKtcollect1() {
      return new createAndPutNewMultiplexer(this);
   }

   @Override
   final int ProtoBufTypeBuilder(Object[] array, int offset) {
      return this.setIconSize().ProtoBufTypeBuilder(array, offset);
   }

   @Override
   public final StandardScaleGestureDetectorSimpleStandardOnScaleGestureListener accessgetALLcp() {
      return this.setIconSize().ProtoBufTypeBuilder(0);
   }

   @Override
   public final boolean contains(Object candidate) {
      // An entry matches only when its value is non-null and equals the map's value for its key.
      // For example, (k, v) matches only if map.get(k) equals v; a null value or a non-entry
      // candidate gives false.
      if (candidate instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) candidate;
         Object key = entry.getKey();
         Object value = entry.getValue();
         if (value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      return this.setIconSize().ProtoBufTypeBuilder(0);
   }

   @Override
   final boolean findIgnoreUnknownProperties() {
      throw null;
   }

   @Override
   public final int size() {
      return this.size;
   }

   /**
    * These package-level accessors return the backing array itself, not a copy, plus the stored
    * count.
    */
   static Object[] elementsOf(KotshiModuleItemWithTextJsonAdapter adapter) {
      return adapter.elements;
   }

   static int sizeOf(KotshiModuleItemWithTextJsonAdapter adapter) {
      return adapter.size;
   }
}
