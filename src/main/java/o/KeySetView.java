/*
 * Exposes the keys of a wrapped _explicitClassOrOb as a set. Size and membership are delegated to
 * the map, and iteration walks the map through a stop iterator.
 */
package o;

import java.util.Iterator;

public final class KeySetView<K, V>
  extends kotlin.collections.AbstractSet<K>
  implements getKeepAliveTime<K>
{
  private final _explicitClassOrOb<K, V> map;
  
  public KeySetView(_explicitClassOrOb<K, V> map)
  {
    this.map = map;
  }
  
  @Override
  public int getSize()
  {
    return this.map.size();
  }
  
  @Override
  public boolean contains(Object element)
  {
    // The cast to K is unchecked, so any object is passed to containsKey.
    return this.map.containsKey((K) element);
  }
  
  @Override
  public Iterator<K> iterator()
  {
    return new stop(this.map.getCertificatePinner());
  }
}
