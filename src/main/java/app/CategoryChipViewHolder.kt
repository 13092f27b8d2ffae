/*
 * Binds one category chip: it sets the chip's title text, its selected state and its icon, and it
 * tints the icon for the chip's current view states. bind compares the category slug with strings
 * built by decode. One match gives a fixed label, another gives the freemium-free label, and any
 * other slug shows the category's own name. A separate pair of decoded matches picks between a
 * fixed drawable, a placeholder and the category's icon URL. decode reads encodedChars and
 * decodeKey, which loadEncodedData fills in the companion init before any decode call can run.
 * flowCounter and flowState are companion counters that every member updates.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import java.lang.reflect.Method

/**
 * The presenter supplies localized strings and, through CallDispatcher, the fixed drawable. It is
 * shared by the title and icon paths of bind.
 */
class CategoryChipViewHolder @Injectable internal constructor(private val presenter: ResourceProvider) : ChipViewHolder() {

    /**
     * Found by the platform icon id through delegatedViewFinder, so the lookup happens on the view
     * that the base holder manages.
     */
    private val icon: SimpleDraweeView by delegatedViewFinder.findView(android.R.id.icon, SimpleDraweeView::class)
    /**
     * Found by the platform text1 id. It is the only text that bind writes.
     */
    private val title: TextView by delegatedViewFinder.findView(android.R.id.text1, TextView::class)

    /**
     * Always returns icon. The counter updates here do not change the result.
     */
    private val iconView: SimpleDraweeView
        get() {
            val i = 2 % 2
            val step = flowState + 61
            flowCounter = step % 128
            val parity = step % 2
            val value = icon
            val next = flowCounter + 121
            flowState = next % 128
            val nextParity = next % 2
            return value
        }

    /**
     * Always returns title. The counter arithmetic only changes the shared counters.
     */
    private val titleView: TextView
        get() {
            val i = 2 % 2
            val step = flowState + 55
            flowCounter = step % 128
            val parity = step % 2
            val value = title
            val next = flowState + 109
            flowCounter = next % 128
            val nextParity = next % 2
            return value
        }

    /**
     * super.bind runs first so the base holder holds the model before the title, the selection and
     * the icon are set from it.
     */
    override fun bind(model: CategoryItem, onResult: ((String) -> Unit)?) {
        val i = 2 % 2
        super.bind(model, onResult)
        val view = titleView
        val slug = model.category.slug
        val primaryLength = TextUtils.getOffsetAfter("", 0) + 3
        val primarySeed = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
        val primaryOffset = ViewConfiguration.getMaximumFlingVelocity() shr 16
        val primarySlug = arrayOfNulls<Any>(1)
        // decode writes its result into primarySlug[0]. The cast on the next line relies on that
        // slot being filled, and it is filled unless decode throws.
        decode(primaryLength, primarySeed, primaryOffset, primarySlug)
        val charSequence: CharSequence?
        if (slug != (primarySlug[0] as String).intern()) {
            // The second candidate slug is decoded only when the first one fails to match.
            val secondaryLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4
            val secondarySeed = TextUtils.getOffsetBefore("", 0).toChar()
            val secondaryOffset = 3 - TextUtils.getTrimmedLength("")
            val secondarySlug = arrayOfNulls<Any>(1)
            decode(secondaryLength, secondarySeed, secondaryOffset, secondarySlug)
            if (slug == (secondarySlug[0] as String).intern()) {
                val step = flowState + 67
                flowCounter = step % 128
                if (step % 2 != 0) {
                    // This branch and its sibling set the same freemium-free string, so the parity
                    // only picks which branch runs.
                    charSequence = presenter.getString(MembershipRes.string.membership_free_freemium_content_free)
                    val trap = 50 / 0
                } else {
                    charSequence = presenter.getString(MembershipRes.string.membership_free_freemium_content_free)
                }
            } else {
                // Any slug that matches neither decoded value falls back to the category's own
                // display name.
                charSequence = model.category.name
            }
        } else {
            val step = flowState + 27
            flowCounter = step % 128
            if (step % 2 != 0) {
                presenter.getString(BrowseRes.string.browse_category_all)
                throw NullPointerException()
            }
            // A slug that matches the first decoded value shows the fixed "all categories" string
            // instead of the category name.
            charSequence = presenter.getString(BrowseRes.string.browse_category_all)
        }
        view.setText(charSequence)
        // Sets the selected state on the root view. A selector or a state-dependent color on the
        // root can then respond to it, including the tint that applyState applies.
        root.setSelected(model.isSelected)
        val iconSlug = model.category.slug
        val iconLength = 3 - (ViewConfiguration.getTouchSlop() shr 8)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val iconSeed = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
        val iconOffset = View.MeasureSpec.makeMeasureSpec(0, 0)
        val primaryIconSlug = arrayOfNulls<Any>(1)
        // The icon choice decodes its own candidate slug, independent of the values the title
        // choice decoded.
        decode(iconLength, iconSeed, iconOffset, primaryIconSlug)
        if (iconSlug == (primaryIconSlug[0] as String).intern()) {
            val target = iconView
            val provider = presenter
            val icAll = BrowseRes.drawable.ic_all
            // The drawable comes from CallDispatcher.dispatch, called with the presenter and the
            // ic_all id. The result is cast to a nullable Drawable, so a null return clears the
            // image.
            target.setImageDrawable(CallDispatcher.dispatch(arrayOf<Any?>(provider, icAll), -959544312, 959544317, icAll) as Drawable?)
        } else {
            val otherIconSlug = model.category.slug
            val otherLength = (ViewConfiguration.getTapTimeout() shr 16) + 4
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val otherSeed = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val otherOffset = 3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val secondaryIconSlug = arrayOfNulls<Any>(1)
            decode(otherLength, otherSeed, otherOffset, secondaryIconSlug)
            // The second icon candidate is checked only when the first one does not match.
            if (otherIconSlug == (secondaryIconSlug[0] as String).intern()) {
                val step = flowState + 19
                flowCounter = step % 128
                if (step % 2 != 0) {
                    iconView.getHierarchy().setPlaceholderImage(BrowseRes.drawable.browse_category_free)
                    throw NullPointerException()
                }
                // Only the placeholder of the Fresco hierarchy is set, so no image request is made
                // for this slug.
                iconView.getHierarchy().setPlaceholderImage(BrowseRes.drawable.browse_category_free)
            } else {
                // Every other slug loads its icon from the category's iconUrl through Fresco.
                iconView.setImageURI(model.category.iconUrl)
            }
        }
        val endStep = flowState + 41
        flowCounter = endStep % 128
        val endParity = endStep % 2
    }

