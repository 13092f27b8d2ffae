/*
 * Builds an ArchivedRidesCollector from a discipline and an optional sort by filling an
 * ArchivedRideFilter builder, then passing it to the collector with the injected repository,
 * store, mapper and dispatcher. The discipline is compared with a string that the companion's
 * decode routine recovers at run time. The builder gets a discipline only when the two differ. The
 * decoder looks up two helper methods by reflection, caches them in ReflectionRegistry.methodCache
 * under fixed keys, and runs them over one shared DecoderState.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.Sort
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

class ArchivedRidesUseCase @Injectable constructor(
  private val repository: ChallengeCardSource,
  private val store: ArchivedRideStore,
  private val mapper: ArchivedRidesMapper,
  private val dispatcher: ArchivedRidesDispatcher
) {

  fun createCollector(
    dictionary: Map<String, String>,
    discipline: String,
    archivedRidesSortingOptions: Sort?,
    scope: CoroutineScope
  ): ArchivedRidesCollector {
    // Each call gets its own builder, so settings from one collector are not carried into the
    // next.
    val builder = ArchivedRideFilter.builder()
    val decoded = arrayOfNulls<Any>(1)
    // Color.blue(0) is 0, so the seed passed is 31247, and decode writes its result into
    // decoded[0].
    decode(31247 - Color.blue(0), charArrayOf('\uad92', '\ud7b0', '\u59a1'), decoded)
    // Kotlin's != compares by equals. When discipline matches the decoded string, no discipline
    // filter is set.
    if (discipline != (decoded[0] as String).intern()) {
      builder.discipline(discipline)
    }
    // A null sort, or a sort that the mapper turns into null options, leaves sorting unset.
    if (archivedRidesSortingOptions != null) {
      val options = ArchivedRidesSortMapper.toSortingOptions(archivedRidesSortingOptions)
      if (options != null) {
        builder.sortingOptions(options)
      }
    }
    // The collector receives the builder itself, not a built filter.
    return ArchivedRidesCollector(scope, repository, store, builder, dictionary, mapper, dispatcher)
  }

  private companion object {
    /**
     * This value is not used directly. It is XORed with a second constant for each decoded value.
     */
    private val cipherKey = 6703814573901871148L

    // Decodes an encoded string literal into out[0].
    private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
      // Reflective invoke wraps exceptions thrown inside the invoked method. The catch below
      // rethrows the cause so callers see the underlying exception.
      try {
        // The seed and the running index both live in this state, which is passed to each
        // reflective call.
        val state = DecoderState()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        // The loop has no increment of its own. It ends only when the advance method moves
        // state.index forward.
        while (state.index < chars.size) {
          // The index is captured before the calls, so the value is stored at this character's
          // slot.
          val index = state.index
          val c = chars[state.index]
          // The method is resolved once and then served from the cache under this fixed key.
          var transform = ReflectionRegistry.methodCache.get(-1629093975)
          if (transform == null) {
            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
            val classIndex = 16 - KeyEvent.getDeadChar(0, 0)
            val minVolume = AudioTrack.getMinVolume()
            transform = (ReflectionRegistry.loadClass(
              packedPositionGroup,
              classIndex,
              ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar()
            ) as Class<*>)
              .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache.put(-1629093975, transform)
          }
          val value = (transform as Method).invoke(null, c.code, state, state) as Long
          // Only the low 16 bits of this value survive, because the second pass converts it with
          // toInt().toChar().
          values[index] = value xor (cipherKey xor 0x4f122820fd3855ffL)
          var advance = ReflectionRegistry.methodCache.get(-96569409)
          if (advance == null) {
            val first = TextUtils.indexOf("", '0') + 1
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            advance = (ReflectionRegistry.loadClass(
              first,
              15 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
              (AndroidCharacter.getMirror('0').code + 58346).toChar()
            ) as Class<*>)
              .getMethod("v", Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache.put(-96569409, advance)
          }
          (advance as Method).invoke(null, state, state)
        }
        // The second pass turns each long into a char and steps through the same advance method.
        val decodedChars = CharArray(length)
        // A reset is needed because the first pass left the index at chars.size.
        state.index = 0
        while (state.index < chars.size) {
          decodedChars[state.index] = values[state.index].toInt().toChar()
          // This uses the same cache key as the first pass, so the lookup normally hits the cache.
          var advance = ReflectionRegistry.methodCache.get(-96569409)
          if (advance == null) {
            advance = (ReflectionRegistry.loadClass(
              ViewConfiguration.getScrollDefaultDelay() shr 16,
              16 - ExpandableListView.getPackedPositionGroup(0L),
              (58393 - TextUtils.lastIndexOf("", '0')).toChar()
            ) as Class<*>)
              .getMethod("v", Any::class.java, Any::class.java)
            ReflectionRegistry.methodCache.put(-96569409, advance)
          }
          (advance as Method).invoke(null, state, state)
        }
        out[0] = String(decodedChars)
      } catch (e: Throwable) {
        // If there is no cause, the throwable is rethrown unchanged.
        throw e.cause ?: e
      }
    }
  }
}
