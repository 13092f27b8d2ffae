package o

import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Encapsulates an array of bytes for every [Environment]
 *
 * @property first data for PROD environment
 * @property second data for STAGING environment
 * @property third data for QA1 environment
 * @property fourth data for QA2 environment
 * @property fifth data for DEV environment
 */
public class ByteArrayHolder constructor(
    public val first: ByteArray,
    public val second: ByteArray,
    public val third: ByteArray,
    public val fourth: ByteArray,
    public val fifth: ByteArray,
){
    /**
     * Uses the same array for all five environments.
     */
    public constructor(all: ByteArray) : this(all, all, all, all, all)
    /**
     * PROD gets its own array, while STAGING, QA1, QA2 and DEV share the second one.
     */
    public constructor(prod: ByteArray, common: ByteArray) : this(prod, common, common, common, common)
    /**
     * Decodes the array that belongs to the provided [Environment] into a string
     *
     * @param profile current [Environment]
     * @param proto object the decoding method is invoked on
     */
    public fun select(profile: Environment, proto: Any): String {
        val arrayToUse = when (profile) {
            Environment.PROD -> first
            Environment.STAGING -> second
            Environment.QA1 -> third
            Environment.QA2 -> fourth
            Environment.DEV -> fifth
        }
        try {
            // The decoding method is resolved once and kept in the shared cache
            var parseFrom = ReflectionRegistry.cache[-811230550]
            if (parseFrom == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                // The resolved method runs on proto, so proto must be an instance of that class
                // unless the method is static.
                parseFrom = (ReflectionRegistry.resolveClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 16,
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                ) as Class<*>).getMethod("values", ByteArray::class.java)
                ReflectionRegistry.cache[-811230550] = parseFrom
            }
            // If the method returns something other than a String, the cast throws, and that error
            // is rethrown unchanged because it has no cause.
            return (parseFrom as Method).invoke(proto, arrayToUse) as String
        } catch (e: Throwable) {
            // Reflection wraps errors from the invoked method in InvocationTargetException, so
            // rethrowing the cause gives callers the original exception.
            throw e.cause ?: e
        }
    }

    /**
     * Arrays are compared by content, so holders built from separate but equal arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ByteArrayHolder

        if (!first.contentEquals(other.first)) return false
        if (!second.contentEquals(other.second)) return false
        if (!third.contentEquals(other.third)) return false
        if (!fourth.contentEquals(other.fourth)) return false
        if (!fifth.contentEquals(other.fifth)) return false

        return true
    }

    /**
     * Combines the content hashes with the multiplier 31 so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = first.contentHashCode()
        result = 31 * result + second.contentHashCode()
        result = 31 * result + third.contentHashCode()
        result = 31 * result + fourth.contentHashCode()
        result = 31 * result + fifth.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "1(values=${first.contentToString()}, cancelAll=${second.contentToString()}, cancel=${third.contentToString()}, valueOf=${fourth.contentToString()}, INotificationSideChannel=${fifth.contentToString()})"
    }
}
