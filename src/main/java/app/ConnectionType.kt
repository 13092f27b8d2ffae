/*
 * Models a network connection as a closed set of kinds, each pairing a fixed display name with a
 * NetworkState. Ethernet, Wifi, Mobile and Other wrap a state passed in by the caller, and their
 * equality and hash depend only on that state. Disconnected is one shared instance fixed to
 * NetworkState.NotConnected, and its name is rebuilt from a character table when its companion
 * loads. Every accessor also updates small counters kept in companion objects, shared by all
 * instances of a class, and their parity picks between branches. The Disconnected companion must
 * fill its table before it creates its instance, because the constructor argument reads that
 * table.
 */
package app

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Holds the name and state that each subclass passes up. Because the class is sealed, a when over
 * it can cover Ethernet, Other, Mobile, Disconnected and Wifi exhaustively.
 */
sealed class ConnectionType(private val typeName: String, private val typeState: NetworkState) {

    /**
     * Every subclass except Disconnected overrides this getter to return its own constructor
     * argument. That is the same object it passed up as typeState, so callers get the same state
     * either way. Disconnected inherits this getter and always gets NotConnected.
     */
    open val state: NetworkState
        get() {
            val zero = 2 % 2
            // Only the companion init writes typeSeed, setting it to (0 + 65) % 128 = 65. So each
            // read stores (65 + 67) % 128 = 4 and then (65 + 95) % 128 = 32 into typeStep and
            // returns typeState unchanged.
            val current = typeSeed
            val next = current + 67
            typeStep = next % 128
            val parity = next % 2
            val value = typeState
            val next2 = current + 95
            typeStep = next2 % 128
            val parity2 = next2 % 2
            return value
        }

