/*
 * Process-wide singleton holding five concurrent maps keyed by Long: two sorted skip-list maps and
 * three hash maps, all created eagerly with the single instance that getInstance() returns.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class TypeCache {

  private static final Logger logger = Logger.getLogger(TypeCache.class.getName());

  /**
   * Created during class initialization, so getInstance() needs no locking and every caller gets
   * the same object.
   */
  private static final TypeCache INSTANCE = new TypeCache();

  /**
   * ConcurrentSkipListMap keeps keys in ascending Long order and offers range views, unlike the
   * ConcurrentHashMap fields below.
   */
  private final ConcurrentNavigableMap<Long, Object> defaultMap =
      new ConcurrentSkipListMap<Long, Object>();
  private final ConcurrentNavigableMap<Long, Object> sortedMap =
      new ConcurrentSkipListMap<Long, Object>();
  private final ConcurrentMap<Long, Object> stubMap =
      new ConcurrentHashMap<Long, Object>();
  private final ConcurrentMap<Long, Object> valueMap =
      new ConcurrentHashMap<Long, Object>();
  private final ConcurrentMap<Long, Object> cache =
      new ConcurrentHashMap<Long, Object>();

  public static TypeCache getInstance() {
    return INSTANCE;
  }

}
