/*
 * Holds the style values, point geometry, drag flag and custom JSON data for one circle
 * annotation. It turns them into a CircleAnnotation through build, or fills them from a GeoJSON
 * Feature through fromFeature. Setters and with-methods only store values, so nothing is checked
 * until build, which throws when no geometry was set and copies each non-null style value into a
 * JsonObject under its key. The keys for the three stroke values are not literals: they are
 * produced at runtime by decodeWithKey or decodeWithTable, which pass char arrays through
 * reflectively loaded helpers kept in ReflectionHelper.methodCache. The companion's init runs
 * initStringKey before its first decodeWithKey call, and later decodeWithKey calls rely on that
 * order.
 */
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxAnnotationException
import com.mapbox.maps.extension.style.utils.ColorUtils
import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import java.lang.reflect.Method
import decoding.DecryptRequest
import decoding.GrantedPermissionsRequest
import o.ReflectionHelper

/**
 * Options object an AnnotationManager turns into a CircleAnnotation by calling build with a fresh
 * id. Every with-method returns this so calls can be chained.
 */
class CircleAnnotationOptions : AnnotationOptions<Point, CircleAnnotation> {

  companion object {
    /**
     * fromFeature and build write these five keys as string literals rather than through these
     * constants, so changing a constant here does not change what is read or written.
     */
    const val PROPERTY_CIRCLE_SORT_KEY = "circle-sort-key"
    const val PROPERTY_CIRCLE_BLUR = "circle-blur"
    const val PROPERTY_CIRCLE_COLOR = "circle-color"
    const val PROPERTY_CIRCLE_OPACITY = "circle-opacity"
    const val PROPERTY_CIRCLE_RADIUS = "circle-radius"

    /**
     * Only fromFeature reads this key; build passes the drag flag to the annotation directly and
     * never writes it into the properties object.
     */
    private const val PROPERTY_IS_DRAGGABLE = "is-draggable"

    /**
     * Stays 0 until initStringKey runs. decodeWithKey xors it with a fixed mask for transform and
     * also passes it to its reflective helper, so any decode done before initStringKey would use a
     * different key.
     */
    private var stringKey: Long = 0L

    // Lookup table and encoded grid width used by decodeWithTable.
    private val charTable: CharArray? = charArrayOf()
    /**
     * Passed through the helper cached under 146050759 to give gridWidth, the row length used to
     * turn (row, column) pairs into table indexes in decodeWithTable.
     */
    private val encodedWidth: Char = '\u2b96'

    /**
     * The three stroke keys are assigned once in the companion init from decodeWithKey results and
     * exposed to Java as static fields. build does not use them: it decodes its own stroke keys on
     * each call.
     */
    @JvmField
    val PROPERTY_CIRCLE_STROKE_WIDTH: String
    @JvmField
    val PROPERTY_CIRCLE_STROKE_OPACITY: String
    @JvmField
    val PROPERTY_CIRCLE_STROKE_COLOR: String

    /**
     * initStringKey must come first because every decodeWithKey call reads stringKey. An exception
     * thrown by any decode here escapes the class initializer, so the class fails to initialize
     * and cannot be used.
     */
    init {
      initStringKey()
      val strokeWidthOut = arrayOfNulls<Any>(1)
      // For any key-repeat delay below 65536 ms the shift gives 0, so the seed is 1. The
      // one-element out array receives the decoded string, which is then interned.
      decodeWithKey(charArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, strokeWidthOut)
      PROPERTY_CIRCLE_STROKE_WIDTH = (strokeWidthOut[0] as String).intern()
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      val strokeOpacityOut = arrayOfNulls<Any>(1)
      // The seed is the sign of the zoom-controls timeout: 1 when positive, 0 when zero, -1 when
      // negative.
      decodeWithKey(
        charArrayOf(),
        if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1,
        strokeOpacityOut
      )
      PROPERTY_CIRCLE_STROKE_OPACITY = (strokeOpacityOut[0] as String).intern()
      val strokeColorOut = arrayOfNulls<Any>(1)
      decodeWithKey(charArrayOf(), -MotionEvent.axisFromString(""), strokeColorOut)
      PROPERTY_CIRCLE_STROKE_COLOR = (strokeColorOut[0] as String).intern()
    }

    /**
     * Throws MapboxAnnotationException when the feature has no geometry and returns null for any
     * geometry other than a Point. Otherwise it copies each property that is present; for example,
     * a Point feature carrying only circle-radius 5.0 yields options with circleRadius 5.0 and
     * every other style value null. Gson's asDouble, asString and asBoolean throw when a stored
     * value does not have the expected form.
     */
    fun fromFeature(feature: Feature): CircleAnnotationOptions? {
      val geometry: Geometry = feature.geometry()
        ?: throw MapboxAnnotationException("geometry field is required")
      return when (geometry) {
        is Point -> {
          val options = CircleAnnotationOptions()
          options.geometry = geometry
          // Inside this block, hasProperty and getProperty are called on the feature.
          with (feature) {
            if (hasProperty("circle-sort-key")) {
              options.circleSortKey = getProperty("circle-sort-key").asDouble
            }
            if (hasProperty("circle-blur")) {
              options.circleBlur = getProperty("circle-blur").asDouble
            }
            if (hasProperty("circle-color")) {
              options.circleColor = getProperty("circle-color").asString
            }
            if (hasProperty("circle-opacity")) {
              options.circleOpacity = getProperty("circle-opacity").asDouble
            }
            if (hasProperty("circle-radius")) {
              options.circleRadius = getProperty("circle-radius").asDouble
            }
            // The stroke-color key is decoded twice, once for the hasProperty test and once for
            // getProperty. Both calls must yield the same text, or the value read would come from
            // a key other than the one tested.
            val maxVolume = AudioTrack.getMaxVolume()
            val strokeColorKeyOut = arrayOfNulls<Any>(1)
            decodeWithTable(
              (TextUtils.getOffsetAfter("", 0) + 90).toByte(),
              20 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
              charArrayOf(),
              strokeColorKeyOut
            )
            if (hasProperty((strokeColorKeyOut[0] as String).intern())) {
              val minVolume = AudioTrack.getMinVolume()
              val keyOut = arrayOfNulls<Any>(1)
              decodeWithTable(
                (90 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
                TextUtils.getOffsetAfter("", 0) + 19,
                charArrayOf(),
                keyOut
              )
              options.circleStrokeColor = getProperty((keyOut[0] as String).intern()).asString
            }
            // Same test-then-read pattern for the stroke-opacity key, again with two independent
            // decodes that must agree.
            val strokeOpacityKeyOut = arrayOfNulls<Any>(1)
            decodeWithTable(
              (9 - ExpandableListView.getPackedPositionType(0L)).toByte(),
              21 - ExpandableListView.getPackedPositionGroup(0L),
              charArrayOf(),
              strokeOpacityKeyOut
            )
            if (hasProperty((strokeOpacityKeyOut[0] as String).intern())) {
              val keyOut = arrayOfNulls<Any>(1)
              decodeWithTable(
                (9 - (android.os.Process.myPid() shr 22)).toByte(),
                Gravity.getAbsoluteGravity(0, 0) + 21,
                charArrayOf(),
                keyOut
              )
              options.circleStrokeOpacity = getProperty((keyOut[0] as String).intern()).asDouble
            }
            // Same pattern for the stroke-width key. For any fading-edge length under 65536 the
            // shift gives 0, so the length is 19.
            val strokeWidthKeyOut = arrayOfNulls<Any>(1)
            decodeWithTable(
              (MotionEvent.axisFromString("") + 63).toByte(),
              19 - (ViewConfiguration.getFadingEdgeLength() shr 16),
              charArrayOf(),
              strokeWidthKeyOut
            )
            if (hasProperty((strokeWidthKeyOut[0] as String).intern())) {
              val keyOut = arrayOfNulls<Any>(1)
              decodeWithTable(
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 62).toByte(),
                View.getDefaultSize(0, 0) + 19,
                charArrayOf(),
                keyOut
              )
              options.circleStrokeWidth = getProperty((keyOut[0] as String).intern()).asDouble
            }
            // The drag flag is read only when present, so options built from a feature without it
            // stay non-draggable.
            if (hasProperty(PROPERTY_IS_DRAGGABLE)) {
              options.isDraggable = getProperty(PROPERTY_IS_DRAGGABLE).asBoolean
            }
          }
          // This return leaves fromFeature directly with the filled options; only the non-Point
          // branch produces the when's null.
          return options
        }
        else -> null
      }
    }

    // Sets the key used by decodeWithKey.
    private fun initStringKey() {
      stringKey = -8143937830059193938L
    }

    // Decodes an obfuscated string with the key and stores it in out[0].
    private fun decodeWithKey(chars: CharArray, seed: Int, out: Array<Any?>) {
      val request = DecryptRequest()
      val decoded = DecryptRequest.transform(stringKey xor 0x7a96205aa8f165ddL, chars, seed)
      // Starts past the four key chars, which are dropped when the string is built. For example, a
      // 10-char transform result yields a 6-char string.
      request.position = 4
      while (request.position < decoded.size) {
        request.offset = request.position - 4
        val position = request.position
        // position % 4 cycles through the key: index 4 uses char 0, index 7 uses char 3, and index
        // 8 uses char 0 again.
        val mixed = (decoded[request.position].code xor decoded[request.position % 4].code).toLong()
        val offset = request.offset.toLong()
        val key = stringKey
        val decodedChar = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = key
          args[1] = offset
          args[0] = mixed
          // The helper method is looked up by its id once and then reused from the cache, so
          // loadClass and getMethod run only on the first miss.
          var method: Any? = ReflectionHelper.methodCache.get(-1407704012)
          if (method == null) {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            method = (ReflectionHelper.loadClass(
              16 - (ViewConfiguration.getTapTimeout() shr 16),
              (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
              1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
            ) as Class<*>).getMethod(
              "",
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType
            )
            ReflectionHelper.methodCache.put(-1407704012, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
          // cause lets callers see the helper's own exception.
          throw e.cause ?: e
        }
        // The write goes to the saved position, not to request.position, because the following
        // helper receives request and may change it.
        decoded[position] = decodedChar
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = request
          args[0] = request
          var method: Any? = ReflectionHelper.methodCache.get(1350858095)
          if (method == null) {
            method = (ReflectionHelper.loadClass(
              16 - Drawable.resolveOpacity(0, 0),
              (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
              Color.alpha(0)
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            ReflectionHelper.methodCache.put(1350858095, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Only the chars after the four key positions form the result.
      out[0] = String(decoded, 4, decoded.size - 4)
    }

    // Decodes an obfuscated string pair by pair through the lookup table and stores it in out[0].
    private fun decodeWithTable(shift: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
      val request = GrantedPermissionsRequest()
      var table: CharArray? = charTable
      if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        for (index in 0 until size) {
          val c = table[index]
          mapped[index] = try {
            val args = arrayOf<Any?>(c.code)
            // Shares cache id 146050759 with the gridWidth lookup below, so whichever call misses
            // first stores the method and the other reuses it.
            var method: Any? = ReflectionHelper.methodCache.get(146050759)
            if (method == null) {
              method = (ReflectionHelper.loadClass(
                ExpandableListView.getPackedPositionChild(0L) + 17,
                KeyEvent.getDeadChar(0, 0).toChar(),
                ViewConfiguration.getPressedStateDuration() shr 16
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionHelper.methodCache.put(146050759, method)
            }
            (method as Method).invoke(null, *args) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = mapped
      }
      val gridWidth = try {
        val args = arrayOf<Any?>(encodedWidth.code)
        var method: Any? = ReflectionHelper.methodCache.get(146050759)
        if (method == null) {
          val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
          method = (ReflectionHelper.loadClass(
            17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
            ViewConfiguration.getKeyRepeatTimeout() shr 16
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionHelper.methodCache.put(146050759, method)
        }
        (method as Method).invoke(null, *args) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Example: length 19 gives pairEnd 18, so result[18] is chars[18] minus shift and indexes 0
      // to 17 are handled as nine pairs. Length 20 gives ten pairs and no single tail char.
      val result = CharArray(length)
      val pairEnd: Int
      if (length % 2 != 0) {
        pairEnd = length - 1
        result[pairEnd] = chars[pairEnd] - shift.toInt()
      } else {
        pairEnd = length
      }
      // For lengths 0 and 1 no pair exists, so the pair loop is skipped.
      if (pairEnd > 1) {
        request.index = 0
        while (request.index < pairEnd) {
          request.first = chars[request.index]
          request.second = chars[request.index + 1]
          // A pair of equal chars needs no table lookup: each char is simply lowered by shift.
          if (request.first == request.second) {
            result[request.index] = request.first - shift.toInt()
            result[request.index + 1] = request.second - shift.toInt()
          } else {
            // The request's row and column fields are not assigned in this loop except by the
            // same-row shift below. The reflective helpers that receive request fill them, and
            // this call also returns a column to compare with secondColumn.
            val lookupColumn = try {
              val args = arrayOfNulls<Any>(13)
              args[12] = request
              args[11] = gridWidth.code
              args[10] = request
              args[9] = request
              args[8] = gridWidth.code
              args[7] = request
              args[6] = request
              args[5] = gridWidth.code
              args[4] = request
              args[3] = request
              args[2] = gridWidth.code
              args[1] = request
              args[0] = request
              var method: Any? = ReflectionHelper.methodCache.get(-281536048)
              if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionHelper.loadClass(
                  16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                  (TextUtils.indexOf("", '0') + 1).toChar(),
                  (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
                ) as Class<*>).getMethod(
                  "",
                  Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                  Int::class.javaPrimitiveType, Any::class.java
                )
                ReflectionHelper.methodCache.put(-281536048, method)
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            // Same-column case: the first index comes from another helper, and the second is the
            // second char's own cell. Any unequal pair reads the table, so it must exist here, or
            // table!! throws.
            if (lookupColumn == request.secondColumn) {
              val firstIndex = try {
                val args = arrayOfNulls<Any>(11)
                args[10] = request
                args[9] = gridWidth.code
                args[8] = request
                args[7] = gridWidth.code
                args[6] = gridWidth.code
                args[5] = request
                args[4] = request
                args[3] = gridWidth.code
                args[2] = gridWidth.code
                args[1] = request
                args[0] = request
                var method: Any? = ReflectionHelper.methodCache.get(-1990677404)
                if (method == null) {
                  val elapsedRealtime = SystemClock.elapsedRealtime()
                  val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  method = (ReflectionHelper.loadClass(
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 15,
                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
                  ) as Class<*>).getMethod(
                    "",
                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                    Int::class.javaPrimitiveType, Any::class.java
                  )
                  ReflectionHelper.methodCache.put(-1990677404, method)
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              val secondIndex = request.secondRow * gridWidth.code + request.secondColumn
              result[request.index] = table!![firstIndex]
              result[request.index + 1] = table[secondIndex]
            } else if (request.firstRow == request.secondRow) {
              // Same-row case: both columns move one to the left with wraparound. With gridWidth
              // 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes 2.
              request.firstColumn = (request.firstColumn + gridWidth.code - 1) % gridWidth.code
              request.secondColumn = (request.secondColumn + gridWidth.code - 1) % gridWidth.code
              val firstIndex = request.firstRow * gridWidth.code + request.firstColumn
              val secondIndex = request.secondRow * gridWidth.code + request.secondColumn
              result[request.index] = table!![firstIndex]
              result[request.index + 1] = table[secondIndex]
            } else {
              // Otherwise, each char takes the other's column in its own row. With gridWidth 5,
              // cells (1,0) and (2,3) give indexes 1*5+3 = 8 and 2*5+0 = 10.
              val firstIndex = request.firstRow * gridWidth.code + request.secondColumn
              val secondIndex = request.secondRow * gridWidth.code + request.firstColumn
              result[request.index] = table!![firstIndex]
              result[request.index + 1] = table[secondIndex]
            }
          }
          request.index += 2
        }
      }
      for (index in 0 until length) {
        // The xor runs after both the pair step and the odd-tail step, so it applies to every
        // char, including the tail.
        result[index] = (result[index].code xor 0x359a).toChar()
      }
      out[0] = String(result)
    }
  }

  /**
   * Geometry is required by build; the drag flag and data are copied onto the annotation rather
   * than into its properties.
   */
  private var geometry: Point? = null
  private var isDraggable: Boolean = false
  private var data: JsonElement? = null

  /**
   * A null style value means unset: build skips it, so the key is left out of the properties
   * instead of being written as JSON null.
   */
  private var circleSortKey: Double? = null
  private var circleBlur: Double? = null
  private var circleColor: String? = null
  private var circleOpacity: Double? = null
  private var circleRadius: Double? = null
  private var circleStrokeWidth: Double? = null
  private var circleStrokeOpacity: Double? = null
  private var circleStrokeColor: String? = null

  fun getCircleSortKey(): Double? = circleSortKey

  /**
   * Each style value has a getter, a setter that also accepts null to clear it, and a with-method
   * that requires a value and returns this for chaining.
   */
  fun setCircleSortKey(circleSortKey: Double?) {
    this.circleSortKey = circleSortKey
  }

  fun withCircleSortKey(circleSortKey: Double): CircleAnnotationOptions {
    this.circleSortKey = circleSortKey
    return this
  }

  fun getCircleBlur(): Double? = circleBlur

  fun setCircleBlur(circleBlur: Double?) {
    this.circleBlur = circleBlur
  }

  fun withCircleBlur(circleBlur: Double): CircleAnnotationOptions {
    this.circleBlur = circleBlur
    return this
  }

  fun getCircleColor(): String? = circleColor

  fun setCircleColor(circleColor: String?) {
    this.circleColor = circleColor
  }

  fun withCircleColor(circleColor: String): CircleAnnotationOptions {
    this.circleColor = circleColor
    return this
  }

  /**
   * The Int overload stores the color as the string from ColorUtils.colorToRgbaString, so
   * circleColor always holds a string whichever overload is used.
   */
  fun withCircleColor(circleColor: Int): CircleAnnotationOptions {
    this.circleColor = ColorUtils.colorToRgbaString(circleColor)
    return this
  }

  fun getCircleOpacity(): Double? = circleOpacity

  fun setCircleOpacity(circleOpacity: Double?) {
    this.circleOpacity = circleOpacity
  }

  fun withCircleOpacity(circleOpacity: Double): CircleAnnotationOptions {
    this.circleOpacity = circleOpacity
    return this
  }

  fun getCircleRadius(): Double? = circleRadius

  fun setCircleRadius(circleRadius: Double?) {
    this.circleRadius = circleRadius
  }

  fun withCircleRadius(circleRadius: Double): CircleAnnotationOptions {
    this.circleRadius = circleRadius
    return this
  }

  fun getCircleStrokeWidth(): Double? = circleStrokeWidth

  fun setCircleStrokeWidth(circleStrokeWidth: Double?) {
    this.circleStrokeWidth = circleStrokeWidth
  }

  fun withCircleStrokeWidth(circleStrokeWidth: Double): CircleAnnotationOptions {
    this.circleStrokeWidth = circleStrokeWidth
    return this
  }

  fun getCircleStrokeOpacity(): Double? = circleStrokeOpacity

  fun setCircleStrokeOpacity(circleStrokeOpacity: Double?) {
    this.circleStrokeOpacity = circleStrokeOpacity
  }

  fun withCircleStrokeOpacity(circleStrokeOpacity: Double): CircleAnnotationOptions {
    this.circleStrokeOpacity = circleStrokeOpacity
    return this
  }

  fun getCircleStrokeColor(): String? = circleStrokeColor

  fun setCircleStrokeColor(circleStrokeColor: String?) {
    this.circleStrokeColor = circleStrokeColor
  }

  fun withCircleStrokeColor(circleStrokeColor: String): CircleAnnotationOptions {
    this.circleStrokeColor = circleStrokeColor
    return this
  }

  /**
   * Like the circleColor overload, this converts an Int color to its string form before storing
   * it.
   */
  fun withCircleStrokeColor(circleStrokeColor: Int): CircleAnnotationOptions {
    this.circleStrokeColor = ColorUtils.colorToRgbaString(circleStrokeColor)
    return this
  }

  /**
   * Returns the same field as getGeometry; withPoint likewise forwards to withGeometry.
   */
  fun getPoint(): Point? = geometry

  fun withPoint(point: Point): CircleAnnotationOptions {
    return withGeometry(point)
  }

  fun getGeometry(): Point? = geometry

  fun withGeometry(geometry: Point): CircleAnnotationOptions {
    this.geometry = geometry
    return this
  }

  /**
   * Read-only view of the drag flag, which only withDraggable or fromFeature change.
   */
  val draggable: Boolean
    get() = isDraggable

  fun withDraggable(draggable: Boolean): CircleAnnotationOptions {
    isDraggable = draggable
    return this
  }

  /**
   * The element is kept as given and handed to the annotation in build.
   */
  fun withData(data: JsonElement): CircleAnnotationOptions {
    this.data = data
    return this
  }

  fun getData(): JsonElement? {
    return data
  }

  /**
   * Throws MapboxAnnotationException when geometry is missing. Otherwise it writes each set style
   * value into a new JsonObject, decoding a stroke key anew for each stroke value that is present,
   * then sets the drag flag and data on the new annotation.
   */
  override fun build(
    id: Long,
    annotationManager: AnnotationManager<Point, CircleAnnotation, *, *, *, *, *>
  ): CircleAnnotation {
    if (geometry == null) {
      throw MapboxAnnotationException("geometry field is required")
    }
    val properties = JsonObject()
    circleSortKey?.let {
      properties.addProperty("circle-sort-key", it)
    }
    circleBlur?.let {
      properties.addProperty("circle-blur", it)
    }
    circleColor?.let {
      properties.addProperty("circle-color", it)
    }
    circleOpacity?.let {
      properties.addProperty("circle-opacity", it)
    }
    circleRadius?.let {
      properties.addProperty("circle-radius", it)
    }
    circleStrokeColor?.let {
      // The seed is the sign of elapsedRealtime, so a positive uptime gives 1.
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val keyOut = arrayOfNulls<Any>(1)
      decodeWithKey(
        charArrayOf(),
        if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1,
        keyOut
      )
      properties.addProperty((keyOut[0] as String).intern(), it)
    }
    circleStrokeOpacity?.let {
      val keyOut = arrayOfNulls<Any>(1)
      // For any long-press timeout below 65536 ms the shift gives 0, so the seed is 1.
      decodeWithKey(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1, keyOut)
      properties.addProperty((keyOut[0] as String).intern(), it)
    }
    circleStrokeWidth?.let {
      val keyOut = arrayOfNulls<Any>(1)
      // For any scroll-bar size below 256 the shift gives 0, so the seed is 1.
      decodeWithKey(charArrayOf(), 1 - (ViewConfiguration.getScrollBarSize() shr 8), keyOut)
      properties.addProperty((keyOut[0] as String).intern(), it)
    }

    // geometry is non-null here because of the check at the top, and nothing in between reassigns
    // it.
    val annotation = CircleAnnotation(id, annotationManager, properties, geometry!!)
    annotation.isDraggable = isDraggable
    annotation.data = data
    return annotation
  }
}
