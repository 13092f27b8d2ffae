/*
 * Wraps an int code naming a kind of UI control, exposing the seven codes 0 through 6 as role
 * getters, building instances through ofValue and giving each a display name in toString. Building
 * instances and comparing ints both run through dispatch, whose selector arguments pick between
 * boxing a new ActionTarget and comparing two ints. Nearly every method also steps the shared
 * counters lastSlot and nextSlot modulo 128. Many of them throw when a derived sum has the wrong
 * parity, so the counter values from class initialization onward decide whether a call returns.
 * Codes outside 0 to 6 get a name decoded on demand through helper methods that are loaded by
 * reflection and cached.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

// A plain class: Kotlin reserves equals/hashCode in value classes, and these count the trap counters.
class ActionTarget private constructor(private val value: Int) {

    /**
     * Companion state is shared by the whole class, so every instance method and getter reads and
     * writes the same counters.
     */
    companion object {

        /**
         * decodeSlot and decodeStep drive only decode's branch choices, while lastSlot and
         * nextSlot are the counters the other methods advance modulo 128. Kotlin runs companion
         * initializers in textual order, so these must stay above the init blocks. If they were
         * declared lower, their start values would be assigned after tagOf had already moved them.
         */
        private var decodeSlot = 0
        private var decodeStep = 1
        /**
         * Filled by initTables. decode reads it at offset + index, so offset plus the requested
         * length must stay within its seven entries.
         */
        private var decodeTable = CharArray(0)
        /**
         * Passed unchanged as the third argument to the reflective helper C for every decoded
         * character.
         */
        private var cipherKey = 0L
        private var lastSlot = 0
        private var nextSlot = 1

        /**
         * Must run before decode is first called, because decodeTable starts empty and any read
         * from it would be out of bounds.
         */
        init {
            initTables()
        }

        /**
         * tagOf returns its argument, so the seven kinds are the codes 0 through 6, but each call
         * still moves the counters. From nextSlot 1, tagOf(0) sets lastSlot 20 and nextSlot 3.
         * Each later call adds 2 to both, ending at lastSlot 32 and nextSlot 15.
         */
        private val buttonKind = tagOf(0)
        private val checkboxKind = tagOf(1)
        private val bundleKindOf = tagOf(2)
        private val radioButtonKind = tagOf(3)
        private val tabKind = tagOf(4)
        private val imageKind = tagOf(5)
        private val dropdownListKind = tagOf(6)

        /**
         * With lastSlot 32 after the seven tagOf calls, 32 + 57 = 89 is odd, so nothing is thrown
         * and nextSlot becomes 89.
         */
        init {
            val i = lastSlot + 57
            nextSlot = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns code 0. It throws NullPointerException when lastSlot + 91 is even, so it needs
         * an even lastSlot on entry.
         */
        val buttonRole: Int
            get() {
                val i = 2 % 2
                val i2 = lastSlot + 91
                nextSlot = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                return buttonKind
            }

        /**
         * Returns code 1 and needs an odd nextSlot. For example, with nextSlot 89, 89 + 51 = 140
         * is even, so lastSlot becomes 12 and no exception occurs.
         */
        val checkboxRole: Int
            get() {
                val i = 2 % 2
                val i2 = nextSlot + 51
                lastSlot = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return checkboxKind
            }

        /**
         * Returns code 2, which typeName names Switch. When lastSlot + 109 is even it divides by
         * zero and throws ArithmeticException instead.
         */
        val switchRole: Int
            get() {
                val i = 2 % 2
                val i2 = lastSlot + 109
                nextSlot = i2 % 128
                val i3 = i2 % 2
                val kind = bundleKindOf
                if (i3 == 0) {
                    val i4 = 36 / 0
                }
                return kind
            }

        /**
         * Returns code 3, throwing NullPointerException when nextSlot + 9 is odd.
         */
        val radioButtonRole: Int
            get() {
                val i = 2 % 2
                val i2 = nextSlot + 9
                lastSlot = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return radioButtonKind
            }

        /**
         * Returns code 4 after two parity checks on the same starting nextSlot. Because 119 and 43
         * are both odd, slot + 119 and slot + 43 share parity, so either both pass or the first
         * throws. On success lastSlot ends at (slot + 43) % 128.
         */
        val tabRole: Int
            get() {
                val i = 2 % 2
                var slot = nextSlot
                val i2 = slot + 119
                lastSlot = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                val kind = tabKind
                slot += 43
                lastSlot = slot % 128
                if (slot % 2 != 0) {
                    throw NullPointerException()
                }
                return kind
            }

        /**
         * Returns code 5 under the same odd-nextSlot requirement, with 57 as the step.
         */
        val imageRole: Int
            get() {
                val i = 2 % 2
                val i2 = nextSlot + 57
                lastSlot = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return imageKind
            }

        /**
         * Returns code 6. It updates lastSlot from nextSlot, then nextSlot from the new lastSlot,
         * and divides by zero when lastSlot + 89 is even.
         */
        val dropdownListRole: Int
            get() {
                val i = 2 % 2
                val i2 = nextSlot + 11
                lastSlot = i2 % 128
                val i3 = i2 % 2
                val kind = dropdownListKind
                val i4 = lastSlot + 89
                nextSlot = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 79 / 0
                }
                return kind
            }

        /**
         * Returns typeCode unchanged. Around that it sets lastSlot to (nextSlot + 19) % 128 and
         * then nextSlot to (lastSlot + 111) % 128, dividing by zero if nextSlot was even on entry.
         * Starting from an odd nextSlot, lastSlot comes out even and nextSlot odd again, so the
         * next tagOf call passes too.
         */
        private fun tagOf(typeCode: Int): Int {
            val i = 2 % 2
            val i1 = nextSlot + 19
            var i2 = i1 % 128
            lastSlot = i2
            if (i1 % 2 != 0) {
                val i3 = 5 / 0
            }
            i2 += 111
            nextSlot = i2 % 128
            val i3 = i2 % 2
            return typeCode
        }

        /**
         * Gives true only for an ActionTarget whose rawKind equals kind; null or any other type
         * gives false. Before looking at other at all, it throws NullPointerException when
         * nextSlot + 5 is odd.
         */
        fun sameTarget(kind: Int, other: Any?): Boolean {
            val i = 2 % 2
            val i2 = nextSlot + 5
            lastSlot = i2 % 128
            if (i2 % 2 != 0) {
                val isTarget = other is ActionTarget
                throw NullPointerException()
            }
            if (other !is ActionTarget) {
                return false
            }
            // Reaching this line means nextSlot was odd, so nextSlot + 69 inside rawKind is even
            // and rawKind does not throw here.
            if (kind != other.rawKind()) {
                val i3 = lastSlot + 99
                nextSlot = i3 % 128
                val i4 = i3 % 2
                return false
            }
            return true
        }

        /**
         * Boxes both ints into an array and routes them through dispatch with the same selector
         * pair that typeName uses. The Boolean cast depends on that pair choosing intsEqual.
         */
        fun sameValue(first: Int, second: Int): Boolean {
            return dispatch(arrayOf<Any?>(first, second), -94430486, 94430486, first) as Boolean
        }

        /**
         * Unboxes args[0] and args[1] through Number, so any numeric box works, and reports
         * whether the two ints are equal. It divides by zero when lastSlot + 3 is even, before
         * comparing, and again at the end when lastSlot + 15 is even.
         */
        private fun intsEqual(args: Array<Any?>): Any? {
            val first: Int = (args[0] as Number).toInt()
            var z = true
            val second: Int = (args[1] as Number).toInt()
            val i = 2 % 2
            val i1 = lastSlot + 3
            var i2 = i1 % 128
            nextSlot = i2
            if (i1 % 2 == 0) {
                val i3 = 24 / 0
                if (first != second) {
                    z = false
                } else {
                    i2 += 101
                    lastSlot = i2 % 128
                    val i4 = i2 % 2
                }
            } else if (first != second) {
                z = false
            } else {
                i2 += 101
                lastSlot = i2 % 128
                val i3 = i2 % 2
            }
            val i3 = lastSlot + 15
            nextSlot = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 16 / 0
                return z
            }
            return z
        }

        /**
         * Sets the seven-entry table and the key that decode reads. It is called once, from the
         * companion init.
         */
        private fun initTables() {
            decodeTable = charArrayOf('\u9a17', '\u42c6', '\u2bfd', '\u1092', '\uf985', '\ua6a7', '\u8f50')
            cipherKey = -176258033706928674L
        }

        // The arithmetic on the selector arguments picks either the equality check or the boxing.
        fun dispatch(args: Array<Any?>, seed: Int, mask: Int, value: Int): Any? {
            // ofValue's caller casts the result to ActionTarget, while sameValue and typeName pass
            // another pair and cast to Boolean. Each pair must keep landing on its matching
            // branch, or the caller fails with ClassCastException.
            val inverted = mask.inv()
            return if (seed * -963 - 964 + mask * 965 + (seed.inv() or (inverted or value).inv()) * -964 +
                ((seed or inverted).inv() or (value.inv() or inverted).inv()) * -964 != 1
            ) intsEqual(args) else wrap(args)
        }

        /**
         * The constructor is private, so this is where instances are made, reached from ofValue
         * through dispatch. args[0] may be any Number.
         */
        private fun wrap(args: Array<Any?>): Any? {
            val intValue: Int = (args[0] as Number).toInt()
            val i = 2 % 2
            val target = ActionTarget(intValue)
            val i2 = lastSlot + 125
            nextSlot = i2 % 128
            val i3 = i2 % 2
            return target
        }

        /**
         * Tries the seven kinds in order and returns the first matching name; any other code falls
         * through to a name decoded at call time. Some branches throw ArithmeticException
         * depending on counter parity, for example the Switch branch when lastSlot + 91 is even.
         */
        fun typeName(kind: Int): String {
            val i = 2 % 2
            val s: String
            if (dispatch(arrayOf<Any?>(kind, buttonKind), -94430486, 94430486, kind) as Boolean) {
                s = "Button"
            } else if (dispatch(arrayOf<Any?>(kind, checkboxKind), -94430486, 94430486, kind) as Boolean) {
                val i3 = nextSlot + 39
                lastSlot = i3 % 128
                val i4 = i3 % 2
                s = "Checkbox"
            } else if (dispatch(arrayOf<Any?>(kind, bundleKindOf), -94430486, 94430486, kind) as Boolean) {
                val i3 = lastSlot + 91
                nextSlot = i3 % 128
                val i4 = i3 % 2
                s = "Switch"
                if (i4 == 0) {
                    val i5 = 25 / 0
                }
            } else if (dispatch(arrayOf<Any?>(kind, radioButtonKind), -94430486, 94430486, kind) as Boolean) {
                s = "RadioButton"
            } else if (dispatch(arrayOf<Any?>(kind, tabKind), -94430486, 94430486, kind) as Boolean) {
                s = "Tab"
            } else if (dispatch(arrayOf<Any?>(kind, imageKind), -94430486, 94430486, kind) as Boolean) {
                val i5 = nextSlot + 25
                lastSlot = i5 % 128
                val i6 = i5 % 2
                s = "Image"
                if (i6 != 0) {
                    val i7 = 71 / 0
                }
            } else if (!(dispatch(arrayOf<Any?>(kind, dropdownListKind), -94430486, 94430486, kind) as Boolean)) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val c = (46967 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                val i5 = View.resolveSize(0, 0) + 7
                val longPressTimeout = ViewConfiguration.getLongPressTimeout() shr 16
                val out = arrayOfNulls<Any>(1)
                decode(c, i5, longPressTimeout, out)
                // Interned, so repeated unknown kinds return one shared String instance for the
                // same decoded text.
                s = (out[0] as String).intern()
            } else {
                val i5 = lastSlot + 3
                nextSlot = i5 % 128
                val i6 = i5 % 2
                s = "DropdownList"
            }
            return s
        }

        /**
         * Wraps a kind without validation. Codes outside 0 to 6 are accepted and later show the
         * decoded fallback name in toString.
         */
        fun ofValue(kind: Int): ActionTarget {
            return dispatch(arrayOf<Any?>(kind), -1584184756, 1584184757, kind) as ActionTarget
        }

        /**
         * Returns kind unchanged and serves as hashCode, so two targets with the same code hash
         * alike, matching equals. It throws ArithmeticException when lastSlot + 31 is even.
         */
        fun identity(kind: Int): Int {
            val i = 2 % 2
            val i2 = lastSlot + 31
            var i3 = i2 % 128
            nextSlot = i3
            if (i2 % 2 == 0) {
                val i4 = 22 / 0
            }
            i3 += 125
            lastSlot = i3 % 128
            val i4 = i3 % 2
            return kind
        }

        /**
         * Method.invoke wraps a helper's exception, so the cause is thrown when present and the
         * throwable itself otherwise. The Nothing return lets the catch blocks stand as Long-typed
         * try expressions.
         */
        private fun rethrowCause(e: Throwable): Nothing {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Decodes a string from decodeTable through reflectively loaded helper methods; the helper "I" advances the cursor.
        private fun decode(c: Char, length: Int, offset: Int, out: Array<Any?>) {
            val i = 2 % 2
            val cursor = DecodeCursor()
            // Holds one Long per output character. The first pass fills it and the second narrows
            // each entry to a char.
            val decoded = LongArray(length)
            cursor.index = 0
            // Neither loop increments cursor.index itself, so each iteration relies on the
            // reflective call at its end to make progress.
            while (cursor.index < length) {
                // decodeSlot does not change inside this loop, so every iteration takes the same
                // branch. It starts at 0 and each full decode raises it by 52 modulo 128 (17 here
                // plus 35 in the second pass), so it stays even. This sum therefore stays odd, and
                // the else branch is the one taken.
                val i3 = decodeSlot + 17
                decodeStep = i3 % 128
                if (i3 % 2 == 0) {
                    val position = cursor.index
                    val tableChar = decodeTable[cursor.index * offset]
                    val seed: Long = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = ReflectionBridge.methodCache.get(1949535832)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionBridge.loadClass(
                                if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                (Process.getGidForName("") + 58395).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(1949535832, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(seed, cursor.index.toLong(), cipherKey, c.code)
                        var method = ReflectionBridge.methodCache.get(293044877)
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(
                                Gravity.getAbsoluteGravity(0, 0),
                                Color.argb(0, 0, 0, 0) + 16,
                                (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            ) as Class<*>).getMethod(
                                "C",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionBridge.methodCache.put(293044877, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    decoded[position] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionBridge.methodCache.get(1108797586)
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(
                                ViewConfiguration.getKeyRepeatDelay() shr 16,
                                16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (58394 - (Process.myTid() shr 22)).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            ReflectionBridge.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                } else {
                    val position = cursor.index
                    val tableChar = decodeTable[offset + cursor.index]
                    // D turns the table character into a Long seed. C then combines that seed with
                    // the position, cipherKey and the caller's char c, and the result is stored at
                    // the current position before the cursor moves.
                    val seed: Long = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // Each helper Method is looked up once and cached under a fixed key in
                        // ReflectionBridge.methodCache. Later iterations and later decodes reuse
                        // it, so the loadClass arguments only matter on the first miss.
                        var method = ReflectionBridge.methodCache.get(1949535832)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionBridge.loadClass(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                            ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(1949535832, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    val mixed: Long = try {
                        val args = arrayOf<Any?>(seed, cursor.index.toLong(), cipherKey, c.code)
                        var method = ReflectionBridge.methodCache.get(293044877)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionBridge.loadClass(
                                -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                15 - MotionEvent.axisFromString(""),
                                (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "C",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionBridge.methodCache.put(293044877, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    decoded[position] = mixed
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionBridge.methodCache.get(1108797586)
                        if (method == null) {
                            method = (ReflectionBridge.loadClass(
                                ViewConfiguration.getLongPressTimeout() shr 16,
                                TextUtils.indexOf("", '0', 0) + 17,
                                (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            ReflectionBridge.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // decodeStep is fixed during this loop. Since decodeSlot is even on entry to
                // decode, decodeStep is odd and decodeStep + 35 is even, so the branch that writes
                // one char and then throws is skipped.
                val i3 = decodeStep + 35
                decodeSlot = i3 % 128
                if (i3 % 2 != 0) {
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionBridge.methodCache.get(1108797586)
                        if (method == null) {
                            val deadChar = KeyEvent.getDeadChar(0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionBridge.loadClass(
                                deadChar,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 15,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()
                            ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                            ReflectionBridge.methodCache.put(1108797586, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits of each Long.
                chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionBridge.methodCache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionBridge.loadClass(
                            -1 - Process.getGidForName(""),
                            16 - View.resolveSizeAndState(0, 0, 0),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        ReflectionBridge.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // Stores the result in the caller's one-element array; typeName reads out[0] right
            // after.
            out[0] = String(chars)
        }
    }

    /**
     * Returns the wrapped code. It throws NullPointerException when nextSlot + 69 is odd, that is,
     * whenever nextSlot is even.
     */
    fun rawKind(): Int {
        val i = 2 % 2
        var slot = nextSlot
        val i2 = slot + 69
        lastSlot = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        val kind = value
        slot += 31
        lastSlot = slot % 128
        val i3 = slot % 2
        return kind
    }

    /**
     * Delegates to identity, so the hash is the kind code itself.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = nextSlot + 59
        lastSlot = i2 % 128
        val i3 = i2 % 2
        val hash = identity(value)
        val i4 = nextSlot + 113
        lastSlot = i4 % 128
        val i5 = i4 % 2
        return hash
    }

    /**
     * Delegates to sameTarget with this object's code. After that it divides by zero when lastSlot
     * + 101 is even.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i2 = lastSlot + 101
        nextSlot = i2 % 128
        val i3 = i2 % 2
        val same = sameTarget(value, other)
        if (i3 == 0) {
            val i4 = 95 / 0
        }
        return same
    }

    /**
     * Shows the control name from typeName, so an unknown code runs the reflective decode on every
     * call.
     */
    override fun toString(): String {
        val i = 2 % 2
        val i2 = lastSlot + 89
        nextSlot = i2 % 128
        val i3 = i2 % 2
        val name = typeName(value)
        val i4 = lastSlot + 103
        nextSlot = i4 % 128
        val i5 = i4 % 2
        return name
    }
}
