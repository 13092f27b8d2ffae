/*
 * Caches ImageVector entries keyed by theme and resource id, holding each entry only through a
 * WeakReference so the garbage collector can reclaim it. Callers put and lookup entries, and
 * lookup returns null both for absent keys and for entries already collected. removeStaleEntries
 * prunes cleared references and entries whose stored configuration flags need new resources under
 * a given change mask. clear empties the map.
 */
package app

import androidx.compose.ui.graphics.vector.ImageVector
import android.content.res.Configuration
import android.content.res.Resources
import java.lang.ref.WeakReference

class ImageVectorCache {
  private val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

  fun lookup(properties: ImageVectorCache.Key): ImageVectorCache.ImageVectorEntry? {
    val ref = cache[properties]
    return ref?.get()
  }

  // Drops entries that were collected or that the given configuration change invalidates
  fun removeStaleEntries(i: Int) {
    // An explicit iterator lets entries be removed during the walk without a
    // ConcurrentModificationException.
    val iterator = cache.iterator()

    while (iterator.hasNext()) {
      val entry = iterator.next() as MutableMap.MutableEntry<*, *>
      val imageVectorEntry = (entry.value as WeakReference<*>).get() as ImageVectorCache.ImageVectorEntry?

      if (imageVectorEntry == null || Configuration.needNewResources(i, imageVectorEntry.configFlags)){
        iterator.remove()
      }

    }
  }

  fun put(properties: ImageVectorCache.Key, size: ImageVectorCache.ImageVectorEntry) {
    cache[properties] = WeakReference(size)
  }

  fun clear() {
    cache.clear()
  }

  class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int) {
    override fun toString(): String {
      return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }

    override fun hashCode(): Int {
      var result = imageVector.hashCode()
      result = result * 31 + configFlags
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ImageVectorEntry) return false

      if (imageVector != other.imageVector) return false
      if (configFlags != other.configFlags) return false

      return true
    }
  }

  class Key(private val theme: Resources.Theme, private val id: Int) {

    override fun toString(): String {
      return "Key(theme=$theme, id=$id)"
    }

    /**
     * Hash mixes theme and id the same way equals compares them, so an equal theme and id pair
     * finds the same entry.
     */
    override fun hashCode(): Int {
      var result = theme.hashCode()
      result = result * 31 + id
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Key) return false

      if (theme != other.theme) return false
      if (id != other.id) return false

      return true
    }
  }
}
