/*
 * Turns day indices into day-name string resources and builds a spoken streak description from
 * them. toStreaksContentDescription joins the label of each resource, resolved by dayLabel, with a
 * separator that decryptString rebuilds at run time from char arrays. dayLabel passes resources
 * that begin with "(%)" through decodeBase64. The object keeps counters (guardLow/guardHigh,
 * lambdaLow/lambdaHigh, sequenceLow/sequenceHigh) that the methods rewrite modulo 128 on each
 * call. It also keeps keyChar, keyInt and keyLong, which the init block fills through initKeys
 * before any member is used, and which decryptString folds into every output character.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets

object StreakDays {
    private var sequenceHigh = 0
    private var sequenceLow = 1
    private var guardLow = 0
    private var keyChar = '\u0000'
    private var keyInt = 0
    private var keyLong = 0L
    private var guardHigh = 0
    /**
     * Mask that decodeBase64 XORs into every byte; as a const it is inlined and does not depend on
     * init having run.
     */
    private const val lambdaKey: Byte = 68
    private var lambdaHigh = 1
    private var lambdaLow = 0

    /**
     * Runs once, on first access to the object; initKeys has to run before any call to
     * decryptString, because that method reads all three key fields.
     */
    init {
        guardHigh = 1
        initKeys()
        val counter = guardLow + 79
        guardHigh = counter % 128
        if (counter % 2 == 0) {
            val crash = 5 / 0
        }
    }

    // Maps day indices (0 = Monday .. 6 = Sunday) to their day name string resources, skipping unknown indices.
    fun List<Int>.toDayNameResources(): List<Int> {
        val zero = 2 % 2
        val destination: MutableCollection<Int> = ArrayList()
        // Input order is kept, and indices outside 0..6, negatives included, map to null and are
        // skipped, so the result can be shorter than the input; for example [0, 9, 6] maps to
        // monday and sunday only.
        for (day in this) {
            val resource: Int? = when (day) {
                0 -> R.string.monday
                1 -> R.string.tuesday
                2 -> R.string.wednesday
                3 -> R.string.thursday
                4 -> R.string.friday
                5 -> {
                    val saturday = R.string.saturday
                    val counter = guardHigh + 119
                    guardLow = counter % 128
                    val parity = counter % 2
                    saturday
                }
                6 -> R.string.sunday
                else -> null
            }
            if (resource != null) {
                val counter = guardLow + 63
                guardHigh = counter % 128
                if (counter % 2 == 0) {
                    destination.add(resource)
                    throw NullPointerException()
                }
                destination.add(resource)
            }
        }
        // The cast changes only the static type; callers get the ArrayList filled above.
        val list = destination as List<Int>
        val counter = guardHigh + 67
        guardLow = counter % 128
        val parity = counter % 2
        return list
    }

    /**
     * Expects string resource ids such as those from toDayNameResources; an empty list gives the
     * fixed empty-state text, otherwise the joined labels are formatted into the streak
     * description resource.
     */
    fun List<Int>.toStreaksContentDescription(context: Context): String {
        val zero = 2 % 2
        val entry = guardLow + 105
        guardHigh = entry % 128
        val entryParity = entry % 2
        val string: String
        if (isEmpty()) {
            val counter = guardLow + 93
            guardHigh = counter % 128
            val parity = counter % 2
            string = context.getString(R.string.streaks_empty_content_description)
            val next = guardHigh + 51
            guardLow = next % 128
            if (next % 2 != 0) {
                val quotient = 5 / 3
            }
        } else {
            // Process.getThreadPriority returns a value in -20..19, so (priority + 20) shr 6 is 0
            // over that whole range, and the key is the same on every call.
            val key = (47036 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
            val seed = charArrayOf()
            val encrypted = charArrayOf('\u3560')
            // Gravity.getAbsoluteGravity(0, 0) returns 0 because gravity 0 carries no relative
            // flag, so offset works out to 30024788.
            val offset = 30024788 - Gravity.getAbsoluteGravity(0, 0)
            val salt = charArrayOf()
            val result = arrayOfNulls<Any>(1)
            // decryptString hands back its text through result[0] instead of a return value, which
            // is why a one-slot array is passed in.
            decryptString(key, seed, encrypted, offset, salt, result)
            // Interning lets repeated calls share a single separator String instance.
            val separator = (result[0] as String).intern()
            // The separator goes only between labels, so a one-item list yields just that label,
            // with no separator.
            val days = joinToString(separator, transform = { resId ->
                val counter = lambdaLow + 115
                lambdaHigh = counter % 128
                val parity = counter % 2
                if (parity == 0) {
                    dayLabel(context, resId)
                    throw NullPointerException()
                }
                val label = dayLabel(context, resId)
                val next = lambdaLow + 13
                lambdaHigh = next % 128
                val nextParity = next % 2
                label
            })
            // The joined labels fill the single format argument of the description resource.
            string = context.getString(R.string.streaks_content_description, days)
            val next = guardHigh + 81
            guardLow = next % 128
            val parity = next % 2
        }
        return string
    }

    // Resolves a string resource, decoding it when it carries the "(%)" prefix.
    private fun dayLabel(context: Context, resId: Int): CharSequence {
        val zero = 2 % 2
        val counter = lambdaHigh + 35
        lambdaLow = counter % 128
        if (counter % 2 != 0) {
            context.getString(resId).startsWith("(%)")
            throw NullPointerException()
        }
        // Text that starts with the three-character "(%)" prefix has it removed by substring(3)
        // and the rest decoded; any other text is returned as fetched.
        var text = context.getString(resId)
        if (text.startsWith("(%)")) {
            val encoded = text.substring(3)
            text = decodeBase64(encoded).intern()
        }
        val next = lambdaLow + 85
        lambdaHigh = next % 128
        val parity = next % 2
        return text
    }

    // Base64-decodes the text, reverses the bytes and XORs each one with lambdaKey.
    private fun decodeBase64(encoded: String): String {
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
        // IllegalArgumentException, and dayLabel does not catch it.
        val decoded = Base64.decode(encoded, 0)
        val bytes = ByteArray(decoded.size)
        for (i in decoded.indices) {
            // Output byte i comes from input byte size-1-i, so the reversal and the XOR happen in
            // one pass; for decoded bytes b0, b1, b2 the result is b2^68, b1^68, b0^68.
            bytes[i] = (decoded[decoded.size - i - 1].toInt() xor lambdaKey.toInt()).toByte()
        }
        // String(bytes, UTF_8) replaces malformed sequences with replacement characters rather
        // than throwing.
        return String(bytes, StandardCharsets.UTF_8)
    }

    // Decodes an obfuscated string and stores it in result[0].
    private fun decryptString(key: Char, seed: CharArray, encrypted: CharArray, offset: Int, salt: CharArray, result: Array<Any?>) {
        val zero = 2 % 2
        // CipherState holds the loop position in index and is passed to the reflected methods; its
        // value field is copied into seedCopy after each round.
        val state = CipherState()
        val seedLength = seed.size
        val seedCopy = CharArray(seedLength)
        val saltLength = salt.size
        val saltCopy = CharArray(saltLength)
        // Working on copies leaves the caller's seed and salt arrays unchanged.
        System.arraycopy(seed, 0, seedCopy, 0, seedLength)
        System.arraycopy(salt, 0, saltCopy, 0, saltLength)
        seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
        saltCopy[2] += offset
        val encryptedLength = encrypted.size
        val decrypted = CharArray(encryptedLength)
        state.index = 0
        // One output char is produced per encrypted char, so the result has exactly encrypted.size
        // characters.
        while (state.index < encryptedLength) {
            val counter = sequenceHigh + 1
            sequenceLow = counter % 128
            val parity = counter % 2
            val seedIndex = try {
                val args = arrayOf<Any?>(state)
                // Each Method is looked up once and stored in ReflectionCache.methods under a
                // fixed integer key, so later rounds and calls skip loadClass and getMethod.
                var method = ReflectionCache.methods.get(669766855)
                if (method == null) {
                    val start = TextUtils.indexOf("", "", 0)
                    val length = 16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(start, length,
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(669766855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException;
                // rethrowing its cause surfaces the original exception, and an exception without a
                // cause is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val nextIndex = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionCache.methods.get(247065029)
                if (method == null) {
                    method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (58394 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(247065029, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only slots 0..3 are read here (index % 4), so seedCopy needs at least four elements.
            val mixed = seedCopy[state.index % 4].code * 32718
            val saltChar = saltCopy[seedIndex]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = saltChar.code
                args[1] = mixed
                args[0] = state
                var method = ReflectionCache.methods.get(1739122216)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1739122216, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val nextMixed = seedCopy[nextIndex].code * 32718
            val nextSaltChar = saltCopy[seedIndex]
            val decoded = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = nextSaltChar.code
                args[0] = nextMixed
                var method = ReflectionCache.methods.get(-194286794)
                if (method == null) {
                    method = (ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() shr 16,
                            15 - TextUtils.indexOf("", '0', 0, 0),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 58395).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-194286794, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // This round's results are written back at nextIndex, and later rounds read those
            // slots, so the rounds must run in order.
            saltCopy[nextIndex] = decoded
            seedCopy[nextIndex] = state.value
            val position = state.index
            val encryptedChar = encrypted[state.index]
            // Each output char is the XOR of seedCopy[nextIndex], the encrypted char and the three
            // key fields, each masked with the same long constant; the final toInt().toChar()
            // keeps only the low 16 bits.
            decrypted[position] = ((seedCopy[nextIndex].code xor encryptedChar.code).toLong()
                    xor (keyLong xor -0x6ad3ad5f511962deL)
                    xor (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong()
                    xor (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        val text = String(decrypted)
        val counter = sequenceLow + 45
        sequenceHigh = counter % 128
        if (counter % 2 != 0) {
            val crash = 84 / 0
            result[0] = text
            return
        }
        // result[0] is the method's only output channel; the caller casts it to String.
        result[0] = text
    }

    /**
     * Sets the three keys that decryptString mixes into every character; the init block calls it,
     * so the keys are in place on first use of the object.
     */
    private fun initKeys() {
        keyChar = '\ub054'
        keyLong = -7697686813000426206L
        keyInt = -1360618206
    }
}
