/*
 * Fills a ConstraintLayout with text segments and weight-category chips that a Flow helper wraps
 * onto lines. bindChips removes the previous children, splits the summary text on a delimiter that
 * decodeString builds, and adds one text view per segment, one WeightCategoryChip per category
 * and, in preview mode, a trailing text. Every child passes through addChildView, so the layout,
 * chipViews and chipIds stay in step. The Flow then gets the ids and a one-shot layout listener is
 * registered. flow() and layout() read view delegates through the companion's properties array,
 * and LayoutRefreshTask re-lays out the Flow after the listener changes it.
 */
package o

import android.graphics.Color
import android.graphics.Rect
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.profile.post.workout.summary.movementtrackerstats.WeightCategoryChip
import com.calmevan.ui.core.GridTextView
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/**
 * The injected ResourceProvider, kept as linearLayout, supplies the text colors and the string
 * that isSeparatorView compares against.
 */
class FlowChipLayout @InjectConstructor constructor(
    private val linearLayout: ResourceProvider
) : DelegatedViewComponent() {
    /**
     * Bound to the Flow with id data_wrapping_flow and read only through flow(), which passes
     * properties[0] as the property metadata.
     */
    private val flowDelegate = getDelegatedViewFinder()
        .bindView(
            Property.id.data_wrapping_flow,
            Flow::class
        )
    private val rootDelegate = this.getDelegatedViewFinder()
        .bindView(
            Property.id.movement_data_root,
            ConstraintLayout::class
        )
    /**
     * Holds every child added since the last bind. Separators the listener removes stay in this
     * list, so the next bindChips can still detach everything from here.
     */
    private val chipViews: ArrayList<View> = ArrayList()
    /**
     * Ids in the order the Flow should place the children. Each id is appended with its view but
     * is removed on its own when a separator is dropped, so it can be shorter than chipViews.
     */
    private val chipIds: ArrayList<Int> = ArrayList()
    /**
     * The listener registered most recently, so a rebind that comes before the next layout pass
     * can unregister it before adding a new one.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null

    @JvmName("bindChips")
    fun bindChips(weightCategoryList: MovementTrackerStats.GroupList, isPreview: Boolean) {
        this.chipIds.clear()

        // Earlier children are detached first so that repeated binds don't stack views in the
        // root.
        for (view in this.chipViews) {
            this.layout().removeView(view)
        }

        this.chipViews.clear()

        val summary: CharSequence = weightCategoryList.summaryText()
        val maxVolume = AudioTrack.getMaxVolume()
        val decoded = arrayOfNulls<Any>(1)
        // The length argument is the sign of AudioTrack.getMaxVolume(): 1 when positive, 0 when
        // zero and -1 when negative. The key byte subtracts the long-press timeout shifted right
        // by 16 bits, which is zero for any timeout below 65536 ms.
        decodeString(
            if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1,
            (97 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(),
            charArrayOf('\u361b'),
            decoded
        )
        // The decoded text becomes the only delimiter for split. If it doesn't occur in the
        // summary, the whole summary becomes one segment, and an empty summary still yields one
        // empty segment.
        val separators = arrayOf((decoded[0] as String).intern())
        for (segment in summary.split(*separators)) {
            val context = this.flow().context
            GridTextView(context).apply {
                // The Flow references children only by id, so each view gets a fresh generated id
                // before addChildView records it.
                this.id = View.generateViewId()
                this.text = segment
                InstructorBuilder.setTextAppearanceRes(this, CoreR.style.Body_14)
                this.setTextColor(
                    linearLayout.resolveColor(
                        if (isPreview) {
                            CoreR.color.slate_1
                        } else {
                            CoreR.color.slate_3
                        }
                    )
                )
                addChildView(this)
            }
        }

        if (!weightCategoryList.weightCategories().isEmpty()) {
            for (weightCategory in weightCategoryList.weightCategories()) {
                val chipContext = this.flow().context
                // The chip is configured and given its id before addChildView, because
                // addChildView copies the id into chipIds at that moment. The this@FlowChipLayout
                // qualifier sends the call to this class rather than to the chip receiver of
                // apply.
                WeightCategoryChip(chipContext).apply {
                    setWeightCategoryData(weightCategory, isPreview)
                    this.id = View.generateViewId()
                    this@FlowChipLayout.addChildView(this)
                }
            }
        }

        // The trailing text appears only in preview mode and is always colored slate_1.
        if (isPreview) {
            val context = this.flow().context
            GridTextView(context)
                .apply {
                    this.id = View.generateViewId()
                    this.text = weightCategoryList.trailingText()
                    InstructorBuilder.setTextAppearanceRes(this, CoreR.style.Body_14)
                    this.setTextColor(linearLayout.resolveColor(CoreR.color.slate_1))
                    addChildView(this)
                }
        }

        // The Flow places views in the order of this array: segments first, then chips, then any
        // trailing text.
        this.flow().setReferencedIds(this.chipIds.toIntArray())
        // The listener is added after the Flow has its ids, so it sees the positions from the
        // layout pass those ids cause.
        this.addLayoutListener()
    }

    /**
     * A view that is not a TextView has null text here, so the result then depends only on whether
     * the resolved string is null.
     */
    private fun isSeparatorView(view: View): Boolean {
        val textView = view as? TextView
        val text = textView?.text
        return text == this.linearLayout.resolveString(Property.string.dot)
    }

    // After the next layout pass, drops separator views that end up at the start of a wrapped line,
    // or that end the line before such a start.
    private fun addLayoutListener() {
        // Unregisters a listener that has not fired yet, so at most one sweep is pending at a
        // time.
        layoutListener?.let { this.layout().removeOnLayoutChangeListener(it) }
        // With no children there is nothing to sweep, so no listener is added.
        if (this.chipViews.isNotEmpty()) {
            this.layout().addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    // The listener stores itself as it is built, so a later bindChips can find it
                    // and remove it.
                    init {
                        layoutListener = this
                    }

                    override fun onLayoutChange(v: View, left: Int,
                                                top: Int, right: Int,
                                                bottom: Int, oldLeft: Int,
                                                oldTop: Int, oldRight: Int,
                                                oldBottom: Int) {
                        // Unregisters before the sweep, so the relayout the sweep triggers does
                        // not start another sweep.
                        v.removeOnLayoutChangeListener(this)
                        var flag = false
                        var i = 0
                        for (chipView in chipViews) {
                            var separator: View? = null
                            val rect = Rect()
                            // The drawing rect is in the child's own coordinates. Offsetting it
                            // into the root's coordinates gives left == 0 exactly when the child
                            // starts at the root's left edge, which the code treats as the start
                            // of a line.
                            chipView.getDrawingRect(rect)
                            layout().offsetDescendantRectToMyCoords(chipView, rect)
                            if (rect.left == 0) {
                                // For views [A, sep, B], if B wraps to left 0, the separator at
                                // i-1 ended the previous line and is removed. If the separator
                                // itself wraps to left 0, it is removed instead.
                                if (isSeparatorView(chipView)) {
                                    separator = chipView
                                } else if (i > 0 && isSeparatorView(chipViews[i - 1])) {
                                    separator = chipViews[i - 1]
                                }
                                if (separator != null) {
                                    // The view leaves the layout and chipIds but not chipViews.
                                    // Removing from chipViews here would change the list during
                                    // the for loop and would throw a
                                    // ConcurrentModificationException.
                                    layout().removeView(separator)
                                    chipIds.remove(separator.id)
                                    flag = true
                                }
                            }
                            i++
                        }
                        // The Flow is updated and a refresh is posted only when at least one
                        // separator was removed.
                        if (flag) {
                            flow().setReferencedIds(chipIds.toIntArray())
                            // The refresh is posted rather than run in place, so invalidate and
                            // requestLayout happen after this layout callback returns.
                            flow().post(LayoutRefreshTask(this@FlowChipLayout))
                        }
                    }
                }
            )
        }
    }

    /**
     * The only place children are added, which keeps the root's children, chipViews and chipIds
     * aligned. Callers must set the view's id before calling.
     */
    private fun addChildView(view: View) {
        layout().addView(view)
        this.chipViews.add(view)
        this.chipIds.add(view.id)
    }

    /**
     * The delegates expect the KProperty entry that matches their binding, so flow() uses index 0
     * and layout() uses index 1.
     */
    private fun flow(): Flow {
        return flowDelegate.getValue(this, properties[0]) as Flow
    }

    private fun layout(): ConstraintLayout {
        return rootDelegate.getValue(this, properties[1]) as ConstraintLayout
    }

    companion object {
        const val VIEW_TYPE = 8

        /**
         * Property metadata for the two view delegates. The order is fixed: entry 0 is the Flow
         * and entry 1 is the root ConstraintLayout.
         */
        private val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    FlowChipLayout::class.java, "flow",
                    "getFlow()Landroidx/constraintlayout/helper/widget/Flow;",
                    0
                )
            ),
            Reflection.property1(
                PropertyReference1Impl(
                    FlowChipLayout::class.java,
                    "movementDataRoot",
                    "getMovementDataRoot()Landroidx/constraintlayout/widget/ConstraintLayout;",
                    0
                )
            )
        )

        /**
         * Each call passes every entry of this table through reflective method f, and indexes the
         * translated copy as a grid whose row width is keyCode.
         */
        private var cipherTable: CharArray? = charArrayOf('\u7dfe')
        /**
         * Also passed through method f. The resulting char code becomes keyCode, which serves as
         * the grid row width and is passed to the reflective helpers.
         */
        private var cipherKey: Char = '\u4845'

        /**
         * Gives LayoutRefreshTask access to the private flow() accessor.
         */
        @JvmStatic
        internal fun flowOf(chipLayout: FlowChipLayout): Flow = chipLayout.flow()

        // Decodes an obfuscated string constant into out[0].
        @JvmStatic
        private fun decodeString(length: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val translated = CharArray(table.size)
                for (index in table.indices) {
                    translated[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // The resolved Method is cached in CipherRuntime.methodCache under a fixed
                        // key, so the class lookup and getMethod run only on the first miss.
                        var method = CipherRuntime.methodCache.get(1950548726)
                        if (method == null) {
                            method = (CipherRuntime.loadClass(
                                Color.alpha(0),
                                (Process.myTid() shr 22) + 16,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                            ) as Class<*>).getMethod("f", Int::class.javaPrimitiveType)
                            CipherRuntime.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown to surface the underlying error.
                        throw e.cause ?: e
                    }
                }
                table = translated
            }
            val keyChar = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = CipherRuntime.methodCache.get(1950548726)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (CipherRuntime.loadClass(
                        1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (58394 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    ) as Class<*>).getMethod("f", Int::class.javaPrimitiveType)
                    CipherRuntime.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyCode = keyChar.code
            val output = CharArray(length)
            val limit: Int
            // With an odd length, the last char is decoded alone by subtracting key and the pairs
            // cover the rest. For length 5, limit is 4: output[4] = input[4] - key, and the pairs
            // are (0,1) and (2,3). Length 1 gives limit 0, so no pair is processed.
            if (length % 2 != 0) {
                limit = length - 1
                output[limit] = (input[limit].code - key).toChar()
            } else {
                limit = length
            }
            if (limit > 1) {
                state.index = 0
                while (state.index < limit) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // When both chars of a pair are equal, each is shifted down by key with no
                    // table lookup.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (state.firstChar.code - key).toChar()
                        output[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // Method g takes the shared CipherState and keyCode and returns an int
                        // that is compared with state.secondColumn. The three branches below then
                        // read the row and column fields held in state.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, keyCode, state, state, keyCode, state,
                                state, keyCode, state, state, keyCode, state
                            )
                            var method = CipherRuntime.methodCache.get(-748540928)
                            if (method == null) {
                                val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                                val classKind = 16 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (CipherRuntime.loadClass(
                                    packedPositionGroup,
                                    classKind,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod(
                                    "g", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                CipherRuntime.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state
                                )
                                var method = CipherRuntime.methodCache.get(577339667)
                                if (method == null) {
                                    method = (CipherRuntime.loadClass(
                                        ViewConfiguration.getTapTimeout() shr 16,
                                        Color.red(0) + 16,
                                        (58394 - TextUtils.indexOf("", "", 0, 0)).toChar()
                                    ) as Class<*>).getMethod(
                                        "i", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    CipherRuntime.methodCache.put(577339667, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Grid cells are addressed as row * keyCode + column. For example, row
                            // 2 and column 3 with keyCode 5 give index 13.
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same row, each column steps back by one and wraps. Column 0
                            // with keyCode 5 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        } else {
                            // When rows differ, each char takes its own row and the other char's
                            // column.
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char, including an odd trailing one, is XORed with 0x359a as the last step.
            for (j in 0 until length) {
                output[j] = (output[j].code xor 0x359a).toChar()
            }
            // The result is returned through out[0] rather than a return value.
            out[0] = String(output)
        }
    }

}