    /**
     * Resolves the chip's icon color state list from the root view's context and tints the icon
     * with the color for the given states. If no state matches, the color falls back to 0.
     */
    public override fun applyState(states: IntArray) {
        val i = 2 % 2
        val step = flowCounter + 107
        flowState = step % 128
        if (step % 2 != 0) {
            val iconColor = KineticRes.color.kinetic_chip_core_icon_color
            // requireNotNull throws IllegalArgumentException if the color resource cannot be
            // resolved, so an unresolved color fails at this point rather than later.
            val colorStateList = requireNotNull(ContextCompat.getColorStateList(root.context, iconColor))
            val next = flowCounter + 31
            flowState = next % 128
            val nextParity = next % 2
            iconView.setColorFilter(colorStateList.getColorForState(states, 0))
            val last = flowState + 23
            flowCounter = last % 128
            val lastParity = last % 2
            return
        }
        val iconColor = KineticRes.color.kinetic_chip_core_icon_color
        ContextCompat.getColorStateList(root.context, iconColor)
        throw NullPointerException()
    }

    companion object {
        /**
         * These two parity counters are used only inside decode and do not affect the characters
         * it produces.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        /**
         * The source characters for every decode call. The field is lateinit and is set only by
         * loadEncodedData.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed unchanged as the key argument to every combine call in decode.
         */
        private var decodeKey = 0L

        // Their parity picks between equivalent branches in the methods above.
        private var flowCounter = 0
        private var flowState = 1

        init {
            // This call must come first, so that encodedChars is set before any member of the
            // companion can reach decode.
            loadEncodedData()
            val step = flowCounter + 49
            flowState = step % 128
            val parity = step % 2
        }

        // Decodes [length] characters of [encodedChars] through reflectively loaded helpers and stores the string in out[0].
        private fun decode(length: Int, seed: Char, offset: Int, out: Array<Any?>) {
            val i = 2 % 2
            // The cursor's index is the loop variable for both passes. Only the reflected "I"
            // method advances it, so each loop ends only through that call.
            val cursor = DecodeCursor()
            // Holds one long per output character. The first pass fills it, and the second pass
            // narrows each value to a Char.
            val values = LongArray(length)
            cursor.index = 0
            try {
                while (cursor.index < length) {
                    val step = decodeCounter + 47
                    decodeState = step % 128
                    // The two branches read from different positions: this one reads at index
                    // times offset, and the other reads at offset plus index.
                    if (step % 2 == 0) {
                        val position = cursor.index
                        val encoded = encodedChars[cursor.index * offset]
                        // Each reflected Method is cached under a fixed int key. The class is
                        // loaded and getMethod runs only on the first miss, and later calls reuse
                        // the cached Method.
                        var mixMethod: Any? = DecoderRuntime.methodCache.get(1949535832)
                        if (mixMethod == null) {
                            mixMethod = (DecoderRuntime.loadClass(TextUtils.indexOf("", ""),
                                    KeyEvent.keyCodeFromString("") + 16,
                                    (58393 - TextUtils.indexOf("", '0', 0)).toChar()) as Class<*>)
                                    .getMethod("D", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1949535832, mixMethod)
                        }
                        // Method "D" is static and invoked with a null receiver. It maps the
                        // character's code to a long.
                        val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                        val index = cursor.index.toLong()
                        val key = decodeKey
                        var combineMethod: Any? = DecoderRuntime.methodCache.get(293044877)
                        if (combineMethod == null) {
                            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            combineMethod = (DecoderRuntime.loadClass(
                                    if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                    .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(293044877, combineMethod)
                        }
                        // Method "C" combines the mapped value, the position, decodeKey and the
                        // seed's code into the long stored for this position.
                        values[position] = (combineMethod as Method).invoke(null, mixed, index, key, seed.code) as Long
                        var advanceMethod: Any? = DecoderRuntime.methodCache.get(1108797586)
                        if (advanceMethod == null) {
                            advanceMethod = (DecoderRuntime.loadClass(View.combineMeasuredStates(0, 0),
                                    Drawable.resolveOpacity(0, 0) + 16,
                                    (58393 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>)
                                    .getMethod("I", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(1108797586, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    } else {
                        val position = cursor.index
                        // Reads from encodedChars starting at offset, so offset plus length must
                        // stay within the array.
                        val encoded = encodedChars[offset + cursor.index]
                        var mixMethod: Any? = DecoderRuntime.methodCache.get(1949535832)
                        if (mixMethod == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            mixMethod = (DecoderRuntime.loadClass(
                                    1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    15 - TextUtils.lastIndexOf("", '0'),
                                    (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                    .getMethod("D", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1949535832, mixMethod)
                        }
                        val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                        val index = cursor.index.toLong()
                        val key = decodeKey
                        var combineMethod: Any? = DecoderRuntime.methodCache.get(293044877)
                        if (combineMethod == null) {
                            val indexOf = TextUtils.indexOf("", "", 0, 0)
                            val classSize = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            combineMethod = (DecoderRuntime.loadClass(indexOf, classSize,
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 58394).toChar()) as Class<*>)
                                    .getMethod("C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(293044877, combineMethod)
                        }
                        values[position] = (combineMethod as Method).invoke(null, mixed, index, key, seed.code) as Long
                        var advanceMethod: Any? = DecoderRuntime.methodCache.get(1108797586)
                        if (advanceMethod == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            advanceMethod = (DecoderRuntime.loadClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                    16 - View.getDefaultSize(0, 0),
                                    (58394 - View.getDefaultSize(0, 0)).toChar()) as Class<*>)
                                    .getMethod("I", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(1108797586, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, cursor, cursor)
                    }
                }
                // The second pass narrows each long to its low 16 bits. For example, 0x10041
                // becomes Int 65601 and then the char 0x0041.
                val chars = CharArray(length)
                // The index is reset so the second pass starts at 0 and converts every value that
                // the first pass produced.
                cursor.index = 0
                val copyStep = decodeState + 109
                decodeCounter = copyStep % 128
                val copyParity = copyStep % 2
                while (cursor.index < length) {
                    val next = decodeState + 77
                    decodeCounter = next % 128
                    val nextParity = next % 2
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    var advanceMethod: Any? = DecoderRuntime.methodCache.get(1108797586)
                    if (advanceMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        advanceMethod = (DecoderRuntime.loadClass(
                                1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 16,
                                (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()) as Class<*>)
                                .getMethod("I", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1108797586, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
                // The result is stored in out[0] only after both passes complete, so a failure
                // part way through leaves out[0] unset.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException. Rethrowing the cause
                // surfaces the original exception, and the Throwable itself is rethrown when there
                // is no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Assigns both the character table and the key. Calling it again writes the same values
         * back.
         */
        @JvmStatic
        internal fun loadEncodedData() {
            encodedChars = charArrayOf('\u2d75', '\ua2de', '\u3254', '\u2d72', '\ua2c0', '\u325d', '\u83c3')
            decodeKey = 4846564011979023026L
        }
    }
}
