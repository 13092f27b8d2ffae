/*
 * Builds a filter flow that, on each emitted filter list, copies an ArchivedRideFilter's fields
 * into the store's selections and then moves the store's pending values into FilterState. Data
 * goes from store.filterFlow() through FilterFlowMapper.map and FilterFlowOperator.transform, and
 * onEach then has side effects on shared state: the store's selectedValues, singleValues and
 * pendingValues maps, plus state. The private lookups match raw strings to FilterValue objects by
 * filter slug. The companion's decode builds the type string that decides whether a pending value
 * is set alone or added.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.Filter
import com.raltabex.dto.FilterName
import com.raltabex.dto.FilterValue
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

public class FilterRepository @InjectedConstructor constructor(private val store: FilterStore, private val state: FilterState) {

  /**
   * The side effects run again on every emission, so each new filter list re-applies the ride
   * filter and drains whatever is pending at that moment.
   */
  public fun applyArchivedRideFilter(archivedRideFilter: ArchivedRideFilter): Flow<List<Filter>> = FilterFlowOperator
      .transform(FilterFlowMapper.map(store.filterFlow()))
      .onEach { filters ->
        val pairs = listOf(
            archivedRideFilter.instructorId() to FilterName.INSTRUCTOR_ID,
            ArchivedRideFilter.dispatch(
                arrayOf<Any?>(archivedRideFilter),
                2059329210,
                -2059329207,
                System.identityHashCode(archivedRideFilter)
            ) as String? to FilterName.MUSIC_GENRE,
            archivedRideFilter.subtitles() to FilterName.SUBTITLES,
            archivedRideFilter.bodyFocus() to FilterName.BODY_FOCUS,
            ArchivedRideFilter.dispatch(
                arrayOf<Any?>(archivedRideFilter),
                -2005129501,
                2005129508,
                System.identityHashCode(archivedRideFilter)
            ) as String? to FilterName.DIFFICULTY_LEVEL,
            ArchivedRideFilter.dispatch(
                arrayOf<Any?>(archivedRideFilter),
                -1906140916,
                1906140916,
                System.identityHashCode(archivedRideFilter)
            ) as String? to FilterName.CLASS_TYPE_ID,
            ArchivedRideFilter.dispatch(
                arrayOf<Any?>(archivedRideFilter),
                -1767206440,
                1767206441,
                System.identityHashCode(archivedRideFilter)
            ) as String? to FilterName.DURATION,
            archivedRideFilter.terrain() to FilterName.TERRAIN,
            archivedRideFilter.distance() to FilterName.DISTANCE
        )

        // Null fields are skipped. A non-null field only has an effect if the filter with that
        // slug has a value equal to it; for example, instructorId "abc" sets
        // selectedValues[INSTRUCTOR_ID slug] to a one-element set when such a value exists.
        pairs.forEach { (str, f) -> str?.let { addMultiValue(it, f.slug, filters) } }

        val booleanFilters = listOf(
            archivedRideFilter.isFavorite() to FilterName.IS_FAVORITE,
            archivedRideFilter.isLanebreak() to FilterName.IS_LANEBREAK
        )

        // A false flag leaves singleValues as it is, so a flag that was set earlier is not cleared
        // here.
        booleanFilters.forEach { (flag, f) -> updateBooleanFilter(flag, f.slug, filters) }

        // Set once any pending value is resolved, so at most one change event is sent per
        // emission, however many values were applied.
        var shouldNotify = false

        // Keys that FilterName.safeFromString rejects are ignored. Values that match no
        // FilterValue skip to the next value through return@inner.
        store.pendingValues().value.forEach { (key, values) ->
          FilterName.safeFromString(key)?.let { f ->
            values.forEach inner@{ v ->
              val filter =
                  findValue(filters, f.slug, v) ?: return@inner
              // findValue returned non-null for the same list and slug, so this lookup also
              // succeeds; it is needed only to read the filter's type.
              val matchingFilter = findFilterByName(filters, f.slug) ?: return@inner
              val type = matchingFilter.type
              val decoded = arrayOfNulls<Any>(1)
              // decode writes the string it builds into decoded[0], which is read straight after
              // as the type that selects single-value handling.
              decode(
                  6 - (Process.myPid() shr 22),
                  Color.alpha(0) + 264,
                  charArrayOf('\u0001', '\ufffc', '\ufffc', '\u0004', '\t', '\ufffa'),
                  SystemClock.uptimeMillis().sign + 4,
                  true,
                  decoded
              )
              // A matching type replaces the filter's selection with this value; any other type
              // adds the value to the existing selection.
              if (type == (decoded[0] as String).intern()) {
                state.setSingleValue(f.slug, filter)
              } else {
                state.addValue(f.slug, filter)
              }
              shouldNotify = true
            }
          }
        }

        // Pending values are cleared even when none of them matched, so unmatched keys and values
        // are dropped, not retried on the next emission.
        store.pendingValues().value = emptyMap()
        if (shouldNotify) {
          @Suppress("UNCHECKED_CAST")
          val changeEvents = FilterStore.changeEvents(
              arrayOf<Any?>(store),
              -1496380167,
              1496380167,
              System.identityHashCode(store)
          ) as MutableSharedFlow<Unit>
          // emit suspends inside the onEach block, and this runs only after all state updates are
          // made.
          changeEvents.emit(Unit)
        }
      }

  /**
   * Map += with the same key overwrites, so the filter's earlier selection is replaced by a
   * single-value set, not merged with it.
   */
  private fun addMultiValue(alias: String, filterName: String,
      filters: List<Filter>) {
    findValue(filters, filterName, alias)?.let { filterValue ->
      store.selectedValues().let { it.value += mapOf(filterName to setOf(filterValue)) }
    }
  }

  private fun updateBooleanFilter(flag: Boolean,
      field: String, filters: List<Filter>) {
    if (flag) {
      // Works only when the filter has a value whose string is exactly "true".
      findValue(filters, field, "true")?.let { filterValue ->
        store.singleValues().let { it.value += mapOf(field to filterValue) }
      }
    }
  }

  private fun findFilterByName(filters: List<Filter>,
      name: String): Filter? = filters.find { it.name == name }

  /**
   * Returns null when no filter has that name or when none of its values has that string.
   */
  private fun findValue(filters: List<Filter>, filterName: String,
      value: String): FilterValue? = findFilterByName(filters, filterName)?.values?.find { it.value == value }

  companion object {
    /**
     * Passed as the second int argument to the reflected method b for every character.
     */
    private val cipherSeed = 1037747819

    // Decodes an encoded string into out[0] through reflectively loaded helper methods.
    private fun decode(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean,
        out: Array<Any?>) {
      // Nothing in the loop below increments cipher.index except the reflected call to c, which
      // gets cipher as both arguments, so that call must advance it or the loop never ends.
      val cipher = CipherState()
      var result = CharArray(length)
      cipher.index = 0
      while (cipher.index < length) {
        cipher.current = chars[cipher.index]
        // Each input char is shifted by offset and then passed through method b.
        result[cipher.index] = (offset + cipher.current.code).toChar()
        val index = cipher.index
        val c = result[index]
        val decodedChar: Char
        try {
          // The Method is cached in ReflectCache.methods under this key, so the class lookup is
          // done only on the first call.
          var method = ReflectCache.methods[-1366892693]
          if (method == null) {
            val capsMode = TextUtils.getCapsMode("", 0, 0)
            val nameLength = 15 - ExpandableListView.getPackedPositionChild(0L)
            val zero = PointF.length(0.0f, 0.0f)
            method = (ReflectCache.loadClass(capsMode, nameLength,
                ((if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                .getMethod("b", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            ReflectCache.methods[-1366892693] = method
          }
          decodedChar = (method as Method).invoke(null, c.code, cipherSeed) as Char
        } catch (e: Throwable) {
          // Reflection wraps thrown errors, so the cause is rethrown when there is one, and the
          // original error otherwise.
          throw e.cause ?: e
        }
        result[index] = decodedChar
        try {
          var method = ReflectCache.methods[-1973729620]
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val zero = PointF.length(0.0f, 0.0f)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            method = (ReflectCache.loadClass(elapsedRealtime.sign - 1,
                16 - (if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1),
                (zoomControlsTimeout.sign + 58393).toChar()) as Class<*>)
                .getMethod("c", Any::class.java, Any::class.java)
            ReflectCache.methods[-1973729620] = method
          }
          (method as Method).invoke(null, cipher, cipher)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates left by rotation places. With length 6, rotation 2 and "abcdef", copy[0..2) "ab"
      // goes to result[4..6) and copy[2..6) "cdef" to result[0..4), giving "cdefab". A rotation
      // above length makes arraycopy throw.
      if (rotation > 0) {
        cipher.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - cipher.rotation, cipher.rotation)
        System.arraycopy(copy, cipher.rotation, result, 0, length - cipher.rotation)
      }
      // Reverses into a new array, again depending on method c to move cipher.index forward.
      if (reverse) {
        val reversed = CharArray(length)
        cipher.index = 0
        while (cipher.index < length) {
          reversed[cipher.index] = result[length - cipher.index - 1]
          try {
            var method = ReflectCache.methods[-1973729620]
            if (method == null) {
              method = (ReflectCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                  16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                  ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                  .getMethod("c", Any::class.java, Any::class.java)
              ReflectCache.methods[-1973729620] = method
            }
            (method as Method).invoke(null, cipher, cipher)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = reversed
      }
      // The result goes back to the caller through out[0], not as a return value.
      out[0] = String(result)
    }
  }
}
