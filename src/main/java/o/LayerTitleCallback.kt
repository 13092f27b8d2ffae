/*
 * Lays out up to two child layers picked by title as a stacked title and text block. measure finds
 * the first child titled "title" and the first child whose title equals a string built at run time
 * by decodeString, then measures each with a minimum height of zero. It places the title by its
 * first baseline and the text from the title's last baseline, or from the title's bottom when
 * there is none. The width, the total height and a LayerTitlePlacement go to LayoutHelper.layout.
 * Every method shares the object's mutable counters, and init sets the decode keys before any
 * call.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * A singleton, so every field below is shared by all measure passes and all callers.
 */
internal object LayerTitleCallback : ColumnMeasurer {
    /**
     * Counter rewritten inside decodeString as (viewModel + constant) % 128.
     */
    private var categoryColumn: Int = 1

    private var viewModel: Int = 0

    /**
     * windowHeight and sectionColumn are rewritten across the methods as (the other + constant) %
     * 128, and several branches test their parity.
     */
    private var windowHeight: Int = 1

    /**
     * layoutDirection, rowViewModel and sectionDelegate are the keys XORed into each output char
     * of decodeString; initDecodeKeys sets them.
     */
    private var layoutDirection: Char = '\u0000'

    private var rowViewModel: Long = 0L
    private var sectionDelegate: Int = 0
    private var sectionColumn: Int = 0

    /**
     * Keys must be set before the first decodeString call, which measure makes, so init does it
     * first.
     */
    init {
        initDecodeKeys()
        val i = windowHeight + 63
        sectionColumn = i % 128
    }

