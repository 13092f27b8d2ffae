/*
 * Read-only view of a prefetch: readiness flag, result and keyed items.
 */
package o;

import java.util.List;

public interface PrefetchPositions<K, A>
{
  
  boolean isReady();

  PrefetchResult<K, A> getResult();

  List<PrefetchItem<K>> getItems();
}
