/*
 * Reads and writes PolarisFilter as a JSON object with two list fields, handing each list to an
 * adapter got from the moshi parameter for a List type built with Types.newParameterizedType. None
 * of the JSON names are literals; each comes from decodeString, which slices the companion's
 * character table, runs it through reflectively resolved methods, then rotates, reverses and
 * shifts it. The same two names go to the adapters, the options table and toJson, so they must
 * stay in step. fromJson starts from a default PolarisFilter and replaces only the fields found in
 * the input.
 */
package com.raltabex.dto.polaris

import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Filter
import com.raltabex.dto.Sort
import java.io.IOException
import java.lang.reflect.Method
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.DatesKt
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import o.getStacks
import o.hasText
import com.squareup.moshi.Types

/**
 * The companion is set up before any instance is built, so decodeString can be called in the
 * superclass argument.
 */
class KotshiPolarisFilterJsonAdapter(moshi: CopyableThreadContextElementDefaultImpls) : DatesKt<PolarisFilter>(decodeString(byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0), true, intArrayOf(0, 32, 0, 0))) {
    private val filtersAdapter: WeekHeader<List<Filter>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, Filter::class.java), emptySet(), decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1), false, intArrayOf(32, 7, 0, 4)))

    private val sortsAdapter: WeekHeader<List<Sort>> = moshi.accessgetALLcp(Types.newParameterizedType(List::class.java, Sort::class.java), emptySet(), decodeString(byteArrayOf(1, 1, 0, 1, 0), true, intArrayOf(39, 5, 0, 5)))

    /**
     * Index 0 of options is the name also given to filtersAdapter, and index 1 the one given to
     * sortsAdapter; the when in fromJson relies on this order.
     */
    private val options: CloseableReferenceCloseableRefType.ProtoBufTypeBuilder = CloseableReferenceCloseableRefType.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory(decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1), false, intArrayOf(32, 7, 0, 4)), decodeString(byteArrayOf(1, 1, 0, 1, 0), true, intArrayOf(39, 5, 0, 5)))

    @Throws(IOException::class)
    public override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisFilter? {

    // A NULL token stops parsing early: the result of accessconstructMessage is returned, cast to
    // PolarisFilter?, and no object is read.
    if(reader.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL) {
      return reader.accessconstructMessage() as PolarisFilter?
    }

    reader.accessgetALLcp()
    var filters: List<Filter>? = null
    var sorts: List<Sort>? = null
    // The Set flags tell an absent key from a key whose value parsed to null, so only keys that
    // appear replace the defaults.
    var filtersSet = false
    var sortsSet = false
    while(reader.getPurchaseDetailsMap()) {
      when(reader.accessgetALLcp(options)) {
        -1 -> {
          // -1 covers any name that matches neither entry in options; these two reader calls are
          // all the handling it gets before the loop goes on.
          reader.ClassifierNamePolicySHORT()
          reader.printStackTrace()
        }
        0 -> {
            filters = filtersAdapter.fromJson(reader)
            filtersSet = true
        }
        1 -> {
            sorts = sortsAdapter.fromJson(reader)
            sortsSet = true
        }
      }
    }
    reader.findIgnoreUnknownProperties()
    // PolarisFilter() supplies the defaults, so it must stay constructible with no arguments.
    // Example: input holding only sorts gives copy(filters = result.filters, sorts = parsed list).
    val result = PolarisFilter()
    return result.copy(
      filters = if(filtersSet) filters else result.filters
      ,sorts = if(sortsSet) sorts else result.sorts
    )

  }

    @Throws(IOException::class)
    public override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisFilter?) {
    if(value == null) {
      writer.findIgnoreUnknownProperties()
      return
    }

    // Both names are written on every call, in the same order as options, and each value goes to
    // its adapter as it is, null included.
    writer.accessgetALLcp()
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(0, 1, 1, 1, 1, 1, 1), false, intArrayOf(32, 7, 0, 4)))
    filtersAdapter.toJson(writer, value.filters)
    writer.findIgnoreUnknownProperties(decodeString(byteArrayOf(1, 1, 0, 1, 0), true, intArrayOf(39, 5, 0, 5)))
    sortsAdapter.toJson(writer, value.sorts)
    writer.setIconSize()
  }

  companion object {
      private var encodedTable: CharArray
          = charArrayOf('\u0994', '\u09cd', '\u09eb', '\u09ec', '\u09f0', '\u09ea', '\u09d7', '\u09dc', '\u09ee', '\u09ed', '\u09e9', '\u09e6', '\u09ed', '\u09df', '\u09bc', '\u09cd', '\u09eb', '\u09ec', '\u09f2', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee', '\u09f1', '\u09de', '\u09d9', '\u09e8', '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u09ba', '\u09ec', '\u09eb', '\u09f2', '\u09ec', '\u09e7', '\u09ea', '\u09b9', '\u09f3', '\u09f3', '\u09f0', '\u09f1')

      // Decodes a slice of encodedTable: counters hold start, length, shift and rotation.
      private fun decodeString(encoded: ByteArray, forward: Boolean, counters: IntArray): String {
          // helper keeps the loop position in setIconSize and is handed to the reflective aux
          // call.
          val helper = hasText()

          val sl = counters[0]
          val len = counters[1]
          val sh = counters[2]
          val buffer = counters[3]

          // Every entry of encodedTable goes through the cached method r before slicing, so each
          // call pays for all 44 entries. The slices this class uses, (0,32), (32,7) and (39,5),
          // cover the table back to back. The Method is looked up once and kept in
          // getStacks.readMicros under a fixed key.
          var result: CharArray = encodedTable.map { encodedChar ->
            try {
                val method = getStacks.readMicros.get(1950906218) as Method? ?: run {
                    val invokeClass = getStacks.accessgetALLcp(ViewConfiguration.getScrollBarSize() shr 8, TextUtils.indexOf("", "", 0) + 16, (58394 - TextUtils.getTrimmedLength("")).toChar()) as Class<*>
                    invokeClass.getMethod("r", Int::class.javaPrimitiveType).also { found ->
                        getStacks.readMicros.put(1950906218, found)
                    }
                }
                method.invoke(null, encodedChar.code) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException that Method.invoke
                // raises, so the invoked method's own exception reaches the caller.
                throw e.cause ?: e
            }
        }.toCharArray().copyOfRange(sl, sl + len)

          if(encoded != null) {
              val res = CharArray(len)

              helper.setIconSize = 0

              // tmp passes each output char into the next call as previous, starting from char 0
              // at the first position.
              var tmp = 0.toChar()
              while (helper.setIconSize < len) {
                  val cur = result[helper.setIconSize]
                  // encoded must hold at least len entries. A byte of 1 picks q, and any other
                  // value picks t.
                  val methodName = if(encoded[helper.setIconSize].toInt() == 1) "q" else "t"

                  res[helper.setIconSize] = invokeDecode(
                          methodName
                      ,cur
                      ,tmp
                  )

                  tmp = res[helper.setIconSize]
                  // This is the only step in the loop that can change helper.setIconSize, and the
                  // loop ends only when that counter reaches len.
                  invokeDecodeAux(
                      helper
                      ,helper
                  )
              }
              result = res
          }

          // Rotates left by buffer. With len 5 and buffer 2, abcde becomes cdeab. buffer must not
          // exceed len, or mid goes negative and arraycopy throws.
          if(buffer > 0) {
              val tmp = CharArray(len)

              System.arraycopy(result, 0, tmp, 0, len)
              val mid = len - buffer

              System.arraycopy(tmp, 0, result, mid, buffer)
              System.arraycopy(tmp, buffer, result, 0, mid)
          }

          // When forward is true the rotated slice is reversed, so cdeab becomes baedc.
          if(forward) {
              val res = CharArray(len)
              for(i in 0 until len) {
                  res[i] = result[len - i - 1]
              }
              result = res
          }

          // sh is subtracted from every char code, so with sh 3 the char d becomes a. All three
          // calls in this class pass 0 here.
          if(sh > 0) {
              for(i in 0 until len) {
                  result[i] = (result[i] - counters[2]).toChar()
              }
          }

          // intern returns the pooled instance, so repeated decodes of one name give the same
          // String object.
          return String(result).intern()
      }

      private fun invokeDecode(methodName: String, current: Char, previous: Char): Char {
          try {
              // q and t each have their own cache key, so their lookups are resolved and stored
              // separately.
              val method = if (methodName == "q") {
                  getStacks.readMicros.get(-939239366) as Method? ?: run {
                      val invokeClass = getStacks.accessgetALLcp(ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getEdgeSlop() shr 16) + 16, (58394 - KeyEvent.keyCodeFromString("")).toChar()) as Class<*>
                      invokeClass.getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also { found ->
                          getStacks.readMicros.put(-939239366, found)
                      }
                  }
              } else {
                  getStacks.readMicros.get(1723271677) as Method? ?: run {
                      val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                      val invokeClass = getStacks.accessgetALLcp((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1, 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>
                      invokeClass.getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also { found ->
                          getStacks.readMicros.put(1723271677, found)
                      }
                  }
              }
              return method.invoke(null, current.code, previous.code) as Char
          } catch (e: Throwable) {
              // Uses the same cause unwrapping as decodeString.
              throw e.cause ?: e
          }
      }

      /**
       * decodeString passes helper as both arguments. The Method is cached under its own key, like
       * the others.
       */
      private fun invokeDecodeAux(first: Any, second: Any) {
          try {
              val method = getStacks.readMicros.get(-1367509575) as Method? ?: run {
                  val gid = Process.getGidForName("") + 1
                  val minVolume = AudioTrack.getMinVolume()
                  val invokeClass = getStacks.accessgetALLcp(gid, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16, (View.resolveSize(0, 0) + 58394).toChar()) as Class<*>
                  invokeClass.getMethod("p", Any::class.java, Any::class.java).also { found ->
                      getStacks.readMicros.put(-1367509575, found)
                  }
              }
              method.invoke(null, first, second)
          } catch (e: Throwable) {
              throw e.cause ?: e
          }
      }
}
}