    override fun measure(
        iterator: LayoutPass,
        list: List<TitledLayer>,
        bounds: Long
    ): MeasuredSize {
        // Linear scan for the first child whose title is "title"; break keeps only that first
        // match, and titledLayer stays null if none matches.
        val size = list.size
        var titledLayer: TitledLayer? = null
        var index = 0
        while (index < size) {
            val next = list[index]
            if (LayerSupport.titleOf(next) == "title") {
                titledLayer = next
                break
            }
            index++
        }
        val measure: LayerBounds?
        if (titledLayer != null) {
            // minHeight is forced to zero so the title can be shorter than the incoming minimum
            // height; the other bounds pass through unchanged.
            measure = titledLayer.measure(BoundsSpec.copy(bounds, minHeight = 0))
            val i3 = sectionColumn + 57
            windowHeight = i3 % 128
        } else {
            measure = null
        }

        // Second scan for the text child, matched against a string decoded again for each child
        // visited.
        val size2 = list.size
        var titledLayer3: TitledLayer? = null
        index = 0
        while (index < size2) {
            val next = list[index]
            val layerTitle = LayerSupport.titleOf(next)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val copyOfRangeToString = arrayOfNulls<Any>(1)
            // The result comes back through copyOfRangeToString[0]. The fourth argument is 0,
            // since lastIndexOf on an empty string returns -1.
            decodeString(
                (45504 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                charArrayOf(),
                copyOfRangeToString
            )
            // String equality in Kotlin compares contents, so intern does not change the match.
            if (layerTitle == (copyOfRangeToString[0] as String).intern()) {
                val i5 = windowHeight + 59
                sectionColumn = i5 % 128
                titledLayer3 = next
                break
            }
            index++
        }
        val measure2: LayerBounds?
        if (titledLayer3 != null) {
            val i4 = sectionColumn + 107
            windowHeight = i4 % 128
            // The counter's parity chooses between two BoundsSpec copies of the incoming bounds.
            measure2 = if (i4 % 2 == 0) {
                titledLayer3.measure(BoundsSpec.copy(bounds, 1, 0, 1))
            } else {
                titledLayer3.measure(BoundsSpec.copy(bounds, minHeight = 0))
            }
        } else {
            measure2 = null
        }

        // A missing layer counts as width 0; with a title 120 wide and text 200 wide, max is 200.
        val titleWidth = if (measure != null) measure.width() else 0
        val textWidth: Int
        if (measure2 != null) {
            val i5 = sectionColumn + 25
            windowHeight = i5 % 128
            if (i5 % 2 == 0) {
                measure2.width()
                throw NullPointerException()
            }
            textWidth = measure2.width()
        } else {
            textWidth = 0
        }
        val max = Math.max(titleWidth, textWidth)

        val titleFirstBaseline: Int
        if (measure != null) {
            // Int.MIN_VALUE marks an absent baseline and is read as 0.
            val baseline = measure.valueAt(MeasureKeys.firstBaseline())
            val boxed: Int? = if (baseline == Int.MIN_VALUE) null else baseline
            titleFirstBaseline = boxed ?: 0
        } else {
            titleFirstBaseline = 0
        }

        // Yields the title's last baseline, or 0 when there is no title or no last baseline; the
        // later branches treat 0 as "no baseline".
        val titleLastBaseline: Int = run {
            if (measure != null) {
                val i5 = windowHeight + 43
                sectionColumn = i5 % 128
                if (i5 % 2 != 0) {
                    measure.valueAt(MeasureKeys.lastBaseline())
                    throw NullPointerException()
                }
                val baseline = measure.valueAt(MeasureKeys.lastBaseline())
                val boxed: Int? = if (baseline == Int.MIN_VALUE) null else baseline
                if (boxed != null) {
                    val i6 = sectionColumn + 115
                    windowHeight = i6 % 128
                    if (i6 % 2 == 0) {
                        boxed.toInt()
                        throw NullPointerException()
                    }
                    return@run boxed
                }
            }
            val i5 = windowHeight + 7
            sectionColumn = i5 % 128
            0
        }

        // Shifts the title so its first baseline lands at the configured offset: with an offset of
        // 28px and a first baseline of 20, titleY is 8.
        val titleY = iterator.toPx(LayerTitleLayout.titleBaselineOffset()) - titleFirstBaseline

        val textFirstBaseline: Int
        if (measure2 != null) {
            val baseline = measure2.valueAt(MeasureKeys.firstBaseline())
            val boxed: Int? = if (baseline != Int.MIN_VALUE) baseline else null
            textFirstBaseline = boxed ?: 0
        } else {
            textFirstBaseline = 0
        }

        // Without a title, the text uses its own text-only baseline offset instead of the gap
        // below the title.
        val spacing: Int = if (measure == null) {
            iterator.toPx(LayerTitleLayout.textOnlyBaselineOffset())
        } else {
            iterator.toPx(LayerTitleLayout.textBaselineOffset())
        }

        // Bottom edge of the title in this layout, or 0 with no title; it is the base of the total
        // height.
        val titleBottom: Int = if (measure != null) {
            measure.height() + titleY
        } else 0

        val textY: Int
        // With no title, the odd-counter path gives spacing - textFirstBaseline, which puts the
        // text's first baseline exactly at spacing.
        if (measure == null) {
            val i8 = sectionColumn + 67
            windowHeight = i8 % 128
            textY = if (i8 % 2 == 0) spacing / textFirstBaseline else spacing - textFirstBaseline
        } else {
            val offset: Int
            // With no last baseline on the title, the text is positioned from the title's bottom
            // edge.
            if (titleLastBaseline == 0) {
                val i9 = sectionColumn + 35
                windowHeight = i9 % 128
                offset = if (i9 % 2 == 0) titleBottom * textFirstBaseline else titleBottom - textFirstBaseline
            } else {
                // Puts the text's first baseline spacing below the title's last baseline. For
                // example, titleY 8, last baseline 40, text first baseline 16 and spacing 20 give
                // textY 52, so the text baseline is at 68 = 48 + 20.
                offset = titleY + titleLastBaseline - textFirstBaseline
            }
            textY = offset + spacing
        }

        // Height the text adds below titleBottom; it stays 0 with no text layer.
        var textHeight = 0
        if (measure2 != null) {
            if (titleLastBaseline == 0) {
                val i8 = sectionColumn + 67
                windowHeight = i8 % 128
                // With no title last baseline, the text's baseline-adjusted height adds on fully.
                textHeight = measure2.height() + spacing - textFirstBaseline
            } else {
                val otherHeight = measure2.height()
                if (measure != null) {
                    textHeight = measure.height()
                }
                // Subtracts the part of the title below its last baseline, because the text starts
                // from that baseline. Text height 30, spacing 20, text baseline 16, title height
                // 50 and title baseline 40 give 30+20-16-10 = 24, which equals text bottom 82
                // minus titleBottom 58.
                textHeight = otherHeight + spacing - textFirstBaseline - (textHeight - titleLastBaseline)
            }
        }

        // Total height is titleBottom plus the text's extra height; the placement block receives
        // both measured layers, either of which may be null, and their y positions.
        return LayoutHelper.layout(
            iterator,
            max,
            textHeight + titleBottom,
            block = LayerTitlePlacement(measure, titleY, measure2, textY)
        )
    }

    /**
     * Builds a string one char per element of encoded and stores it in packedSpec[0]. The working
     * arrays and state are mixed through four reflected methods, and every output char is XORed
     * with the object's keys.
     */
    private fun decodeString(
        packedHeader: Char,
        codepoints: CharArray,
        encoded: CharArray,
        widthSpec: Int,
        content: CharArray,
        packedSpec: Array<Any?>
    ) {
        // Working copies keep the caller's codepoints and content arrays unchanged while the loop
        // rewrites them.
        val state = DecodeState()
        val length = codepoints.size
        val decodedCodes = CharArray(length)
        val length2 = content.size
        val decodedCs = CharArray(length2)
        System.arraycopy(codepoints, 0, decodedCodes, 0, length)
        System.arraycopy(content, 0, decodedCs, 0, length2)
        // The header char seeds the first working code, and widthSpec is added to the third
        // content char before the loop.
        decodedCodes[0] = (decodedCodes[0].code xor packedHeader.code).toChar()
        decodedCs[2] = (decodedCs[2].code + widthSpec.toChar().code).toChar()
        val codesSize = encoded.size
        val decodedCodesSize = CharArray(codesSize)
        val mask = 0x952c52a0aee69d22uL.toLong()
        state.index = 0
        // state.index drives the loop and also picks the encoded char and the output slot, so the
        // output length equals encoded.size.
        while (state.index < codesSize) {
            val first: Int
            val second: Int
            try {
                // Each reflected Method is resolved once from ReflectionCache.resolveClass and
                // cached under a fixed int key; later iterations and calls reuse the cached entry.
                var method = ReflectionCache.cache[669766855]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.resolveClass(
                        ViewConfiguration.getJumpTapTimeout() shr 16,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                        (58394 - TextUtils.indexOf("", "", 0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.cache[669766855] = method
                }
                // first and second index into the working arrays: first into decodedCs, second
                // into both decodedCs and decodedCodes.
                first = (method as Method).invoke(null, state) as Int
                var method2 = ReflectionCache.cache[247065029]
                if (method2 == null) {
                    method2 = (ReflectionCache.resolveClass(
                        -1 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.cache[247065029] = method2
                }
                second = (method2 as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Rethrows the invoked method's own exception, when there is one, instead of the
                // reflection wrapper.
                throw e.cause ?: e
            }
            // Mixes the working code at index % 4 with the table char; the call updates state, and
            // state.value is read below.
            val mixed = decodedCodes[state.index % 4].code * 32718
            val tableChar = decodedCs[first]
            try {
                var method = ReflectionCache.cache[1739122216]
                if (method == null) {
                    val keyMask = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    val classSpec = (ViewConfiguration.getTapTimeout() shr 16) + 16
                    val length3 = PointF.length(0.0f, 0.0f)
                    method = (ReflectionCache.resolveClass(
                        keyMask,
                        classSpec,
                        (58394 - (if (length3 > 0.0f) 1 else if (length3 == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache[1739122216] = method
                }
                (method as Method).invoke(null, state, mixed, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed2 = decodedCodes[second].code * 32718
            val tableChar2 = decodedCs[first]
            val charValue: Char
            try {
                var method = ReflectionCache.cache[-194286794]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.resolveClass(
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                        15 - android.os.Process.getGidForName(""),
                        (58394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-194286794] = method
                }
                charValue = (method as Method).invoke(null, mixed2, tableChar2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writes back into the working tables, so each iteration sees the changes made by the
            // ones before it.
            decodedCs[second] = charValue
            decodedCodes[second] = state.value
            val position = state.index
            val encodedChar = encoded[state.index]
            // The output char is the updated working code XOR the encoded char XOR three terms
            // derived from the keys and mask, truncated to a Char.
            decodedCodesSize[position] = (decodedCodes[second].code.toLong()
                    xor encodedChar.code.toLong()
                    xor (rowViewModel xor mask)
                    xor (sectionDelegate.toLong() xor mask).toInt().toLong()
                    xor (layoutDirection.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            val i5 = viewModel + 33
            categoryColumn = i5 % 128
        }
        val string = String(decodedCodesSize)
        val i2 = viewModel + 29
        categoryColumn = i2 % 128
        // The caller reads the string from slot 0, so packedSpec needs at least one element.
        packedSpec[0] = string
    }

    /**
     * Restores fixed key values; measure's output depends on them, so changing them changes which
     * child matches as text.
     */
    fun initDecodeKeys() {
        layoutDirection = '\udd48'
        rowViewModel = -7697686813000426206L
        sectionDelegate = -1360618206
    }

    override fun sizeBefore(
        controller: ChildStore,
        list: List<*>,
        i: Int
    ): Int {
        val i2 = windowHeight + 97
        sectionColumn = i2 % 128
        if (i2 % 2 != 0) {
            ColumnMeasurerDefaults.sizeBefore(this, controller, list, i)
            throw NullPointerException()
        }
        // Uses the shared default rule, with this object passed as the measurer.
        return ColumnMeasurerDefaults.sizeBefore(this, controller, list, i)
    }

    override fun sizeAfter(
        controller: ChildStore,
        list: List<*>,
        i: Int
    ): Int {
        val i2 = windowHeight + 87
        sectionColumn = i2 % 128
        if (i2 % 2 != 0) {
            ColumnMeasurerDefaults.sizeAfter(this, controller, list, i)
            throw NullPointerException()
        }
        return ColumnMeasurerDefaults.sizeAfter(this, controller, list, i)
    }

    override fun offsetStart(
        controller: ChildStore,
        list: List<*>,
        i: Int
    ): Int {
        val i2 = windowHeight + 13
        sectionColumn = i2 % 128
        // The result comes from ColumnMeasurerDefaults; the counter updates around it do not
        // change the returned value.
        val result = ColumnMeasurerDefaults.offsetStart(this, controller, list, i)
        val i5 = windowHeight + 103
        sectionColumn = i5 % 128
        return result
    }

    override fun offsetEnd(
        controller: ChildStore,
        list: List<*>,
        i: Int
    ): Int {
        val i2 = windowHeight + 63
        sectionColumn = i2 % 128
        // Same delegation for the end offset, with this object as the measurer.
        val result = ColumnMeasurerDefaults.offsetEnd(this, controller, list, i)
        val i4 = windowHeight + 7
        sectionColumn = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}
