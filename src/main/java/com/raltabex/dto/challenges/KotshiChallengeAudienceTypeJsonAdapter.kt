/*
 * Converts ChallengeAudienceType values to and from JSON with Moshi, writing each supported
 * constant as a string and reading strings back by matching them against a prepared options table.
 * toJson maps the value to a case number, then writes either a string or a JSON null. fromJson
 * peeks at the token, consumes a null, or maps option index 0 to GLOBAL and 1 to COMPANY, and
 * raises JsonDataException for any other string. Every literal string comes from decodeText in the
 * companion object. The companion's counters are shared by all instances, change on every call,
 * and their parity picks branches.
 */
package com.raltabex.dto.challenges

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonValueWriter
import se.ansman.kotshi.NamedJsonAdapter as LabeledJsonAdapter

/**
 * The adapter name handed to the base class is built by decodeText once, when the adapter is
 * constructed.
 */
class KotshiChallengeAudienceTypeJsonAdapter :
        LabeledJsonAdapter<ChallengeAudienceType>(decodeText(ExpandableListView.getPackedPositionGroup(0L) + 46703)) {

  /**
   * The order of the two entries matters: selectName returns the array index, and fromJson maps
   * index 0 to GLOBAL and index 1 to COMPANY.
   */
  private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
        *arrayOf(
                decodeText(44759 - AndroidCharacter.getMirror('0').code),
                decodeText((ViewConfiguration.getLongPressTimeout() shr 16) + 48611)
        )
  )

  @Throws(IOException::class)
  override fun toJson(p0: JsonValueWriter, p1: ChallengeAudienceType?) {
    // Case numbers: null becomes -1, GLOBAL 1 and COMPANY 2, and any other constant falls to 0.
    val _type = when (p1) {
        null -> {
            val nullStep = switchSteps + 79
            switchToggle = nullStep % 128
            // The null path throws only when nullStep is even; for example, with switchSteps at 0,
            // nullStep is 79, which is odd, so -1 is returned and switchToggle becomes 79.
            if (nullStep % 2 == 0) {
                throw NullPointerException()
            }
            -1
        }
        ChallengeAudienceType.GLOBAL -> 1
        ChallengeAudienceType.COMPANY -> 2
        else -> 0
    }
    if (_type != -1) {
        val caseStep = switchToggle + 109
        switchSteps = caseStep % 128
        // The parity of caseStep decides which case number is compared. Trace with switchToggle at
        // 1: caseStep is 110, which is even, so the test is _type != 1. GLOBAL (1) then takes the
        // else branch and writes its string, while COMPANY (2) enters the first branch and matches
        // _type == 2.
        if (if (caseStep % 2 != 0) _type != 0 else _type != 1) {
            if (_type == 2) {
                p0.value(decodeText(Drawable.resolveOpacity(0, 0) + 48611))
            }
        } else {
            p0.value(decodeText((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 44711))
        }
    } else {
        // Only case -1, the null input, reaches this branch.
        p0.nullValue()
    }
    // Updating the counter after writing changes the parity that the next call sees.
    val endStep = switchSteps + 71
    switchToggle = endStep % 128
  }

  @Throws(IOException::class)
  override fun fromJson(p0: JsonTokenReader): ChallengeAudienceType? {
      // peek inspects the next token without consuming it, so the branches below still read it.
      return when (p0.peek()) {
          JsonTokenReader.Token.NULL -> {
              val nullStep = switchToggle + 83
              switchSteps = nullStep % 128
              // nextNull consumes the null token and returns null, which becomes the adapter's
              // result.
              p0.nextNull()
          }
          else -> when (p0.selectName(options)) {
              0 -> {
                  val globalStep = switchToggle + 47
                  switchSteps = globalStep % 128
                  ChallengeAudienceType.GLOBAL
              }

              1 -> {
                  val companyStep = switchSteps + 63
                  switchToggle = companyStep % 128
                  // With switchSteps at 0, companyStep is 63, which is odd, so COMPANY is returned
                  // and switchToggle becomes 63.
                  if (companyStep % 2 == 0) {
                      throw ArithmeticException("/ by zero")
                  }
                  ChallengeAudienceType.COMPANY
              }

              else -> {
                  // Because an unmatched selectName leaves the token in place, nextString reads
                  // the offending value here for the error message.
                  val value = p0.nextString()
                  val path = p0.path
                  val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                  // The message joins a decoded prefix, the unmatched value, a decoded separator
                  // and the reader's path, so the failing location can be traced.
                  throw JsonDataException(
                          decodeText((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 8328) +
                                  value +
                                  decodeText((ViewConfiguration.getScrollDefaultDelay() shr 16) + 63277) +
                                  path)
              }
          }
      }
  }

  companion object {
      /**
       * decodeString combines this key with a second constant, using OR in one branch and XOR in
       * the other.
       */
      private val decodeKey: Long = -5715905198953664233L

      // Branch-selection counters; their parity picks the path taken.
      private var switchSteps = 0
      private var switchToggle = 1
      /**
       * A counter pair separate from the branch-selection counters; only decodeString reads and
       * updates it.
       */
      private var nextSlot = 0
      private var currentSlot = 1

      // Builds a string from the given characters through reflective per-character transforms.
      private fun decodeString(seed: Int, cs: CharArray, os: Array<Any?>) {
          // The first pass turns each input character into a long through a reflectively loaded
          // method and stores it in latentData. The second pass narrows each long to a char.
          // Neither loop increments state.index itself, so progress depends on the reflective call
          // that receives state.
          val state = DecodeState()
          state.seed = seed
          val length = cs.size
          val latentData = LongArray(length)
          state.index = 0
          while (state.index < cs.size) {
              val step = nextSlot + 95
              currentSlot = step % 128
              if (step % 2 == 0) {
                  val position = state.index
                  val c = cs[state.index]
                  val longValue = try {
                      val args = arrayOfNulls<Any>(3)
                      args[2] = state
                      args[1] = state
                      args[0] = c.code
                      // The Method is looked up in ReflectionCache.methods and loaded and stored
                      // only on a miss. Both branches use the same key, so whichever branch runs
                      // first fills the cache for the other.
                      var method = ReflectionCache.methods.get(-1629093975)
                      if (method == null) {
                          method = (ReflectionCache.loadClass(
                                  android.os.Process.myPid() shr 22,
                                  16 - (android.os.Process.myTid() shr 22),
                                  (View.MeasureSpec.getSize(0) + 58394).toChar()) as Class<*>)
                                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                          ReflectionCache.methods.put(-1629093975, method)
                      }
                      (method as Method).invoke(null, *args) as Long
                  } catch (e: Throwable) {
                      // Invoke wraps failures of the target, so the cause is rethrown to surface
                      // the underlying exception; if there is no cause, the caught throwable is
                      // rethrown.
                      throw e.cause ?: e
                  }
                  // The two branches differ only in how the cached result is folded with the keys:
                  // addition of an OR here, and XOR of an XOR in the else branch.
                  latentData[position] = longValue + (decodeKey or 0x4f122820fd3855ffL)
                  try {
                      val args = arrayOf<Any?>(state, state)
                      var method = ReflectionCache.methods.get(-96569409)
                      if (method == null) {
                          val capsMode = TextUtils.getCapsMode("", 0, 0)
                          val scrollFriction = ViewConfiguration.getScrollFriction()
                          method = (ReflectionCache.loadClass(
                                  capsMode,
                                  17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                  (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                                  .getMethod("", Any::class.java, Any::class.java)
                          ReflectionCache.methods.put(-96569409, method)
                      }
                      (method as Method).invoke(null, *args)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              } else {
                  val position = state.index
                  val c = cs[state.index]
                  val longValue = try {
                      val args = arrayOfNulls<Any>(3)
                      args[2] = state
                      args[1] = state
                      args[0] = c.code
                      var method = ReflectionCache.methods.get(-1629093975)
                      if (method == null) {
                          method = (ReflectionCache.loadClass(
                                  TextUtils.indexOf("", "", 0, 0),
                                  (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                  (58394 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                                  .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                          ReflectionCache.methods.put(-1629093975, method)
                      }
                      (method as Method).invoke(null, *args) as Long
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
                  latentData[position] = longValue xor (decodeKey xor 0x4f122820fd3855ffL)
                  try {
                      val args = arrayOf<Any?>(state, state)
                      var method = ReflectionCache.methods.get(-96569409)
                      if (method == null) {
                          method = (ReflectionCache.loadClass(
                                  (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                  (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                                  (Color.rgb(0, 0, 0) + 16835610).toChar()) as Class<*>)
                                  .getMethod("", Any::class.java, Any::class.java)
                          ReflectionCache.methods.put(-96569409, method)
                      }
                      (method as Method).invoke(null, *args)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              }
          }

          // The second pass keeps only the low 16 bits of each long, through toInt().toChar().
          val bufferArray = CharArray(length)
          state.index = 0
          while (state.index < cs.size) {
              bufferArray[state.index] = latentData[state.index].toInt().toChar()
              try {
                  val args = arrayOf<Any?>(state, state)
                  var method = ReflectionCache.methods.get(-96569409)
                  if (method == null) {
                      method = (ReflectionCache.loadClass(
                              ViewConfiguration.getJumpTapTimeout() shr 16,
                              64 - AndroidCharacter.getMirror('0').code,
                              (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                              .getMethod("", Any::class.java, Any::class.java)
                      ReflectionCache.methods.put(-96569409, method)
                  }
                  (method as Method).invoke(null, *args)
              } catch (e: Throwable) {
                  throw e.cause ?: e
              }
          }

          val endRange = String(bufferArray)
          val endStep = currentSlot + 11
          nextSlot = endStep % 128
          // The function returns Unit, so the result is handed back through the first slot of the
          // caller's array.
          os[0] = endRange
      }

      private fun decodeText(seed: Int): String {
          val os = arrayOfNulls<Any>(1)
          decodeString(seed, CharArray(0), os)
          // intern makes equal decoded strings share a single instance.
          return (os[0] as String).intern()
      }
  }
}
