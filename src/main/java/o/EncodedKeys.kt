/*
 * Holds one encoded key per environment and turns the key for the active environment into a string
 * by passing its bytes to a decoder object through a method found by reflection. The two secondary
 * constructors fill the five slots either from one array or from a production array plus one array
 * shared by the other environments. resolve picks the slot with an exhaustive when over
 * Environment. equals and hashCode compare array contents, because the generated data-class
 * versions would compare array references.
 */
package o

import android.os.Process
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

data class EncodedKeys(
    val first: ByteArray,
    val second: ByteArray,
    val third: ByteArray,
    val fourth: ByteArray,
    val fifth: ByteArray,
) {
    constructor(all: ByteArray) : this(
        all, // PROD
        all, // STAGING
        all, // QA1
        all, // QA2
        all, // DEV
    )

    /**
     * For example, EncodedKeys(a, b) resolves to a for PROD and to b for STAGING, QA1, QA2 and
     * DEV.
     */
    constructor(prod: ByteArray, preProd: ByteArray) : this(
        prod, // PROD
        preProd, // STAGING
        preProd, // QA1
        preProd, // QA2
        preProd, // DEV
    )

    fun resolve(activeEnvironment: Environment, decoder: Any): String = decodeKey(
        when (activeEnvironment) {
            Environment.PROD -> first
            Environment.STAGING -> second
            Environment.QA1 -> third
            Environment.QA2 -> fourth
            Environment.DEV -> fifth
        },
        decoder,
    )

    // The decoder's method is looked up reflectively by name and cached.
    private fun decodeKey(encodedKey: ByteArray, decoder: Any): String = try {
        // The cache lives in ClassLocator and is keyed by a fixed number, so a method found once
        // is reused on later calls; on a miss, the class is located and the method is fetched and
        // stored.
        var method = ClassLocator.methodCache[-1138643260]
        if (method == null) {
            method = (
                ClassLocator.locateClass(
                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                    16 - ExpandableListView.getPackedPositionType(0L),
                    (58393 - Process.getGidForName("")).toChar(),
                ) as Class<*>
                ).getMethod("accessgetALLcp", ByteArray::class.java)
            ClassLocator.methodCache[-1138643260] = method
        }
        (method as Method).invoke(decoder, encodedKey) as String
    } catch (e: Throwable) {
        // Method.invoke wraps a failure inside the decoder in an InvocationTargetException, so its
        // cause is rethrown; a throwable that has no cause, such as a lookup failure, is rethrown
        // unchanged.
        throw e.cause ?: e
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncodedKeys) return false

        if (!first.contentEquals(other.first)) return false
        if (!second.contentEquals(other.second)) return false
        if (!third.contentEquals(other.third)) return false
        if (!fourth.contentEquals(other.fourth)) return false
        return fifth.contentEquals(other.fifth)
    }

    override fun hashCode(): Int {
        var result = first.contentHashCode()
        result = 31 * result + second.contentHashCode()
        result = 31 * result + third.contentHashCode()
        result = 31 * result + fourth.contentHashCode()
        result = 31 * result + fifth.contentHashCode()
        return result
    }
}
