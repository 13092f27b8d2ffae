/*
 * Keeps weakly held entries, each pairing an ImageVector with the configuration flags it depends
 * on, keyed by a theme and an int id. find returns null when the entry was never stored or has
 * been collected. removeStale takes a configuration change mask and drops collected entries along
 * with those the change affects. ThemeKey and ImageVectorEntry define value equality, so lookups
 * match on contents rather than on identity.
 */
package o

import androidx.compose.ui.graphics.vector.ImageVector as MotionButton
import android.content.res.Configuration
import android.content.res.Resources
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * A cache of ImageVectors and their configuration.
 */
internal class ButtonCache {
  /**
   * Values are weak references, so an entry survives only while something else holds it. Keys stay
   * in the map until removeStale or clear removes them.
   */
  private val cache = HashMap<ThemeKey, WeakReference<ImageVectorEntry>>()

  fun find(channel: ThemeKey): ImageVectorEntry? = cache[channel]?.get()

  /**
   * The explicit iterator lets entries be removed during the walk without a
   * ConcurrentModificationException.
   */
  fun removeStale(changes: Int) {
    val iterator = cache.entries.iterator()
    while (iterator.hasNext()) {
      val entry = iterator.next()
      val imageVector = entry.value.get()
      // An entry is dropped when it has been collected, or when Configuration.needNewResources
      // reports that the changes touch its configFlags.
      if (imageVector == null ||
        Configuration.needNewResources(changes, imageVector.configFlags)
      ) {
        iterator.remove()
      }
    }
  }

  /**
   * Replaces any entry stored under an equal key.
   */
  fun put(channel: ThemeKey, entry: ImageVectorEntry) {
    cache[channel] = WeakReference(entry)
  }

  fun clear() {
    cache.clear()
  }

  class ImageVectorEntry(val imageVector: MotionButton, val configFlags: Int) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ImageVectorEntry) return false

      if (imageVector != other.imageVector) return false
      if (configFlags != other.configFlags) return false

      return true
    }

    override fun hashCode(): Int {
      var result = imageVector.hashCode()
      result = 31 * result + configFlags
      return result
    }

    override fun toString(): String {
      return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
  }

  /**
   * Equality uses theme equality plus the id, so separate key instances with the same theme and id
   * find the same entry.
   */
  class ThemeKey(private val theme: Resources.Theme, private val id: Int) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ThemeKey) return false

      if (theme != other.theme) return false
      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      var result = theme.hashCode()
      result = 31 * result + id
      return result
    }

    override fun toString(): String {
      return "Key(theme=$theme, id=$id)"
    }
  }
}
