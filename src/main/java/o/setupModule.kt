/*
 * Declares an injectable open class whose cancel ignores its list. It also nests a bidirectional
 * iterator that serves elements from an inner KotlinModule iterator first, then from a values
 * array.
 */
package o

import com.raltabex.dto.music.LikedTrack
import javax.inject.Inject

open class setupModule @Inject constructor() : findCollectionLikeSerializer() {
  open fun cancel(likedTracks: List<LikedTrack>) {
  }

  class addMixIn<T> : objectSingletonInstance<T> {
    private val values: Array<T>
    private val cancel: KotlinModule<T>

    constructor(elements: Array<Any?>, values: Array<T>, index: Int, size: Int, depth: Int) : super(index, size) {
      this.values = values
      val cancelAll = getSingletonSupport.cancelAll(size)
      val min = index.coerceAtMost(cancelAll)
      cancel = KotlinModule(elements, min, cancelAll, depth)
    }

    override fun next(): T {
      values()
      return if (cancel.hasNext()) {
        valueOf(cancelAll() + 1)
        cancel.next()
      } else {
        // Array index is the outer position minus the inner count: with cancelAll() at 6 and
        // cancel.valueOf() at 4, this reads values[2].
        val t = values[cancelAll() - cancel.valueOf()]
        valueOf(cancelAll() + 1)
        t
      }
    }

    override fun previous(): T {
      cancel()
      return if (cancelAll() > cancel.valueOf()) {
        valueOf(cancelAll() - 1)
        values[cancelAll() - cancel.valueOf()]
      } else {
        valueOf(cancelAll() - 1)
        cancel.previous()
      }
    }
  }
}
