/*
 * Presents a MetadataMap as a set of its entries. add, remove, contains, clear and size all read
 * or change the backing map directly, and iteration is handed to a MetadataEntryIterator over the
 * same map.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class MetadataEntrySet extends AbstractSet
{
  final MetadataMap map;

  /**
   * The marker argument is not stored.
   */
  MetadataEntrySet(MetadataMap metadata, AccessMarker marker)
  {
    this.map = metadata;
  }

  @Override
  public final boolean add(Object object)
  {
    Map.Entry entry = (Map.Entry) object;
    if (!contains(entry)) {
      // The key is cast to Comparable before putEntry, so keys must implement it.
      this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }

  @Override
  public final void clear()
  {
    this.map.clear();
  }

  @Override
  public final boolean contains(Object object)
  {
    Map.Entry entry = (Map.Entry) object;
    Object stored = this.map.get(entry.getKey());
    Object value = entry.getValue();
    // An identical value, including two nulls, counts as present; otherwise the stored value must
    // be non-null and equal.
    if (stored != value) {
      if (stored == null) {
        return false;
      }
      if (!stored.equals(value)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean remove(Object object)
  {
    Map.Entry entry = (Map.Entry) object;
    // A matching key with a different value leaves the map unchanged and returns false.
    if (contains(entry)) {
      this.map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public final int size()
  {
    return this.map.size();
  }

  @Override
  public final Iterator iterator()
  {
    return new MetadataEntryIterator(this.map, null);
  }
}
