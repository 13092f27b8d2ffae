package o

/**
 * A mutable set view over a BackingMap, so clearing the set clears the map.
 */
internal abstract class AbstractMapSet<K, V, E>(
  map: BackingMap<K, V>
) : MutableSet<E> {
  /**
   * Size goes through count(), so a subclass that overrides count also changes size.
   */
  public final override val size: Int
    get() = count()




  public val map: BackingMap<K, V> = map
  public override fun clear() {
    map.clear()
  }

  public open fun count(): Int = map.size

  public override fun isEmpty(): Boolean = map.isEmpty()

}
