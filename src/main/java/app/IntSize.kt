package app

import kotlin.jvm.JvmInline
import kotlin.jvm.JvmName

/**
 * A two-dimensional size in integer pixels, packed into a single [Long].
 */
@JvmInline
@Suppress("INAPPLICABLE_JVM_NAME")
value class IntSize internal constructor(@PublishedApi internal val packedValue: Long) {
    /**
     * The horizontal aspect of the size in pixels, stored in the upper 32 bits.
     */
    inline val width: Int @JvmName("valueOf") get() = (packedValue shr 32).toInt()

    /**
     * The vertical aspect of the size in pixels, stored in the lower 32 bits.
     */
    inline val height: Int @JvmName("INotificationSideChannel") get() = (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * Packed value 0 gives width 0 and height 0.
     */
    companion object {
        /**
         * An [IntSize] of zero width and zero height.
         */
        @get:JvmName("values")
        val Zero: IntSize = IntSize(0L)
    }

    /**
     * For packedValue 0x0000000300000005 this gives "3 x 5".
     */
    override fun toString(): String = "$width x $height"
}
