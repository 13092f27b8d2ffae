/*
 * Listens for a broadcast whose action matches a string decoded at run time; on a match it starts
 * Android method tracing into a timestamped file under a subdirectory of the app-specific external
 * files directory. It then posts a main-looper callback that stops tracing five seconds later,
 * shows a toast and logs the file path. Every text it uses (action, messages, directory name, date
 * pattern, file prefix) comes from decryptString or decryptStringChunk, which write their result
 * into slot 0 of a one-element out array. The companion's init block fills the decoder tables
 * first and caches the decoded action in actionName. Several companion counters are rewritten mod
 * 128 on many paths and are shared mutable state across all calls.
 */
package com.raltabex.diagnostics.tracing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.io.File
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import runtime.ChunkCursor
import o.DecodeCursor
import o.ReflectionCache
import runtime.TraceDirectories
import timber.log.Timber

/**
 * Each receiver instance owns its own main-looper Handler; the posted stop runnable keeps the
 * context and trace file reachable until it runs.
 */
class MethodTracingReceiver : BroadcastReceiver() {
    /**
     * Bound to the main looper, so the stop callback runs on the main thread after onReceive has
     * returned.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A null action is ignored; otherwise the expected action is decoded again on every call
     * instead of reading actionName.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null) {
            val out = arrayOfNulls<Any>(1)
            // Color.blue(0) is 0, so the offset passed is 127.
            decryptString(127 - Color.blue(0), null, null, byteArrayOf(), out)
            // Kotlin == is structural equality here, so interning does not change whether the
            // action matches.
            if (action == (out[0] as String).intern()) {
                // stateCounter + 89 is folded mod 128 into stateBase, and the parity of the
                // unfolded sum selects the branch taken after tracing starts.
                var i = stateCounter + 89
                stateBase = i % 128
                val even = i % 2 == 0
                startTracing(context)
                if (even) {
                    throw ArithmeticException()
                }
                i = stateCounter + 5
                stateBase = i % 128
            }
        }
    }

    /**
     * Order matters: log and toast first, then make sure the output directory exists, then prepare
     * it, then build the file name, start tracing and finally schedule the stop.
     */
    private fun startTracing(context: Context) {
        val startMessage = arrayOfNulls<Any>(1)
        decryptStringChunk(intArrayOf(), null, true, startMessage)
        Timber.i((startMessage[0] as String).intern())
        val toastMessage = arrayOfNulls<Any>(1)
        decryptStringChunk(intArrayOf(), null, true, toastMessage)
        Toast.makeText(
            context,
            (toastMessage[0] as String).intern(),
            Toast.LENGTH_SHORT
        ).show()

        // getExternalFilesDir(null) returns the app-specific external files directory and can be
        // null; File with a null parent treats the child name as a path of its own.
        val internalStorage = context.getExternalFilesDir(null)
        val dirName = arrayOfNulls<Any>(1)
        // TextUtils.indexOf finds no '0' in an empty string and returns -1, so the offset is 127.
        decryptString(TextUtils.indexOf("", '0') + 128, null, null, byteArrayOf(), dirName)
        val sdk = File(internalStorage, (dirName[0] as String).intern())
        // Directory creation happens only when the directory is missing; mkdirs also creates any
        // missing parents.
        if (!sdk.exists()) {
            val i = stateCounter + 3
            stateBase = i % 128
            if (i % 2 == 0) {
                sdk.mkdirs()
                throw ArithmeticException()
            } else {
                sdk.mkdirs()
            }
        }

        // Runs after the directory creation attempt, with the same File object that later parents
        // the trace file.
        TraceDirectories.prepare(sdk)

        val datePattern = arrayOfNulls<Any>(1)
        // getPackedPositionChild(0L) returns -1 because 0L is not a child position, so the offset
        // is again 127.
        decryptString(ExpandableListView.getPackedPositionChild(0L) + 128, null, null, byteArrayOf(), datePattern)
        // The timestamp uses the device's default locale and the current time, so each trigger
        // normally yields a distinct file name.
        val timestamp = SimpleDateFormat(
            (datePattern[0] as String).intern(),
            Locale.getDefault()
        ).format(Date())
        val filePrefix = arrayOfNulls<Any>(1)
        decryptStringChunk(intArrayOf(), byteArrayOf(), false, filePrefix)
        // The file name is the decoded prefix directly followed by the timestamp; no separator or
        // extension is added here.
        val traceViewFile =
            File(
                sdk.absolutePath,
                (filePrefix[0] as String).intern() + timestamp
            )

        // Tracing is started with the absolute path of the file built above, and the same File is
        // passed to the stop callback so the logged path matches.
        Debug.startMethodTracing(traceViewFile.absolutePath)

        // Stop the trace after five seconds
        handler.postDelayed(Runnable { onTracingTimeout(context, traceViewFile) }, 5000L)
        // Same counter pattern as in onReceive, this time stateBase + 11 written into
        // stateCounter.
        val i = stateBase + 11
        stateCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Holds the decoder tables, flags and the counters that every decode and tracing call reads
     * and rewrites.
     */
    companion object {
        // Control-flow counters
        private var decodeCounter = 0
        private var decodeBase = 1
        private var useCharInput = false
        private var stateBase = 1
        private var useByteInput = false
        private var decodeKey = 0
        /**
         * Stays null until initDecodeTables runs; when it is set, decryptString maps every entry
         * through a reflected method before indexing into it.
         */
        private var substitutionTable: CharArray? = null
        /**
         * Source for decryptStringChunk, which copies a slice of it after mapping each entry
         * through a reflected method.
         */
        private var chunkTable: CharArray? = null
        private var stateCounter = 0

        /**
         * Exposed as a static field; it is decoded once during class initialisation.
         */
        @JvmField
        val actionName: String

        /**
         * initDecodeTables must run before the first decode, because decryptString reads
         * substitutionTable, decodeKey and both input flags. TextUtils.getOffsetAfter("", 0) is 0,
         * so the offset is 127.
         */
        init {
            initDecodeTables()
            val out = arrayOfNulls<Any>(1)
            decryptString(TextUtils.getOffsetAfter("", 0) + 127, null, null, byteArrayOf(), out)
            actionName = (out[0] as String).intern()
            val i = stateBase + 81
            stateCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Stops the trace started in startTracing, then toasts and logs, and finally logs the
         * trace path wrapped in a decoded prefix and suffix.
         */
        private fun stopTracing(context: Context, traceViewFile: File) {
            Debug.stopMethodTracing()
            val toastMessage = arrayOfNulls<Any>(1)
            // Color.argb(0, 0, 0, 0) is 0, giving offset 127.
            decryptString(127 - Color.argb(0, 0, 0, 0), null, null, byteArrayOf(), toastMessage)
            Toast.makeText(
                context,
                (toastMessage[0] as String).intern(),
                Toast.LENGTH_SHORT
            ).show()
            val stopMessage = arrayOfNulls<Any>(1)
            // compareTo(0L) gives 1 for a positive timeout, making the offset 127.
            decryptString(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 126, null, null, byteArrayOf(), stopMessage)
            Timber.i((stopMessage[0] as String).intern())
            val absolutePath = traceViewFile.absolutePath
            val pathPrefix = arrayOfNulls<Any>(1)
            decryptStringChunk(intArrayOf(), byteArrayOf(), false, pathPrefix)
            val builder = StringBuilder((pathPrefix[0] as String).intern()).append(absolutePath)
            val pathSuffix = arrayOfNulls<Any>(1)
            decryptString(Color.blue(0) + 127, null, null, byteArrayOf(), pathSuffix)
            Timber.i(builder.append((pathSuffix[0] as String).intern()).toString())
            val n = stateBase + 97
            stateCounter = n % 128
            if (n % 2 == 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * Called by the Runnable that startTracing posts on the main handler, five seconds after
         * tracing began.
         */
        @JvmStatic
        fun onTracingTimeout(context: Context, traceViewFile: File) {
            val i = stateBase + 65
            stateCounter = i % 128
            val odd = i % 2 != 0
            stopTracing(context, traceViewFile)
            if (odd) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string from a substitution table into out[0]
        private fun decryptString(offset: Int, chars: CharArray?, ints: IntArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Layout: the table is remapped into a local copy, a key value is derived from
            // decodeKey, and then one input array is read back to front. Each output char is the
            // table entry at (input ± offset) minus that key value.
            val state = DecodeCursor()
            var table = substitutionTable
            if (table != null) {
                // A non-null table is remapped on every call because the mapped copy is only local
                // and substitutionTable is never overwritten.
                val i2 = decodeBase + 47
                decodeCounter = i2 % 128
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val charValue = try {
                        // Each reflected Method is looked up once and cached in
                        // ReflectionCache.methods under a fixed integer key; later calls reuse it.
                        var method: Any? = ReflectionCache.methods[145842222]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[145842222] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause lets the callee's own exception propagate unchanged.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                    index++
                }
                table = decoded
            }
            // The key value is obtained by passing decodeKey through another cached reflected
            // method and is subtracted from every output char.
            val key = decodeKey
            val intValue = try {
                var method: Any? = ReflectionCache.methods[145872013]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        16 - KeyEvent.keyCodeFromString(""),
                        View.MeasureSpec.getSize(0).toChar(),
                        View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[145872013] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteInput takes precedence over useCharInput; after initDecodeTables both are
            // true, so the byte path below is the one taken.
            if (!useByteInput) {
                if (useCharInput) {
                    val i1 = decodeCounter + 17
                    decodeBase = i1 % 128
                    // The char path requires a non-null chars array; its length sets the output
                    // length.
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Reads input in reverse: with offset 127, a last input char of code 130
                        // yields result[0] = table[3] minus the key value.
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods[-1673169035]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    View.MeasureSpec.getSize(0) + 16,
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 1
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                // This loop has no direct index increment; state.index moves only
                                // through this reflected call on state.
                                ReflectionCache.methods[-1673169035] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // The int path requires a non-null ints array and, unlike the other two paths,
                // advances state.index itself.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i1 = decodeCounter + 7
                    decodeBase = i1 % 128
                    result[state.index] =
                        (table!![ints[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            // Bytes are signed (-128 to 127), so adding offset 127 maps them to table indices 0 to
            // 254; for example, byte -127 selects table[0].
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                try {
                    var method: Any? = ReflectionCache.methods[-1673169035]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - TextUtils.indexOf("", '0'),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        // Same cached method key as the char path, so whichever path runs first
                        // populates the cache entry for both.
                        ReflectionCache.methods[-1673169035] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string from a slice of the chunk table into out[0]
        private fun decryptStringChunk(ints: IntArray, bytes: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            val cursor = ChunkCursor()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var table = chunkTable
            // As in decryptString, the mapped table is a local copy and chunkTable itself stays
            // unchanged.
            if (table != null) {
                val i4 = decodeBase + 79
                decodeCounter = i4 % 128
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    val charValue = try {
                        var method: Any? = ReflectionCache.methods[145991177]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.blue(0) + 16,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                ViewConfiguration.getPressedStateDuration() shr 16
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[145991177] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies chars start to start + length - 1; a slice running past the table end throws
            // IndexOutOfBoundsException, and a null table throws NullPointerException.
            System.arraycopy(table, start, chars, 0, length)
            if (bytes != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val i4 = decodeBase + 67
                    decodeCounter = i4 % 128
                    // The parity of decodeBase + 67 flips what a flag byte means: with an even sum
                    // a byte of 1 selects the first method; with an odd sum a byte of 0 does. Any
                    // other byte value selects the second method.
                    val useFirst = if (i4 % 2 == 0) {
                        bytes[cursor.index] == 1.toByte()
                    } else {
                        bytes[cursor.index] == 0.toByte()
                    }
                    val index = cursor.index
                    val current = chars[cursor.index]
                    if (useFirst) {
                        val charValue = try {
                            var method: Any? = ReflectionCache.methods[939816442]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Color.blue(0) + 16,
                                    Color.green(0).toChar(),
                                    ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[939816442] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = charValue
                    } else {
                        val charValue = try {
                            var method: Any? = ReflectionCache.methods[-550088702]
                            if (method == null) {
                                val classKey = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    (1 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                                    currentThreadTimeMillis.compareTo(-1L) - 1
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-550088702] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = charValue
                    }
                    previous = result[cursor.index]
                    try {
                        // cursor.index has no direct increment in this loop; it moves only through
                        // this reflected call on cursor.
                        var method: Any? = ReflectionCache.methods[445064575]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                15 - TextUtils.indexOf("", '0', 0),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                ViewConfiguration.getKeyRepeatTimeout() shr 16
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[445064575] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i6 = decodeBase + 79
                    decodeCounter = i6 % 128
                }
                chars = result
            }
            // Rotates left: for length 5 "abcde" and rotation 2, split is 3, "ab" moves to
            // positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". A rotation larger
            // than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val i4 = decodeBase + 87
                decodeCounter = i4 % 128
                val result: CharArray
                // The parity of decodeBase + 87 picks the first index to fill; starting at 0,
                // "abc" becomes "cba".
                if (i4 % 2 != 0) {
                    result = CharArray(length)
                    cursor.index = 1
                } else {
                    result = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                    val i5 = decodeCounter + 15
                    decodeBase = i5 % 128
                }
                chars = result
            }
            // Subtracts ints[2], which is the same value as shift, from every char code; for
            // example, 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                val i4 = decodeCounter + 43
                decodeBase = i4 % 128
                cursor.index = 0
                while (cursor.index < length) {
                    val i5 = decodeCounter + 33
                    decodeBase = i5 % 128
                    chars[cursor.index] = (chars[cursor.index].code - ints[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Resets both tables and the decode key and sets both input flags to true, which routes
         * decryptString to its byte path. Being internal, it can be called again, and doing so
         * replaces the tables that any later decode uses.
         */
        internal fun initDecodeTables() {
            substitutionTable = charArrayOf()
            useCharInput = true
            useByteInput = true
            decodeKey = 1295172400
            chunkTable = charArrayOf()
        }
    }
}
