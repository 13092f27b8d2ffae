/*
 * Shows a date-time picker tooltip and wires its button. showTooltip cancels any pending tooltip
 * job, attaches the new arguments to the presenter, and lets the subclass bind through onBind. It
 * then sets the button so a click submits those arguments to the presenter and stores the returned
 * job. The tooltip is built lazily from the injected factory. The button comes from a delegated
 * view binding whose reflective property reference is named by a string that the companion
 * initializer decodes. The companion's counters are static, shared by every instance, and kept in
 * 0..127 by taking each sum modulo 128.
 */
package app

import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The presenter given here is what currentPresenter returns unless a subclass overrides it, and
 * the factory is read only through tooltipFactoryOf.
 */
abstract class DateTimePickerTooltipDelegate(
    private val tooltipPresenter: DateTimePickerPresenter,
    host: TooltipHost,
    private val tooltipFactory: TooltipFactory
) : BaseTooltipDelegate(host) {
    /**
     * Gives the base class the same object currentPresenter returns, cast to TooltipPresenter.
     */
    override fun getPresenter(): TooltipPresenter {
        // Advances the shared counters; for example 100 + 113 = 213, and 213 % 128 = 85, so the
        // stored value stays within 0..127.
        val i1 = transitionDefault + 113
        transitionIndex = i1 % 128
        val presenter = currentPresenter() as TooltipPresenter
        val i3 = transitionIndex + 39
        transitionDefault = i3 % 128
        return presenter
    }

    /**
     * Created when the instance initializes, and read only by findButton with properties[0], which
     * the companion initializer has already built before any instance exists.
     */
    private val buttonProperty: ReadOnlyProperty<DateTimePickerTooltipDelegate, View> =
        getDelegatedViewFinder().bindView(R.id.date_time_picker_button, View::class)

    private val findButton: View
        get() {
            val i1 = transitionDefault + 115
            transitionIndex = i1 % 128
            // properties[0] is the reflective reference carrying the decoded name, passed as the
            // KProperty the delegate expects.
            val value = buttonProperty.getValue(this, properties[0])
            val i3 = transitionDefault + 61
            transitionIndex = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Built on first read from the injected factory's frame header over root and cached for this
     * instance afterwards; lazy's default mode synchronizes that first creation.
     */
    private val lazyTooltip: Tooltip by lazy {
        tooltipFactoryOf(this).createFrameHeader(root)
    }

    /**
     * Every call returns the one cached tooltip, so repeated shows reuse the same Tooltip object.
     */
    override fun getTooltip(): Tooltip {
        val i1 = transitionDefault + 63
        transitionIndex = i1 % 128
        val value = lazyTooltip
        val i3 = transitionIndex + 111
        transitionDefault = i3 % 128
        return value
    }

    /**
     * The order matters: the old job is cancelled before new arguments are attached, onBind runs
     * after the presenter has them, and the click listener is replaced last so a click submits the
     * current p0.
     */
    open fun showTooltip(p0: DateTimePickerArgs) {
        // A null job means nothing is pending, as on the first show, so cancellation is skipped.
        val job = getTooltipJob()
        if (job != null) {
            val i1 = transitionIndex + 77
            transitionDefault = i1 % 128
            job.cancel()
            val i3 = transitionDefault + 123
            transitionIndex = i3 % 128
        }
        val presenter = currentPresenter()
        // Hands the presenter and p0 to the presenter's static attach, together with two opposing
        // int keys and the presenter's identity hash obtained by reflection on
        // System.identityHashCode.
        DateTimePickerPresenter.attach(
            arrayOf<Any?>(presenter, p0), -1981924505, 1981924505,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, presenter) as Int
        )
        // Subclass binding runs here, after the presenter has received p0 and before the button is
        // wired.
        onBind()
        // The lambda captures this delegate and p0; a click goes through onButtonClicked and
        // dispatchButtonClick to handleButtonClick.
        findButton.setOnClickListener { view -> onButtonClicked(this, p0, view) }
    }

    abstract fun onBind()

    /**
     * Only asks the presenter to dismiss; the stored tooltip job is left alone, and only
     * showTooltip cancels it.
     */
    fun dismissTooltip() {
        val i1 = transitionDefault + 23
        transitionIndex = i1 % 128
        if (i1 % 2 != 0) {
            currentPresenter().dismiss()
            throw NullPointerException()
        }
        currentPresenter().dismiss()
        val i2 = transitionDefault + 41
        transitionIndex = i2 % 128
    }

    /**
     * Open so subclasses can supply another presenter; getPresenter, showTooltip, dismissTooltip
     * and handleButtonClick all obtain it through this method.
     */
    open fun currentPresenter(): DateTimePickerPresenter {
        var current = transitionDefault
        val i1 = current + 75
        transitionIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val presenter = tooltipPresenter
        current += 47
        transitionIndex = current % 128
        return presenter
    }

    companion object {
        private var callSeed = 0
        private var callIndex = 1
        /**
         * lateinit, so initKeys must fill it before decode reads it, which the init block
         * guarantees.
         */
        private lateinit var chars: CharArray
        private var transitionDefault = 1
        private var seedValue = 0L
        /**
         * Holds the single reflective reference for the button property, assigned once in the init
         * block.
         */
        private val properties: Array<KProperty<*>>
        private var transitionIndex = 0

        /**
         * The order is required: initKeys sets chars and seedValue before decode reads them, and
         * properties is assigned only after decode has produced the name.
         */
        init {
            initKeys()
            // The sign of the float becomes the key char, and 54 minus the mirror code of '0'
            // becomes the length; offset is 0 when elapsed CPU time is positive, and offset plus
            // length must stay within chars.
            val complexToFloat = TypedValue.complexToFloat(0)
            val key = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val length = 54 - AndroidCharacter.getMirror('0').code
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val offset = 1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            decode(key, length, offset, decoded)
            // intern yields the canonical String instance, used as the property name in the
            // reflective reference to getButton.
            val name = (decoded[0] as String).intern()
            properties = arrayOf<KProperty<*>>(
                Reflection.property1(
                    PropertyReference1Impl(
                        DateTimePickerTooltipDelegate::class.java, name,
                        "getButton()Landroid/view/View;", 0
                    )
                )
            )
            val i2 = transitionDefault + 5
            transitionIndex = i2 % 128
        }

        /**
         * Forwards args unchanged to handleButtonClick and returns its result, which is null.
         */
        @JvmStatic
        fun dispatchButtonClick(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? {
            return handleButtonClick(args)
        }

        @JvmStatic
        fun tooltipFactoryOf(delegate: DateTimePickerTooltipDelegate): TooltipFactory {
            var current = transitionDefault
            val i1 = current + 109
            transitionIndex = i1 % 128
            val i2 = i1 % 2
            val factory = delegate.tooltipFactory
            if (i2 != 0) {
                44 / 0
            }
            current += 53
            transitionIndex = current % 128
            return factory
        }

        // Runs the click work: stores the job the presenter returns for the given arguments.
        private fun handleButtonClick(args: Array<Any?>): Any? {
            // args must hold the delegate, the picker arguments and the nullable clicked view in
            // that order, as onButtonClicked packs them; any other type throws ClassCastException.
            val delegate = args[0] as DateTimePickerTooltipDelegate
            val pickerArgs = args[1] as DateTimePickerArgs
            val view = args[2] as View?
            val i1 = transitionIndex + 29
            transitionDefault = i1 % 128
            // Storing the submitted job lets the next showTooltip cancel it before attaching new
            // arguments.
            delegate.setTooltipJob(delegate.currentPresenter().submit(pickerArgs))
            val i3 = transitionIndex + 125
            transitionDefault = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Decodes a string from the packed character table through reflectively loaded helpers.
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val index = holder.index
                // Reads at offset plus the index, so offset shifts the window read from the table.
                val encoded = chars[offset + holder.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each helper Method is looked up once, cached under a fixed key and reused on
                    // later iterations without loading its class again.
                    var method = ReflectionCache.methodCache.get(1949535832)
                    if (method == null) {
                        val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
                        val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 17
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            jumpTapShift, classIndex,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper exception so the helper's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                val position = holder.index.toLong()
                val seed = seedValue
                // The second helper combines the first result with the position, seedValue and the
                // key's code into the long stored for this index.
                val value: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = mixed
                    var method = ReflectionCache.methodCache.get(293044877)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "C", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            TextUtils.lastIndexOf("", '0') + 17,
                            (ExpandableListView.getPackedPositionGroup(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = callSeed + 9
                callIndex = i3 % 128
            }
            val result = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val i3 = callSeed + 81
                callIndex = i3 % 128
                result[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methodCache.get(1108797586)
                    if (method == null) {
                        val jumpTapShift = ViewConfiguration.getJumpTapTimeout() shr 16
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            jumpTapShift,
                            (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1) + 15,
                            ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = callSeed + 39
                callIndex = i5 % 128
            }
            val decoded = String(result)
            val i3 = callSeed + 3
            callIndex = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            // The result goes back through out[0] rather than a return value, and the caller casts
            // it to String.
            out[0] = decoded
        }

        /**
         * Must run before decode reads chars or seedValue; the init block calls it first.
         */
        internal fun initKeys() {
            chars = charArrayOf('\u2d56', '\ud771', '\ud920', '\uc3d0', '\uc59b', '\ucfaa')
            seedValue = 7592047210826487556L
        }

        @JvmStatic
        fun onButtonClicked(delegate: DateTimePickerTooltipDelegate, args: DateTimePickerArgs, view: View?) {
            val i1 = transitionIndex + 95
            transitionDefault = i1 % 128
            if (i1 % 2 == 0) {
                dispatchButtonClick(
                    arrayOf<Any?>(delegate, args, view), 1311989969, -1311989969,
                    System.currentTimeMillis().toInt()
                )
                throw NullPointerException()
            }
            dispatchButtonClick(
                arrayOf<Any?>(delegate, args, view), 1311989969, -1311989969,
                System.currentTimeMillis().toInt()
            )
        }
    }
}
