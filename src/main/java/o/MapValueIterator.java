/*
 * Walks a flat key/value array two slots at a time, returning each value.
 */
package o;

public final class MapValueIterator<K, V> extends MapCollection<K, V, V> {
   @Override
   public V next() {
      Bounds.check(this.getOffset());
      this.setOffset(this.getOffset() + 2);
      // From offset 0 it moves to 2 and returns slot 1, the value after key 0.
      return (V)this.getArray()[this.getOffset() - 1];
   }
}