    val name: String
        get() {
            val zero = 2 % 2
            val current = typeSeed
            val next = current + 3
            typeStep = next % 128
            val parity = next % 2
            val value = typeName
            val next2 = current + 61
            typeStep = next2 % 128
            // With typeSeed fixed at 65, next2 is 65 + 61 = 126, which is even, so this getter
            // returns typeName on every call.
            if (next2 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object {
        // Branch counters; their parity never reaches the guarded throws
        private var typeStep = 0
        private var typeSeed = 1

        /**
         * Runs once when the companion class loads, before any getter reads typeSeed, so the first
         * access already sees 65.
         */
        init {
            val next = typeStep + 65
            typeSeed = next % 128
            val parity = next % 2
        }
    }

    /**
     * Ethernet connection. equals compares only the wrapped state, and hashCode is taken from that
     * same state, so the two stay consistent.
     */
    class Ethernet(private val networkState: NetworkState) : ConnectionType("Ethernet", networkState) {

        /**
         * Builds the text from a fixed label with the wrapped state's own toString inside the
         * parentheses.
         */
        override fun toString(): String {
            val zero = 2 % 2
            val text = "accessgetALLcp(ProtoBufTypeBuilder=" + networkState + ")"
            val next = step + 13
            seed = next % 128
            if (next % 2 == 0) {
                val never = 72 / 0
            }
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = step + 13
            seed = next % 128
            if (next % 2 == 0) {
                networkState.hashCode()
                throw NullPointerException()
            }
            val hashCode = networkState.hashCode()
            val next2 = seed + 117
            step = next2 % 128
            if (next2 % 2 != 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * Returns the subclass's own copy of the state. Both counter writes go to seed, and the
         * second overwrites the first.
         */
        override val state: NetworkState
            get() {
                val zero = 2 % 2
                val current = step
                val next = current + 45
                seed = next % 128
                val parity = next % 2
                val value = networkState
                val next2 = current + 17
                seed = next2 % 128
                val parity2 = next2 % 2
                return value
            }

        /**
         * Checks identity first, then type, then the wrapped state. The counter updates on each
         * return path change only companion values and never the result.
         */
        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var current = seed
            val next = current + 83
            var wrapped = next % 128
            step = wrapped
            val parity = next % 2
            if (this === other) {
                return true
            }
            if (other !is Ethernet) {
                val next2 = current + 23
                step = next2 % 128
                val parity2 = next2 % 2
                current += 53
                step = current % 128
                val parity3 = current % 2
                return false
            }
            if (networkState != other.networkState) {
                wrapped += 71
                seed = wrapped % 128
                val parity2 = wrapped % 2
                return false
            }
            return true
        }

        /**
         * Counters shared by every Ethernet instance, so a call on one instance changes the values
         * that later calls on any other instance read.
         */
        private companion object {
            var seed = 1
            var step = 0
        }
    }

    /**
     * Other connection kind, compared and hashed by its wrapped state like the other
     * state-carrying kinds.
     */
    class Other(private val networkState: NetworkState) : ConnectionType("Other", networkState) {

        override fun toString(): String {
            val zero = 2 % 2
            // Same pattern as the other toString methods: a fixed label with the wrapped state
            // inside the parentheses.
            val text = "BuiltInFictitiousFunctionClassFactory(setIconSize=" + networkState + ")"
            val next = seed + 83
            step = next % 128
            val parity = next % 2
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = seed + 101
            step = next % 128
            val parity = next % 2
            val value = networkState
            if (parity != 0) {
                value.hashCode()
                throw NullPointerException()
            }
            return value.hashCode()
        }

        override val state: NetworkState
            get() {
                val zero = 2 % 2
                val next = seed + 25
                step = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return networkState
            }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            val next = seed + 121
            var wrapped = next % 128
            step = wrapped
            if (next % 2 != 0) {
                val never = 64 / 0
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other !is Other) {
                return false
            }
            if (networkState != other.networkState) {
                wrapped += 27
                seed = wrapped % 128
                val current = seed
                val parity = wrapped % 2
                val next2 = current + 119
                step = next2 % 128
                if (next2 % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            return true
        }

        /**
         * seed starts at 1 and only equals changes it, by adding 148 and reducing mod 128, so it
         * stays odd. Every check in this class adds an odd constant to it and gets an even sum, so
         * the guarded branches are skipped. For example, seed 1 gives 1 + 121 = 122 in equals, and
         * seed then becomes (122 + 27) % 128 = 21.
         */
        private companion object {
            var step = 0
            var seed = 1
        }
    }

    /**
     * Mobile connection, compared and hashed by its wrapped state.
     */
    class Mobile(private val networkState: NetworkState) : ConnectionType("Mobile", networkState) {

        override fun toString(): String {
            val zero = 2 % 2
            val text = "setIconSize(setIconSize=" + networkState + ")"
            val next = seed + 37
            step = next % 128
            if (next % 2 != 0) {
                val never = 21 / 0
            }
            return text
        }

        /**
         * The hash comes only from the wrapped state, which matches equals comparing only that
         * state. The counter writes around it leave the value untouched.
         */
        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = step + 105
            seed = next % 128
            val parity = next % 2
            val hashCode = networkState.hashCode()
            val next2 = seed + 59
            step = next2 % 128
            val parity2 = next2 % 2
            return hashCode
        }

        override val state: NetworkState
            get() {
                val zero = 2 % 2
                val current = seed
                val next = current + 97
                step = next % 128
                val parity = next % 2
                val value = networkState
                val next2 = current + 109
                step = next2 % 128
                val parity2 = next2 % 2
                return value
            }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var current = seed
            val next = current + 71
            step = next % 128
            val parity = next % 2
            val result = true
            if (this === other) {
                return true
            }
            if (other !is Mobile) {
                current += 109
                step = current % 128
                return if (current % 2 == 0) false else result
            }
            // Two Mobile instances with different wrapped states are unequal. Matching states fall
            // through to true.
            if (networkState != other.networkState) {
                current += 91
                step = current % 128
                val parity2 = current % 2
                return false
            }
            return true
        }

        /**
         * Shared by every Mobile instance. hashCode writes seed from step and then step from the
         * new seed, while the other members write only step.
         */
        private companion object {
            var step = 0
            var seed = 1
        }
    }

    /**
     * The private constructor leaves INSTANCE as the only object, and equality is by identity
     * since equals is not overridden. The name comes from decode over a fixed byte array. The
     * result is interned, so the stored name is the pooled String.
     */
    class Disconnected private constructor() : ConnectionType(
        run {
            val bytes = byteArrayOf(-124, -125, -126, -127)
            val offset = 127 - Drawable.resolveOpacity(0, 0)
            val out = arrayOfNulls<Any>(1)
            /**
             * decode returns its result through the one-slot out array. chars and ints are null
             * here, so only the byte path can be taken without failing its !! checks.
             */
            decode(null, bytes, offset, null, out)
            (out[0] as String).intern()
        },
        NetworkState.NotConnected
    ) {

        companion object {
            private var loopStep = 0
            private var loopSeed = 1
            private var useChars = false
            private var useBytes = false
            private var step = 0
            private var keySeed = 0
            private var table: CharArray? = null
            private var seed = 0

            @JvmField
            val INSTANCE: Disconnected

            init {
                seed = 1
                // Companion properties are initialised in declaration order before this block, so
                // table is still null until initTable runs. INSTANCE is created only afterwards,
                // so the constructor's decode call sees the table, keySeed and the useBytes flag.
                initTable()
                INSTANCE = Disconnected()
                val next = step + 97
                seed = next % 128
                val parity = next % 2
            }

            // Rebuilds a string from the character table using reflectively loaded helpers
            private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
                // The flags decide which input array is read: useBytes first, then useChars,
                // otherwise ints. Whichever array is chosen must be non-null, because it is
                // dereferenced with !!.
                val zero = 2 % 2
                val cursor = DecodeCursor()
                var source = table
                // When a table exists, it is first copied character by character through the
                // reflective z method. Later lookups index this mapped copy, and the stored table
                // is left unchanged.
                if (source != null) {
                    val length = source.size
                    val mapped = CharArray(length)
                    var index = 0
                    while (index < length) {
                        val next = loopSeed + 49
                        loopStep = next % 128
                        // On odd parity the slot is filled and the loop continues without
                        // advancing index. The same position is recomputed until an even-parity
                        // pass reaches index++.
                        if (next % 2 != 0) {
                            val c = source[index]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                // The Method is looked up by an integer key in
                                // RuntimeClassLoader.methodCache. On a miss it is resolved through
                                // RuntimeClassLoader.loadClass and stored under that key, so later
                                // calls reuse it.
                                var method = RuntimeClassLoader.methodCache.get(1951144546)
                                if (method == null) {
                                    method = (RuntimeClassLoader.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                            (58394 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>)
                                            .getMethod("z", Int::class.javaPrimitiveType)
                                    RuntimeClassLoader.methodCache.put(1951144546, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps the callee's exception in
                                // InvocationTargetException. Rethrowing the cause lets the
                                // callee's own exception propagate, and a Throwable with no cause
                                // is rethrown as is.
                                throw e.cause ?: e
                            }
                            mapped[index] = charValue
                            continue
                        }
                        val c = source[index]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = RuntimeClassLoader.methodCache.get(1951144546)
                            if (method == null) {
                                method = (RuntimeClassLoader.loadClass(Drawable.resolveOpacity(0, 0),
                                        TextUtils.indexOf("", '0') + 17,
                                        (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                        .getMethod("z", Int::class.javaPrimitiveType)
                                RuntimeClassLoader.methodCache.put(1951144546, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                        index++
                    }
                    source = mapped
                }
                val seedValue = keySeed
                // The key applied to every output character comes from the reflective A method,
                // called with keySeed, which initTable sets before the first decode.
                val key: Int = try {
                    val args = arrayOf<Any?>(seedValue)
                    var method = RuntimeClassLoader.methodCache.get(1949446459)
                    if (method == null) {
                        val pidBits = Process.myPid() shr 22
                        val minVolume = AudioTrack.getMinVolume()
                        method = (RuntimeClassLoader.loadClass(pidBits,
                                16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("A", Int::class.javaPrimitiveType)
                        RuntimeClassLoader.methodCache.put(1949446459, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Walks bytes from last to first: output position i reads bytes[length - 1 - i],
                // adds offset to form an index into the mapped table, and subtracts key from that
                // character's code. For a four-byte input, position 0 reads bytes[3].
                if (useBytes) {
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    // The loop body does not increment cursor.index here. Progress depends on the
                    // reflective B call, which receives the cursor as both arguments.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (source!![bytes[cursor.length - 1
                                - cursor.index] + offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = RuntimeClassLoader.methodCache.get(1773517707)
                            if (method == null) {
                                val tapBits = ViewConfiguration.getTapTimeout() shr 16
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (RuntimeClassLoader.loadClass(tapBits,
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                                        (58394 - (Process.myTid() shr 22)).toChar()) as Class<*>)
                                        .getMethod("B", Any::class.java, Any::class.java)
                                RuntimeClassLoader.methodCache.put(1773517707, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Reads chars in reverse like the byte path. Counter parity selects the starting
                // position and, on each pass, which index formula fills the slot; B again receives
                // the cursor.
                if (useChars) {
                    val next = loopStep + 107
                    loopSeed = next % 128
                    val result: CharArray
                    if (next % 2 == 0) {
                        cursor.length = chars!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 1
                    } else {
                        cursor.length = chars!!.size
                        result = CharArray(cursor.length)
                        cursor.index = 0
                    }
                    while (cursor.index < cursor.length) {
                        val next2 = loopSeed + 123
                        loopStep = next2 % 128
                        if (next2 % 2 != 0) {
                            result[cursor.index] = (source!![chars!![cursor.length % 0
                                    - cursor.index].code + offset].code ushr key).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = RuntimeClassLoader.methodCache.get(1773517707)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    method = (RuntimeClassLoader.loadClass(1
                                            - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                            16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                                            .getMethod("B", Any::class.java, Any::class.java)
                                    RuntimeClassLoader.methodCache.put(1773517707, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            result[cursor.index] = (source!![chars!![cursor.length - 1
                                    - cursor.index].code - offset].code - key).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = RuntimeClassLoader.methodCache.get(1773517707)
                                if (method == null) {
                                    method = (RuntimeClassLoader.loadClass(ViewConfiguration.getKeyRepeatDelay()
                                            shr 16, TextUtils.indexOf("", '0') + 17,
                                            (58394 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
                                            .getMethod("B", Any::class.java, Any::class.java)
                                    RuntimeClassLoader.methodCache.put(1773517707, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Fallback when neither flag is set: reads ints in reverse and subtracts offset
                // from each value to index the table, then subtracts key. Unlike the other paths,
                // it advances cursor.index directly.
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = loopSeed + 123
                    loopStep = next % 128
                    val parity = next % 2
                    result[cursor.index] = (source!![ints[cursor.length - 1 - cursor.index]
                            - offset].code - key).toChar()
                    cursor.index++
                }
                out[0] = String(result)
            }

            /**
             * Must run before any decode call: it installs the table and keySeed and sets both
             * flags. Because useBytes is checked first, the byte path wins even though useChars is
             * also set.
             */
            internal fun initTable() {
                table = charArrayOf('\u19c3', '\u1922', '\u1923', '\u19d4')
                useBytes = true
                keySeed = 42539441
                useChars = true
            }
        }
    }

    /**
     * Wifi connection, equal to another Wifi exactly when their wrapped states are equal, with the
     * hash taken from that state.
     */
    class Wifi(private val networkState: NetworkState) : ConnectionType("Wifi", networkState) {

        override fun toString(): String {
            val zero = 2 % 2
            val text = "getPurchaseDetailsMap(ProtoBufTypeBuilder=" + networkState + ")"
            val next = seed + 19
            step = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = seed + 23
            step = next % 128
            val parity = next % 2
            val hashCode = networkState.hashCode()
            val next2 = seed + 13
            step = next2 % 128
            if (next2 % 2 != 0) {
                val never = 66 / 0
            }
            return hashCode
        }

        override val state: NetworkState
            get() {
                val zero = 2 % 2
                var current = seed
                val next = current + 67
                step = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                val value = networkState
                current += 63
                step = current % 128
                val parity = current % 2
                return value
            }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Wifi) {
                val next = seed + 85
                step = next % 128
                val parity = next % 2
                return false
            }
            if (networkState != other.networkState) {
                val next = seed + 97
                step = next % 128
                val parity = next % 2
                return false
            }
            return true
        }

        /**
         * seed is never written, so it stays 1 and every parity check in Wifi sees an even sum: 1
         * + 19 = 20 in toString, 1 + 13 = 14 in hashCode and 1 + 67 = 68 in state. So these
         * members always return normally.
         */
        private companion object {
            var seed = 1
            var step = 0
        }
    }
}
